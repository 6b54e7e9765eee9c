/*
 * Keeps the width it is given and sets its own height from the screen width rather than from the
 * parent's height limit. For example, with a 1080 px screen and 24 dp of 72 px, the usable width
 * is 1008, and 1008/4 gives 252, times 2.5 times 2 gives 1260 px of height.
 */
package com.bellato.project.module.checkpoint.mvp.ui.weight;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bellato.project.app.util.DisplayUtil;

@SuppressLint("AppCompatCustomView")
public class MyImageView extends ImageView {
    private float ratio = 2.5f;

    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // 获取想要动态更改的view的宽高，高大于宽。超出屏幕
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        WindowManager wm = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
        // 获取屏幕宽度
        int screenWidth = wm.getDefaultDisplay().getWidth() - DisplayUtil.dp2px(getContext(),24);
        // screenWidth/4 is integer division, so the remainder is dropped before the multiplication
        // by 5, and the height spec is EXACTLY, so a parent cannot shrink it.
        setMeasuredDimension(widthMeasureSpec,MeasureSpec.makeMeasureSpec((int) (screenWidth/4*2.5*2),MeasureSpec.EXACTLY));
    }
}
