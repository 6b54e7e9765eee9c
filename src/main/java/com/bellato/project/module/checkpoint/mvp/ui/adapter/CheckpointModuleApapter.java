/*
 * Binds each chapter of a module to a grid cell sized from the list's height, showing its number
 * and one of four backgrounds. Two flags choose the background: whether the cell is the searched
 * chapter and whether it is unlocked. Taps require login, then open the question screen with the
 * flag false for unlocked chapters or show a notice dialog for locked ones. The owner must call
 * setRvHeight with the list height, and may call setSearch_no to highlight a chapter and
 * unlockCheckpoint to unlock one; each of these redraws every cell.
 */
package com.bellato.project.module.checkpoint.mvp.ui.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellato.project.R;
import com.bellato.project.app.data.entity.checkpoint.ListChaptersBean;
import com.bellato.project.app.util.business.UserUtil;
import com.bellato.project.module.checkpoint.mvp.ui.activity.NewQuestionActivity;
import com.bellato.project.module.login.mvp.ui.activity.LoginActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.List;

public class CheckpointModuleApapter extends BaseQuickAdapter<ListChaptersBean.RespData.ListFingerDataChapterBeam, BaseViewHolder> {
    private int rvHeight;
    /**
     * -1 means no chapter is highlighted, as long as no chapter uses -1 as its ch_no.
     */
    private int search_no = -1;

    public CheckpointModuleApapter(@Nullable List<ListChaptersBean.RespData.ListFingerDataChapterBeam> data) {
        super(R.layout.item_checkpoint_module, data);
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
        {
            ViewGroup.LayoutParams vlp = rl_bg.getLayoutParams();
            // Each cell takes a fifth of the list height, e.g. 1000 px gives 200 px; before
            // setRvHeight is called, rvHeight is 0, so cells get height 0.
            vlp.height = (rvHeight / 5);
            rl_bg.setLayoutParams(vlp);
        }
        tv_number.setText(item.ch_no + "");
        // Search takes precedence in the background choice: the searched chapter gets the search
        // variants whether locked or not, while the lock icon always follows custom_is_chapter.
        if (search_no == item.ch_no) {
            if(item.custom_is_chapter){
                rl_bg.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_module_item_search_checked));
                iv_lock.setVisibility(View.GONE);
            }else {
                rl_bg.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_module_item_search_unchecked));
                iv_lock.setVisibility(View.VISIBLE);
            }
        } else {
            if (item.custom_is_chapter) {
                rl_bg.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_module_item_checked));
                iv_lock.setVisibility(View.GONE);
            } else {
                rl_bg.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_module_item_unchecked));
                iv_lock.setVisibility(View.VISIBLE);
            }
        }
        rl_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login is checked first, so even an unlocked chapter sends a logged-out user to
                // the login screen.
                if (!UserUtil.isLogin(mContext)) {
                    LoginActivity.startAction((Activity) mContext);
                } else {
                    if (item.custom_is_chapter) {//解锁
                        NewQuestionActivity.startAction((Activity) mContext, item,false);
                    } else {
                        new QMUIDialog.MessageDialogBuilder(mContext)
                                .setTitle("提示")
                                .setMessage("未解锁")
                                .addAction("确定", new QMUIDialogAction.ActionListener() {
                                    @Override
                                    public void onClick(QMUIDialog dialog, int index) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }
                }
            }
        });
    }

    public void unlockCheckpoint(int ch_no) {
        for (int i = 0; i < getData().size(); i++) {
            // Every chapter whose ch_no matches is unlocked, and each match forces a full redraw;
            // no match leaves data and display untouched.
            ListChaptersBean.RespData.ListFingerDataChapterBeam listFingerDataChapterBeam = getData().get(i);
            if (listFingerDataChapterBeam.ch_no == ch_no) {
                listFingerDataChapterBeam.custom_is_chapter = true;
                notifyDataSetChanged();
            }
        }
    }

    public void setSearch_no(int search_no) {
        this.search_no = search_no;
        notifyDataSetChanged();
    }
}
