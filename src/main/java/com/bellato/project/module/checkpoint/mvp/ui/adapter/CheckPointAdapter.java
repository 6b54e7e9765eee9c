/*
 * Binds each module entry to a grid cell that shows its picture and a lock icon, and decides what
 * a tap does. Module number 0 opens the experience screen directly. Every other module requires
 * login, then opens the module screen if unlocked or shows a notice dialog if not.
 */
package com.bellato.project.module.checkpoint.mvp.ui.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.bellato.project.R;
import com.bellato.project.app.data.entity.checkpoint.ListModulesBean;
import com.bellato.project.app.util.ImageLoaderUtil;
import com.bellato.project.app.util.business.UserUtil;
import com.bellato.project.module.checkpoint.mvp.ui.activity.CheckpointExperienceActivity;
import com.bellato.project.module.checkpoint.mvp.ui.activity.CheckpointModuleActivity;
import com.bellato.project.module.login.mvp.ui.activity.LoginActivity;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.List;

public class CheckPointAdapter extends BaseQuickAdapter<ListModulesBean.RespData.ListModule, BaseViewHolder> {
    public CheckPointAdapter(@Nullable List<ListModulesBean.RespData.ListModule> data) {
        super(R.layout.item_ck, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListModulesBean.RespData.ListModule item) {
        RelativeLayout rl_layout = helper.getView(R.id.rl_layout);
        ImageView iv_img = helper.getView(R.id.iv_img);
        ImageView iv_lock = helper.getView(R.id.iv_lock);
        if (TextUtils.isEmpty(item.m_picture)) {
            // Cells are recycled, so an empty picture must reset the image explicitly; otherwise
            // the cell would keep the image of the module it showed before.
            iv_img.setImageResource(R.color.transparent);
        } else {
            // m_picture is a relative path joined onto the image host.
            ImageLoaderUtil.loadImage(mContext, "http://images.example/" + item.m_picture, iv_img);
        }
        // Module number 0 is never shown locked and skips both the login check and the unlock
        // check.
        if (item.m_no==0){
            iv_lock.setVisibility(View.GONE);
            rl_layout.setOnClickListener(v -> CheckpointExperienceActivity.startAction((Activity) mContext, item.m_id + "", item.m_no + ""));
        } else {
            // The icon reflects isUnlock at bind time, while the listener below reads isUnlock
            // from the same item at tap time, so a change to the item takes effect for taps before
            // the icon is redrawn.
            iv_lock.setVisibility(item.isUnlock ? View.GONE : View.VISIBLE);
            rl_layout.setOnClickListener(v -> {
                // Login is checked before unlock state, so a logged-out user is sent to login even
                // for an unlocked module.
                if (!UserUtil.isLogin(mContext)) {
                    LoginActivity.startAction((Activity) mContext);
                } else {
                    if (item.isUnlock) {
                        CheckpointModuleActivity.startAction((Activity) mContext, item.m_id + "", item.m_no + "");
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
            });
        }
    }
}
