/*
 * Binds each purchased-order record to an item_buy_record row, showing the day-period name, the
 * course name and the formatted creation time followed by a purchase suffix.
 */
package com.bellato.project.module.user.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellato.project.R;
import com.bellato.project.app.data.entity.user.MyPayRecordBean;
import com.bellato.project.app.util.DateUtil;

import java.util.List;

/**
 * @desc 已购买记录
 */
public class BuyRecordAdapter extends BaseQuickAdapter<MyPayRecordBean.RespData.ListFingerMemberOrderBean, BaseViewHolder> {

    public BuyRecordAdapter(@Nullable List<MyPayRecordBean.RespData.ListFingerMemberOrderBean> data) {
        // Every row inflates item_buy_record, and the list passed in becomes the adapter's data.
        super(R.layout.item_buy_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPayRecordBean.RespData.ListFingerMemberOrderBean item) {
        TextView tv_day_name = helper.getView(R.id.tv_day_name);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_time = helper.getView(R.id.tv_time);
        // Appending an empty string makes the argument text, so setText never takes the value as a
        // string resource id.
        tv_day_name.setText(item.mo_daysName + "");
        tv_name.setText(item.mo_courseName);
        // The creation time goes through DateUtil.formatTime, and " 购买" is appended after the
        // formatted value.
        tv_time.setText(DateUtil.formatTime(item.mo_createTime) + " 购买");

    }
}
