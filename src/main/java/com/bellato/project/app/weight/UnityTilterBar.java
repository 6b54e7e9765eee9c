/*
 * A custom title bar that inflates one fixed layout holding a left image, a close image, a middle
 * title, a right text and a right image, then applies XML attributes and offers setters for text,
 * visibility, tags, background and clicks. The constructor always runs initView before initAttrs,
 * because the attribute loop writes into the child views that initView looks up. Clicks can be
 * wired per child through the single setters, or all at once through addViewClickListener, which
 * sends every child click to one OnCustomClickListener. For any child, the later of these calls
 * replaces the earlier listener.
 */
package com.bellato.project.app.weight;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.annotation.ColorRes;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.flyco.systembar.SystemBarHelper;
import com.bellato.project.R;

/**
 * UnityTilter 自定义 TitleBar
 *
 * 可以设置Title的背景色,和左右两边View的显示隐藏;
 * 设置标题和文本可以通过 xml 属性设置,也可以通过代码设置
 *
 */
public class UnityTilterBar extends RelativeLayout implements View.OnClickListener {

    private ImageView iv_left_img;
    private ImageView iv_right_img;
    private ImageView iv_close;
    private TextView tv_right_text;
    private TextView tv_mid_text;
    private LinearLayout ll_title_layout;
    private Context context;
    /**
     * Holds the callback that onClick forwards to; it is set in the same call that makes this bar
     * the listener of its children.
     */
    private OnCustomClickListener customClickListener;

    /**
     * Both shorter constructors chain down to the three-argument one, passing no attrs and a
     * default style of 0, so every path inflates the layout and reads attributes the same way.
     */
    public UnityTilterBar(Context context) {
        this(context, null);
    }

