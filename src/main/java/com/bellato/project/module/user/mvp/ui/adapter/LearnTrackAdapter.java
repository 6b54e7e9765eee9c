/*
 * Renders a learning-record list of mixed rows: a header with the user's photo, greeting and two
 * summary messages, date section titles, and mission rows. Each row's LearnTrackMultipleItem type
 * selects both its layout, registered in the constructor, and the bind method convert dispatches
 * to. Header data comes partly from the item and partly from the user info UserUtil stores.
 * Mission rows format a creation timestamp and a duration in seconds as clock strings.
 */
package com.bellato.project.module.user.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellato.project.R;
import com.bellato.project.app.data.entity.user.GetUserInfoBean;
import com.bellato.project.app.data.entity.user.MyLearnRecordBean;
import com.bellato.project.app.util.ImageLoaderUtil;
import com.bellato.project.app.util.business.UserUtil;
import com.bellato.project.module.user.mvp.ui.adapter.entity.LearnTrackMultipleItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * @desc 学习记录
 */
public class LearnTrackAdapter extends BaseMultiItemQuickAdapter<LearnTrackMultipleItem, BaseViewHolder> {

    public LearnTrackAdapter(List<LearnTrackMultipleItem> data) {
        super(data);
        // Each type constant gets its own layout. An item whose type is not registered here has no
        // layout to inflate.
        addItemType(LearnTrackMultipleItem.ITEM_INFO, R.layout.item_learn_track_header);
        addItemType(LearnTrackMultipleItem.ITEM_TAB, R.layout.item_learn_track_tab_title);
        addItemType(LearnTrackMultipleItem.ITEM_DATA_TITTLE, R.layout.item_learn_track_section_title);
        addItemType(LearnTrackMultipleItem.ITEM_DATA, R.layout.item_learn_track_section_data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LearnTrackMultipleItem item) {
        switch (helper.getItemViewType()) {
            case LearnTrackMultipleItem.ITEM_INFO:
                itemInfo(helper, item);
                break;
            case LearnTrackMultipleItem.ITEM_DATA_TITTLE:
                itemDataTitle(helper, item);
                break;
            case LearnTrackMultipleItem.ITEM_DATA:
                itemData(helper, item);
                break;
            // ITEM_TAB rows have a layout but no binding, so they show the layout as inflated.
            default:
                break;
        }
    }

    /**
     * 头部信息
     */
    private void itemInfo(BaseViewHolder helper, LearnTrackMultipleItem item) {
        MyLearnRecordBean.RespData data = item.getData();
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_info = helper.getView(R.id.tv_info);
        // The user info is read again on every header bind, and each level is checked for null
        // before the photo or name is used.
        GetUserInfoBean bean = UserUtil.getUserInfo(mContext);
        if (bean != null && bean.respData != null && bean.respData.user != null) {
            if (!TextUtils.isEmpty(bean.respData.user.customer_photo)) {
                // The stored photo path is appended to a fixed media host to form the image URL.
                ImageLoaderUtil.loadImage(mContext, "http://media.example/" + bean.respData.user.customer_photo, iv_icon);
            }
            if (!TextUtils.isEmpty(bean.respData.user.customer_name)) {
                // The name fills the placeholder in the learn_track_hello string resource.
                tv_name.setText(String.format(mContext.getResources().getString(R.string.learn_track_hello), bean.respData.user.customer_name));
            }
        }

        if (data != null) {
            // When data is null the text is left as the recycled view had it. Otherwise the two
            // messages are joined with a comma.
            tv_info.setText(data.messageOne + "," + data.messageTwo);
        }
    }

    /**
     * item date title
     */
    private void itemDataTitle(BaseViewHolder helper, LearnTrackMultipleItem item) {
        // Starting from an empty string means a null item gives a blank title. A null time on a
        // non-null item is concatenated as "null".
        String title = "";
        if (item != null) {
            title += item.getTime();
        }
        TextView tv_time = helper.getView(R.id.tv_time);
        tv_time.setText(title);
    }

    /**
     * item date
     */
    private void itemData(BaseViewHolder helper, LearnTrackMultipleItem item) {
        MyLearnRecordBean.RespData.ListFingerMemberMissionBean listFingerMemberMissionBean = item.getListFingerMemberMissionBean();
        ImageView iv_is_through = helper.getView(R.id.iv_is_through);
        TextView iv_time = helper.getView(R.id.iv_time);
        TextView tv_level = helper.getView(R.id.tv_level);
        TextView tv_no = helper.getView(R.id.tv_no);
        TextView tv_score = helper.getView(R.id.tv_score);
        TextView tv_points = helper.getView(R.id.tv_points);
        TextView tv_count_time = helper.getView(R.id.tv_count_time);

        // A new formatter is made per bind. It shows only the time of day in 24-hour form, in the
        // device's default time zone.
        SimpleDateFormat sf = new SimpleDateFormat("HH:mm:ss");
        // Date takes milliseconds since the epoch, so create_time is read as a millisecond
        // timestamp.
        Date date = new Date(listFingerMemberMissionBean.create_time); // 时间戳转为时间
        // is_success chooses between the passed and the not-passed icon.
        iv_is_through.setImageResource(listFingerMemberMissionBean.is_success ? R.drawable.ic_through : R.drawable.ic_unthrough);
        iv_time.setText(sf.format(date) + "");
        tv_level.setText(listFingerMemberMissionBean.module_level + "");
        tv_no.setText(listFingerMemberMissionBean.chapter_no + "");
        tv_score.setText(listFingerMemberMissionBean.mission_score + "");
        tv_points.setText(listFingerMemberMissionBean.mission_points + "");
        // mission_time is passed to timeParse, which reads it as a count of seconds.
        tv_count_time.setText(timeParse(listFingerMemberMissionBean.mission_time) + "");
    }

    /**
     * 时间的转换
     */
    public String timeParse(long duration) {
        String time = "";
        long hour = duration / 3600;
        long minute = duration % 3600 / 60;
        long second = duration % 60;
        if (hour < 10) {
            time += "0" + hour;
        } else {
            time += hour;
        }
        time += ":";
        if (minute < 10) {
            time += "0" + minute;
        } else {
            time += minute;
        }
        time += ":";
        if (second < 10) {
            time += "0" + second;
        } else {
            time += second;
        }
        return time;
    }
}
