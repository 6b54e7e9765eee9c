/*
 * Shows each purchasable course package as a card, picking one of two layouts, a background, a
 * buy-button color and a price label from the course type. The buy button starts PayActivity with
 * the course id and cost, using the adapter's context as the launching Activity.
 */
package com.bellato.project.module.user.mvp.ui.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellato.project.R;
import com.bellato.project.app.data.entity.user.MyCourse;
import com.bellato.project.module.user.mvp.ui.activity.PayActivity;

import java.util.List;

/**
 * @desc 课程包
 */
public class CourseAdapter extends BaseQuickAdapter<MyCourse.RespData.FingerDataCourseListBean, BaseViewHolder> {

    public CourseAdapter(@Nullable List<MyCourse.RespData.FingerDataCourseListBean> fingerDataCourseList) {
        // Rows inflate item_course, and the list given becomes the adapter data.
        super(R.layout.item_course, fingerDataCourseList);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCourse.RespData.FingerDataCourseListBean item) {
        RelativeLayout rl_bg = helper.getView(R.id.rl_bg);
        TextView tv_course_name = helper.getView(R.id.tv_course_name);
        RelativeLayout rl_type_1 = helper.getView(R.id.rl_type_1);
        RelativeLayout rl_type_2 = helper.getView(R.id.rl_type_2);
        TextView tv_type1_money = helper.getView(R.id.tv_type1_money);
        TextView tv_type2_money = helper.getView(R.id.tv_type2_money);
        TextView tv_buy = helper.getView(R.id.tv_buy);
        // The price label is built once and shared by both layouts. For example, cost 99 and days
        // name "30天" give "99元/30天".
        String money = item.course_cost + "元/" + item.course_daysName;

        tv_course_name.setText(item.course_name);
        // A type other than 1, 2 or 3 matches no case, so visibility, background and colors keep
        // whatever the recycled row last had.
        switch (item.course_type) {
            case 1://绿色
                // Type 1 hides the first layout, shows the second with the green background, and
                // puts the price in tv_type2_money.
                rl_type_1.setVisibility(View.GONE);
                rl_type_2.setVisibility(View.VISIBLE);
                rl_bg.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_course_green));
                tv_buy.setTextColor(mContext.getResources().getColor(R.color.green_course));
                tv_type2_money.setText(money);
                break;
            case 2:
                // Type 2 uses the first layout on the blue background with the ic_kuang_h frame
                // and clears the price text, so no price is shown.
                rl_type_1.setVisibility(View.VISIBLE);
                rl_type_2.setVisibility(View.GONE);
                rl_bg.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_course_blue));
                tv_buy.setTextColor(mContext.getResources().getColor(R.color.blue_course));
                tv_type1_money.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.ic_kuang_h));
                tv_type1_money.setText("");
                break;
            case 3://蓝色
                // Type 3 matches type 2 except that it uses the ic_kuang_hh frame and shows the
                // price label.
                rl_type_1.setVisibility(View.VISIBLE);
                rl_type_2.setVisibility(View.GONE);
                rl_bg.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_course_blue));
                tv_buy.setTextColor(mContext.getResources().getColor(R.color.blue_course));
                tv_type1_money.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.ic_kuang_hh));
                tv_type1_money.setText(money + "");
                break;
        }
        // A new listener is set on each bind, so a recycled row's button always acts on the item
        // bound now.
        tv_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext is cast to Activity, so a non-Activity context here throws
                // ClassCastException on click. The id is passed as a String and the cost
                // unchanged.
                PayActivity.startAction((Activity) mContext, item.course_id + "", item.course_cost);
            }
        });
    }
}
