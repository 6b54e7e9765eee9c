/*
 * Binds each row of a ranking list to one of six layouts chosen by the item's type. The
 * constructor maps every type constant of ListMultipleItem to a layout, and convert sends each row
 * to a helper by that type. The header shows the user's name, period rank, score and study time
 * through HTML-colored templates. Data rows show one ranking entry, with icons for the top three
 * and for the user. The count row shows the total and the points row shows the current score,
 * while tab and divider rows take their content from the layout alone.
 */
package com.bellato.project.module.list.mvp.ui.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellato.project.R;
import com.bellato.project.app.data.entity.list.MyLearnRecordBean;
import com.bellato.project.app.util.ImageLoaderUtil;
import com.bellato.project.module.list.mvp.ui.adapter.entity.ListMultipleItem;

import java.util.List;

public class ListAdapter extends BaseMultiItemQuickAdapter<ListMultipleItem, BaseViewHolder> {

    /**
     * One %s takes the user's name, and the font tag becomes colored text once the result passes
     * through Html.fromHtml.
     */
    String nameText = "亲爱的<font color=\"#ee5a1e\">%s</font>,您好！";
    /**
     * Six %s slots are filled in order: period label, rank, score, hours, minutes, seconds; the
     * three time parts are longs, which %s prints without zero padding.
     */
    String info = "您当%s全国排名第<font color=\"#ee5a1e\">%s</font>名，总得分<font color=\"#ee5a1e\">%s</font>分学习总时间是<font color=\"#ee5a1e\">%s</font>小时<font color=\"#ee5a1e\">%s</font>分钟<font color=\"#ee5a1e\">%s</font>秒";

    /**
     * Each type a row can report is registered here with its layout, and convert must recognise
     * the same set of constants.
     */
    public ListAdapter(List<ListMultipleItem> data) {
        super(data);
        addItemType(ListMultipleItem.ITEM_INFO,R.layout.item_list_header);
        addItemType(ListMultipleItem.ITEM_TAB,R.layout.item_list_tab);
        addItemType(ListMultipleItem.ITEM_DATA,R.layout.item_list_data);
        addItemType(ListMultipleItem.ITEM_COUNT,R.layout.item_list_count);
        addItemType(ListMultipleItem.ITEM_LIST_UP,R.layout.item_list_up);
        addItemType(ListMultipleItem.ITEM_LIST_DOWN,R.layout.item_list_down);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListMultipleItem item) {
        switch (item.getItemType()){
            case ListMultipleItem.ITEM_INFO://个人排名信息
                initInfo(helper,item);
                break;
            case ListMultipleItem.ITEM_TAB://显示日排行或者月排行

                break;
            case ListMultipleItem.ITEM_DATA://普通排名信息
                initData(helper,item);
                break;
            case ListMultipleItem.ITEM_COUNT://一共有多少个
                initCount(helper,item);
                break;
            case ListMultipleItem.ITEM_LIST_UP://当前积分
                initListUp(helper,item);
                break;
            case ListMultipleItem.ITEM_LIST_DOWN://分割线
                break;
        }
    }

    /**
     * Expects the item to carry a ranking bean, since scope is read without a null check.
     */
    private void initListUp(BaseViewHolder helper, ListMultipleItem item) {
        TextView tv_list_up = helper.getView(R.id.tv_list_up);
        MyLearnRecordBean.RespData.RankingBean rankingBean = item.rankingBean;
        String scope = rankingBean.scope;
        tv_list_up.setText("您现在共有"+scope+"积分");
    }

    private void initInfo(BaseViewHolder helper, ListMultipleItem item) {
        // type must be non-null: exactly "day" picks the daily label and any other value picks the
        // monthly one.
        String infoType = item.type.equals("day")?"日":"月";
        ImageView iv_icon = helper.getView(R.id.iv_icon);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_info = helper.getView(R.id.tv_info);
        MyLearnRecordBean.RespData.RankingBean rankingBean = item.rankingBean;
        String photo = rankingBean.fingerMemberCustomer.customer_photo;
        String name = rankingBean.fingerMemberCustomer.customer_name;
        String ranking = rankingBean.ranking;
        String scope = rankingBean.scope;
        long time = rankingBean.time;
        //总时长(秒)转换为时、分、秒
        long hour = time / 3600L;
        // time is in seconds; with 3725, hour is 1, min is (3725 % 3600) / 60 = 2 and sec is 3725
        // % 60 = 5.
        long min = (time % 3600L) / 60L;
        long sec = time % 60L;

        // A null or empty photo shows the bundled default avatar; otherwise the stored path is
        // appended to a fixed base address and loaded.
        if(TextUtils.isEmpty(photo)){
            iv_icon.setImageResource(R.drawable.ic_list_def_avatar);
        }else {
            ImageLoaderUtil.loadImage(mContext,"http://images.example/"+photo,iv_icon);
        }
        tv_name.setText(Html.fromHtml(String.format(nameText,name+"")));
        tv_info.setText(Html.fromHtml(String.format(info,infoType,ranking,scope,hour,min,sec)));
    }

