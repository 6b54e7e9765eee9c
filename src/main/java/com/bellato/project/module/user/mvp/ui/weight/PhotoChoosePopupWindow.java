/*
 * Bottom sheet dialog with three options: take a photo, choose from the gallery, or cancel. Each
 * option dismisses the sheet first and the two photo options then start the given TakePhoto
 * through TakePhotoUtil. show copies the host activity's system UI flags onto the dialog window
 * before it appears.
 */
package com.bellato.project.module.user.mvp.ui.weight;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jph.takephoto.app.TakePhoto;
import com.bellato.project.R;
import com.bellato.project.app.util.TakePhotoUtil;

public class PhotoChoosePopupWindow extends Dialog {
    View view;
    /**
     * Must be an Activity from KITKAT on, because copySystemUiVisibility casts it to read the host
     * window.
     */
    private Context context;
    private TakePhoto takePhoto;

    private TextView tv_take_photo, tv_photo_choose, tv_cancel;

    public PhotoChoosePopupWindow(Context context, TakePhoto takePhoto) {
        super(context, R.style.Dialog_NoTitle);
        this.context = context;
        this.takePhoto = takePhoto;

        init();
    }

    private void init() {
        view = LayoutInflater.from(context).inflate(R.layout.iphone_pop_photo_choose, null);
        setContentView(view);
        Window window = getWindow();
        // Full width, content height and pinned to the bottom, so the layout sits as a sheet along
        // the screen's lower edge.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);

        tv_take_photo = view.findViewById(R.id.tv_take_photo);
        tv_photo_choose = view.findViewById(R.id.tv_photo_choose);
        tv_cancel = view.findViewById(R.id.tv_cancel);

        tv_take_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Dismissed before the camera starts, so the sheet is already closed when the host
                // regains focus after the capture.
                TakePhotoUtil.openTakePhoto(takePhoto, true);
            }
        });

        tv_photo_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                TakePhotoUtil.openPhotoChoose(takePhoto, true);

            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }


    @Override
    public void show() {
        // Show without focus first so the copied system UI visibility is kept
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager
                .LayoutParams.FLAG_NOT_FOCUSABLE);
        copySystemUiVisibility();

        super.show();

        // Focus is restored right after showing, so the dialog again takes key input such as back.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    @SuppressLint("NewApi")
    private void copySystemUiVisibility() {
        // Below KITKAT nothing is copied and the dialog keeps its default system UI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().getDecorView().setSystemUiVisibility(((Activity) context).getWindow()
                    .getDecorView().getSystemUiVisibility());
        }
    }

}