    public UnityTilterBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnityTilterBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // initView must come first: initAttrs sets images, text and background on the views that
        // it finds.
        initView();
        initAttrs(attrs);
    }

    private void initView() {
        // With attachToRoot set to true, inflate adds the layout under this bar and returns this
        // bar, so the findViewById calls search its new children.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_unity_titlebar, this, true);
        iv_left_img = rootView.findViewById(R.id.iv_left_img);
        iv_close=rootView.findViewById(R.id.iv_close);

        tv_mid_text = rootView.findViewById(R.id.tv_mid_text);
        tv_right_text = rootView.findViewById(R.id.tv_right_text);
        iv_right_img = rootView.findViewById(R.id.iv_right_img);
        ll_title_layout = rootView.findViewById(R.id.ll_title_layout);

        //设置适配沉浸式之后的高度 (以及top_padding)
        SystemBarHelper.setHeightAndPadding(context, ll_title_layout);
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.UnityTilterBar);
        // Walking getIndex up to getIndexCount visits only the attributes that were actually
        // given. An attribute left out of the XML keeps what the inflated layout set, not the
        // fallback passed to the getter.
        int itemCount = array.getIndexCount();
        for (int itemPosition = 0; itemPosition < itemCount; itemPosition++) {
            // The cases are the attrs' indices in the UnityTilterBar styleable, by their R names,
            // so reordering the attributes there keeps what each case sets.
            int attr = array.getIndex(itemPosition);
            switch (attr) {
                case R.styleable.UnityTilterBar_utb_title_background:
                    ll_title_layout.setBackgroundColor(array.getColor(attr, Color.WHITE));
                    break;
                case R.styleable.UnityTilterBar_utb_left_img:
                    iv_left_img.setImageDrawable(array.getDrawable(attr));
                    break;
                case R.styleable.UnityTilterBar_utb_left_visible:
                    applyVisible(array, iv_left_img, attr);
                    break;
                case R.styleable.UnityTilterBar_utb_close_img:
                    iv_close.setImageDrawable(array.getDrawable(attr));
                    break;
                case R.styleable.UnityTilterBar_utb_close_visible:
                    applyVisible(array, iv_close, attr);
                    break;
                case R.styleable.UnityTilterBar_utb_mid_text:
                    tv_mid_text.setText(array.getString(attr));
                    break;
                case R.styleable.UnityTilterBar_utb_mid_visible:
                    applyVisible(array, tv_mid_text, attr);
                    break;
                case R.styleable.UnityTilterBar_utb_mid_text_size:
                    // The size is read in pixels and applied in PX units, so the sp or dp
                    // conversion done by getDimensionPixelSize is not applied twice. The 14sp
                    // fallback works out to 28px at a scaled density of 2.
                    tv_mid_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, array.getDimensionPixelSize(attr, (int) sp2px(14)));
                    break;
                case R.styleable.UnityTilterBar_utb_mid_text_color:
                    tv_mid_text.setTextColor(array.getColor(attr, Color.WHITE));
                    break;
                case R.styleable.UnityTilterBar_utb_right_img:
                    iv_right_img.setImageDrawable(array.getDrawable(attr));
                    break;
                case R.styleable.UnityTilterBar_utb_right_img_visible:
                    applyVisible(array, iv_right_img, attr);
                    break;
                case R.styleable.UnityTilterBar_utb_right_text:
                    tv_right_text.setText(array.getString(attr));
                    break;
                case R.styleable.UnityTilterBar_utb_right_text_visible:
                    applyVisible(array, tv_right_text, attr);
                    break;
                case R.styleable.UnityTilterBar_utb_right_text_size:
                    tv_right_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, array.getDimensionPixelSize(attr, (int) sp2px(14)));
                    break;
                case R.styleable.UnityTilterBar_utb_right_text_color:
                    tv_right_text.setTextColor(array.getColor(attr, Color.WHITE));
                    break;
            }
        }
        // Recycling hands the TypedArray back for reuse, so it must not be read after this line.
        array.recycle();
    }

    private void applyVisible(TypedArray array, View view, int attr) {
        // False maps to INVISIBLE rather than GONE, so a hidden child still keeps its layout
        // space.
        boolean visible = array.getBoolean(attr, false);
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.INVISIBLE);
        }
    }

    private float sp2px(float spValue) {
        // Returns 0 when there is no context; otherwise it scales by the screen's scaled density,
        // so 14sp at a scale of 3 gives 42px.
        if (context == null) {
            return 0;
        }
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics());
    }

    //设置中间标题
    public void setMidText(String text) {
        // Null or empty text is ignored and the current title stays; the resource-id overload has
        // no such check.
        if (!TextUtils.isEmpty(text)) tv_mid_text.setText(text);
    }

    public void setMidText(@StringRes int stringRes) {
        tv_mid_text.setText(context.getResources().getString(stringRes));
    }

    //设置右侧文本标签
    public void setRightText(String text) {
        // Same rule as setMidText: empty text keeps the previous right label.
        if (!TextUtils.isEmpty(text)) tv_right_text.setText(text);
    }

    public void setRightText(@StringRes int stringRes) {
        tv_right_text.setText(context.getResources().getString(stringRes));
    }

    //设置左右两侧View的显示隐藏
    public void setLeftImgVisible(int visible) {
        // Takes a View visibility constant such as View.GONE, while the XML flags can only choose
        // between VISIBLE and INVISIBLE.
        iv_left_img.setVisibility(visible);
    }

    public void setRightImgVisible(int visible) {
        iv_right_img.setVisibility(visible);
    }

    public void setRightTextVisible(int visible) {
        tv_right_text.setVisibility(visible);
    }

    public void setRightTextTag(Object tag) {
        // A null tag is ignored, so a tag that has been set can't be cleared through this method.
        if (tag != null) {
            tv_right_text.setTag(tag);
        }
    }

    public void setMidTextTag(Object tag) {
        if (tag != null) {
            tv_mid_text.setTag(tag);
        }
    }

    public Object getMidTextTag() {
        return tv_mid_text.getTag();
    }

    //暴露最外层的父控件
    public LinearLayout getTitleLayout() {
        return ll_title_layout;
    }

    //设置标题的背景色
    public void setTitleBackageColor(@ColorRes int colorRes) {
        // Takes a color resource id and resolves it through getResources, whereas the XML
        // background attribute supplies the color value itself.
        if (ll_title_layout != null)
            ll_title_layout.setBackgroundColor(getResources().getColor(colorRes));
    }

    //设置左、中、右点击事件
    public void setLeftImageOnClickListener(OnClickListener onClickListener) {
        // Null listeners are skipped, so the existing listener stays. These setters and
        // addViewClickListener share each child's single click slot, and the last call wins.
        if (onClickListener != null)
            iv_left_img.setOnClickListener(onClickListener);
    }

    public void setCloseOnClickListener(OnClickListener onClickListener) {
        if (onClickListener != null)
            iv_close.setOnClickListener(onClickListener);
    }

    public void setMidOnClickListener(OnClickListener onClickListener) {
        if (onClickListener != null)
            tv_mid_text.setOnClickListener(onClickListener);
    }

    public void setRightImageOnClickListener(OnClickListener onClickListener) {
        if (onClickListener != null)
            iv_right_img.setOnClickListener(onClickListener);
    }

    public void setRightTextOnClickListener(OnClickListener onClickListener) {
        if (onClickListener != null)
            tv_right_text.setOnClickListener(onClickListener);
    }

    public void addViewClickListener(OnCustomClickListener onCustomClickListener) {
        // All five children point to this bar, replacing any listener set by the single setters.
        // onClick then passes on the clicked child, so the callback can tell the children apart by
        // id.
        iv_left_img.setOnClickListener(this);
        iv_close.setOnClickListener(this);
        tv_mid_text.setOnClickListener(this);
        tv_right_text.setOnClickListener(this);
        iv_right_img.setOnClickListener(this);
        customClickListener = onCustomClickListener;
    }

    @Override
    public void onClick(View v) {
        // Forwards the clicked child unchanged; this runs only after addViewClickListener has made
        // this bar a child's listener.
        customClickListener.onClickListener(v);
    }

    public interface OnCustomClickListener {
        void onClickListener(View v);
    }

}