    private void initData(BaseViewHolder helper, ListMultipleItem item) {
        MyLearnRecordBean.RespData.RankingBean rankingBean = item.rankingBean;
        // Data rows without a bean skip binding, so their views keep whatever they last showed.
        if(rankingBean==null){
            return;
        }
        ImageView iv_photo = helper.getView(R.id.iv_photo);
        ImageView iv_position = helper.getView(R.id.iv_position);
        TextView tv_position = helper.getView(R.id.tv_position);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView tv_integration = helper.getView(R.id.tv_integration);
        TextView tv_time = helper.getView(R.id.tv_time);
        // Unlike the header, the photo value is loaded as is and circle-cropped, and a missing
        // customer or photo falls back to a default avatar.
        if(rankingBean.fingerMemberCustomer ==  null||TextUtils.isEmpty(rankingBean.fingerMemberCustomer.customer_photo)){
            iv_photo.setImageResource(R.drawable.ic_list_item_def_avatar);
        }else {
            ImageLoaderUtil.loadImageCircleCrop(mContext, rankingBean.fingerMemberCustomer.customer_photo, iv_photo);
        }

        // Start from the plain text rank on every bind, because a recycled view may still show an
        // icon from an earlier row.
        iv_position.setVisibility(View.GONE);
        tv_position.setVisibility(View.VISIBLE);
        tv_position.setText(rankingBean.ranking);

        tv_name.setText(rankingBean.fingerMemberCustomer == null ? "" : rankingBean.fingerMemberCustomer.customer_name);
        tv_integration.setText(rankingBean.scope);
        tv_time.setText(timeParse(rankingBean.time));


        // ranking must be non-null, as a switch on a null String throws NullPointerException; "1"
        // to "3" swap the text for a medal image and other values keep the text.
        switch (rankingBean.ranking){
            case "1":
                tv_position.setText("");
                iv_position.setVisibility(View.VISIBLE);
                tv_position.setVisibility(View.GONE);
                iv_position.setImageResource(R.drawable.ic_list_1);
                break;
            case "2":
                tv_position.setText("");
                iv_position.setVisibility(View.VISIBLE);
                tv_position.setVisibility(View.GONE);
                iv_position.setImageResource(R.drawable.ic_list_2);
                break;
            case "3":
                tv_position.setText("");
                iv_position.setVisibility(View.VISIBLE);
                tv_position.setVisibility(View.GONE);
                iv_position.setImageResource(R.drawable.ic_list_3);
                break;
        }

        // Runs after the switch so the user's own marker overrides a top-three medal.
        if(item.isMe){
            tv_position.setText("");
            iv_position.setVisibility(View.VISIBLE);
            tv_position.setVisibility(View.GONE);
            iv_position.setImageResource(R.drawable.ic_list_me);
        }

    }

    /**
     * Formats seconds as hours and two-digit minutes, e.g. 3725 becomes "1小时02分".
     */
    public String timeParse(long duration) {
        long hour = 0;
        long minute = 0;
        long second = 0;

        //秒数转换为时、分、秒
        hour = duration / 3600L;
        minute = (duration % 3600L) / 60L;
        second = duration % 60L;
        String minStr = "";
        if(minute<10){
            minStr =  "0"+ minute;
        }else {
            minStr =  ""+minute;
        }
        String secondStr = "";
        if(second<10){
            secondStr =  "0"+ second;
        }else {
            secondStr =  ""+second;
        }
        return hour + "小时" + minStr + "分";
    }

    /**
     * The count is turned into a string and passed as the only argument to String.format with the
     * list_count resource as template.
     */
    private void initCount(BaseViewHolder helper, ListMultipleItem item) {
        TextView tv_count = helper.getView(R.id.tv_count);

        String count = ""+item.dataCount;
        tv_count.setText(String.format(mContext.getResources().getString(R.string.list_count),count));
    }
}
