/*
 * Binds each chapter to a cell that shows its number, an unlocked or locked background and a lock
 * icon. Tapping an unlocked cell opens the question screen with the flag true, and tapping a
 * locked one shows a short toast. unlockCheckpoint lets the owning fragment mark a chapter
 * unlocked by its ch_no and redraw the list.
 */
package com.bellato.project.module.checkpoint.mvp.ui.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellato.project.R;
import com.bellato.project.app.data.entity.checkpoint.ListChaptersBean;
import com.bellato.project.app.util.DisplayUtil;
import com.bellato.project.app.util.ToastUtil;
import com.bellato.project.module.checkpoint.mvp.ui.activity.NewQuestionActivity;

import java.util.List;

public class CheckpointExperienceApapter extends BaseQuickAdapter<ListChaptersBean.RespData.ListFingerDataChapterBeam, BaseViewHolder> {
    int rvHeight;

    public CheckpointExperienceApapter(@Nullable List<ListChaptersBean.RespData.ListFingerDataChapterBeam> data) {
        super(R.layout.item_checkpoint_experience, data);
    }

    public void setRvHeight(int rvHeight) {
        this.rvHeight = rvHeight;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ListChaptersBean.RespData.ListFingerDataChapterBeam item) {
        RelativeLayout rl_bg = helper.getView(R.id.rl_bg);
        TextView tv_number = helper.getView(R.id.tv_number);
        ImageView iv_lock = helper.getView(R.id.iv_lock);

        // Cell height is overridden only when there are more than three chapters; with three or
        // fewer, the layout's own height stays.
        if (getData().size() > 3) {
            WindowManager wm = (WindowManager) mContext.getSystemService(mContext.WINDOW_SERVICE);
            // Usable width is the display width minus 24 dp of horizontal spacing, converted to
            // pixels.
            int width = wm.getDefaultDisplay().getWidth() - DisplayUtil.dp2px(mContext, 16 + 8);
            ViewGroup.LayoutParams vlp = rl_bg.getLayoutParams();
            // Integer division runs before the 2.5 factor: a width of 1001 px gives 1001 / 4 =
            // 250, then 250 * 2.5 = 625 px.
            vlp.height = (int) (width / 4 * 2.5);
            rl_bg.setLayoutParams(vlp);
        }
        tv_number.setText(item.ch_no + "");
        //设置是否解锁
        item.custom_is_chapter = true;
        if (item.custom_is_chapter) {//解锁
            rl_bg.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_module_item_checked));
            iv_lock.setVisibility(View.GONE);
        } else {
            rl_bg.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_item_unchecked));
            iv_lock.setVisibility(View.VISIBLE);
        }
        //判断是否解锁
        rl_bg.setOnClickListener(v -> {
            if (item.custom_is_chapter) {
                NewQuestionActivity.startAction((Activity) mContext, item, true);
            } else {
                ToastUtil.showShort(mContext, "未解锁");
            }
        });
    }

    public void unlockCheckpoint(int ch_no) {
        // Every chapter with a matching ch_no is marked and triggers a full redraw; if none
        // matches, nothing changes and no redraw happens.
        for (int i = 0; i < getData().size(); i++) {
            ListChaptersBean.RespData.ListFingerDataChapterBeam listFingerDataChapterBeam = getData().get(i);
            if (listFingerDataChapterBeam.ch_no == ch_no) {
                listFingerDataChapterBeam.custom_is_chapter = true;
                notifyDataSetChanged();
            }
        }
    }
}
