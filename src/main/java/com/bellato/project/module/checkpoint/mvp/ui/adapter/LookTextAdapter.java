/*
 * Lists options by their English subtitle next to a two-digit running number.
 */
package com.bellato.project.module.checkpoint.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellato.project.R;
import com.bellato.project.app.data.db.DB_ListFingerDataOption;

import java.util.List;

public class LookTextAdapter extends BaseQuickAdapter<DB_ListFingerDataOption, BaseViewHolder> {
    public LookTextAdapter(@Nullable List<DB_ListFingerDataOption> data) {
        super(R.layout.item_look_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DB_ListFingerDataOption item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_num = helper.getView(R.id.tv_num);
        // Concatenating with an empty string turns a null subtitle into the text "null" instead of
        // throwing.
        tv_title.setText(item.getOp_enSubtitle() + "");
        int position = helper.getPosition() + 1;
        // Numbers are 1-based and zero-padded below ten: holder position 2 shows "03", and
        // position 11 shows "12".
        tv_num.setText(position < 10 ? "0" + position : position + "");
    }


}
