/*
 * A dialog builder that inflates a download layout and holds its progress bar and status text so
 * callers can push download status into them. onBuildContent must run (the dialog must be built)
 * before setStatus, because setStatus writes through the two fields it fills.
 */
package com.bellato.project.module.index.mvp.ui.weight;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bellato.project.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import zlc.season.rxdownload3.core.Status;

public class DownloadDialogBuilder extends QMUIDialog.AutoResizeDialogBuilder {
    private ProgressBar progressBar;
    private TextView statusText;

    public DownloadDialogBuilder(Context context){
        super(context);
    }

    @Override
    public View onBuildContent(QMUIDialog dialog, ScrollView parent) {
        // Inflated without a parent; the returned view is what the dialog places inside its scroll
        // container.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_download, null, false);
        progressBar = view.findViewById(R.id.progressBar);
        statusText = view.findViewById(R.id.status);
        return view;
    }

    public void setStatus(Status status){
        // Max and progress both take the same int cast of the status sizes, so the bar's fill is
        // downloaded over total in the same units.
        progressBar.setMax((int) status.getTotalSize());
        progressBar.setProgress((int) status.getDownloadSize());
        statusText.setText(status.formatString());
    }
}
