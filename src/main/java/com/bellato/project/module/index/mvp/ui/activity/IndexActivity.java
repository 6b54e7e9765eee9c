/*
 * Runs the home screen, which has three fragments in a view pager switched by a row of tab
 * buttons, plus an in-app update flow. On start it fills the pager and asks the presenter for
 * version info. The update prompt's confirm button sets isUpdate and asks the presenter for
 * permissions. A permission success then starts the download, keeps its Disposable and opens a
 * progress dialog. Each status passed to returnDownloadSchedule updates that dialog and picks the
 * next step: start, install, open, or show the prompt again. A forced version drops the cancel
 * buttons and makes both dialogs non-cancelable.
 */
package com.bellato.project.module.index.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.Preconditions;
import com.bellato.project.R;
import com.bellato.project.app.base.BaseIndexFragment;
import com.bellato.project.app.util.FragmentViewPagerAdapter;
import com.bellato.project.app.util.ToastUtil;
import com.bellato.project.app.util.business.UserUtil;
import com.bellato.project.app.weight.CustomViewPager;
import com.bellato.project.module.checkpoint.mvp.ui.fragment.CheckPointFragment;
import com.bellato.project.module.index.di.component.DaggerIndexComponent;
import com.bellato.project.module.index.di.module.IndexModule;
import com.bellato.project.module.index.mvp.contract.IndexContract;
import com.bellato.project.module.index.mvp.presenter.IndexPresenter;
import com.bellato.project.module.index.mvp.ui.weight.DownloadDialogBuilder;
import com.bellato.project.module.list.mvp.ui.fragment.ListFragment;
import com.bellato.project.module.login.mvp.ui.activity.LoginActivity;
import com.bellato.project.module.user.mvp.ui.fragment.UserFragment;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youngfeng.snake.annotations.EnableDragToClose;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import zlc.season.rxdownload3.core.Failed;
import zlc.season.rxdownload3.core.Normal;
import zlc.season.rxdownload3.core.Status;
import zlc.season.rxdownload3.core.Succeed;
import zlc.season.rxdownload3.core.Suspend;
import zlc.season.rxdownload3.extension.ApkInstallExtension;

@EnableDragToClose()
public class IndexActivity extends BaseActivity<IndexPresenter> implements IndexContract.View, PermissionUtil.RequestPermission {


    /**
     * Filled by IndexActivity_MembersInjector when setupActivityComponent injects, and handed out
     * by getRxPermissions.
     */
    @Inject
    RxPermissions mRxPermissions;
    /**
     * Set on the first Succeed status, so a stream that repeats Succeed installs the file only
     * once; only the start of a forced download clears it again.
     */
    boolean isInstalled = false;
    /**
     * Progress dialog for the running download; it stays null until a permission success opens it,
     * and the Succeed, Failed and cancel paths dismiss it.
     */
    private QMUIDialog downloadingDialog;
    /**
     * Subscription returned by requestDownload; the Failed branch and the cancel button dispose
     * it.
     */
    private Disposable downloadDisposable;
    /**
     * Saved by showVerisionUpdateDialog so that onRequestPermissionSuccess, which receives nothing
     * about the update, can start the download later.
     */
    private String mApkUrl;
    private boolean mIsForceVersion;
    /**
     * Built anew for each download; returnDownloadSchedule passes every status to it once it is
     * non-null.
     */
    public DownloadDialogBuilder downloadDialogBuilder;

    @BindView(R.id.rg_bar)
    RadioGroup rg_bar;
    @BindView(R.id.vp_content)
    CustomViewPager vp_content;

    @BindView(R.id.iv_tab_1)
    ImageView iv_tab_1;
    @BindView(R.id.tv_tab_1)
    TextView tv_tab_1;
    @BindView(R.id.iv_tab_2)
    ImageView iv_tab_2;
    @BindView(R.id.tv_tab_2)
    TextView tv_tab_2;
    @BindView(R.id.iv_tab_3)
    ImageView iv_tab_3;
    @BindView(R.id.tv_tab_3)
    TextView tv_tab_3;

    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    /**
     * Pager pages in tab order (index 0 checkpoint, 1 list, 2 user), matching the positions used
     * by onClick and tabCheck.
     */
    private List<BaseIndexFragment> fragments;

    /**
     * Starts this screen through ArmsUtils with a plain Intent that carries no extras.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, IndexActivity.class);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Builds the screen's component with an IndexModule wrapping this view, then injects the
     * presenter and RxPermissions fields through IndexActivity_MembersInjector.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerIndexComponent
                .builder()
                .appComponent(appComponent)
                .indexModule(new IndexModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_index;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The list order fixes the page indices, so adding or reordering fragments also means
        // updating the tab switch in onClick and tabCheck.
        fragments = new ArrayList<>();
        fragments.add(CheckPointFragment.newInstance());
        fragments.add(ListFragment.newInstance());
        fragments.add(UserFragment.newInstance());
        vp_content.setAdapter(new FragmentViewPagerAdapter(getSupportFragmentManager(), vp_content, fragments));
        // The listener keeps the tab bar in step with page changes that do not come from a tab
        // click; tabCheck(0) then marks the first tab at start.
        vp_content.addOnPageChangeListener(onPageChangeListener);
        tabCheck(0);

        mPresenter.getVersionInfo();
    }

    /**
     * Maps each tab button to its page; when UserUtil reports no login, the list tab opens
     * LoginActivity instead and leaves the current tab unchanged.
     */
    @OnClick({R.id.ll_tab_1, R.id.ll_tab_2, R.id.ll_tab_3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_tab_1:
                tabCheck(0);
                break;
            case R.id.ll_tab_2:
                if (UserUtil.isLogin(this)){
                    tabCheck(1);
                }else {
                    LoginActivity.startAction(this);
                }
                break;
            case R.id.ll_tab_3:
                tabCheck(2);
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Rejects a null message before showing it as a short toast; the permission and download
     * failure paths also report through it.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtil.showShort(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * Highlights one tab and shows its page. For position 1, tab 2 gets the selected list icon and
     * colorPrimary text, while tabs 1 and 3 get plain icons and gray text. The tab views are
     * null-checked, but vp_content is not. Moving to a new page fires onPageSelected, which calls
     * tabCheck again with the same position; that second setCurrentItem targets the page already
     * shown, so the calls do not loop.
     */
    public void tabCheck(int position) {
        if (iv_tab_1 != null) {
            iv_tab_1.setImageResource(position == 0 ? R.drawable.tab_checkpoint_selected : R.drawable.tab_checkpoint);
        }
        if (iv_tab_2 != null) {
            iv_tab_2.setImageResource(position == 1 ? R.drawable.tab_list_selected : R.drawable.tab_list);
        }
        if (iv_tab_3 != null) {
            iv_tab_3.setImageResource(position == 2 ? R.drawable.tab_user_selected : R.drawable.tab_user);
        }

        if (tv_tab_1 != null) {
            tv_tab_1.setTextColor(position == 0 ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.gray));
        }
        if (tv_tab_2 != null) {
            tv_tab_2.setTextColor(position == 1 ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.gray));
        }
        if (tv_tab_3 != null) {
            tv_tab_3.setTextColor(position == 2 ? getResources().getColor(R.color.colorPrimary) : getResources().getColor(R.color.gray));
        }
        vp_content.setCurrentItem(position);
    }

    private void fixLauncherBug() {
        if (!isTaskRoot()) { // 判断当前activity是不是所在任务栈的根
            Intent mainIntent = getIntent();
            String action = mainIntent.getAction();
            if (mainIntent.hasCategory(Intent.CATEGORY_LAUNCHER) && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
    }



    // ===================  版本更新   ======================
    private QMUIDialog tipDialog;
    /**
     * Hold the latest update prompt; tipDialog is shown again after a forced download succeeds and
     * after a failed download.
     */
    private QMUIDialog.MessageDialogBuilder tipBuilder;
    /**
     * Saves the URL and force flag, then shows the prompt with the given text, or a stock notice
     * when that text is null or empty. A forced version gets only the confirm button and a dialog
     * the back key cannot close.
     */
    @Override
    public void showVerisionUpdateDialog(String versionContent, String apkUrl, boolean isForceVersion) {
        mApkUrl = apkUrl;
        mIsForceVersion = isForceVersion;
        tipBuilder = new QMUIDialog.MessageDialogBuilder(this)
                .setTitle("提示")
                .setMessage(TextUtils.isEmpty(versionContent) ? "有新版本请您更新" : versionContent);
        if (!isForceVersion) {
            tipBuilder.addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        });
        }
                tipBuilder.addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        // Marks that the next permission success belongs to this prompt; the
                        // download itself waits for onRequestPermissionSuccess.
                        isUpdate = true;
                        mPresenter.requestPermissions(IndexActivity.this);
                    }
                });
        tipDialog = tipBuilder.show();
        if (isForceVersion) {
            tipDialog.setCancelable(false);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    /**
     * Set only by the prompt's confirm button and cleared when a permission success uses it; a
     * permission failure leaves it set, so a later success still starts the download.
     */
    private boolean isUpdate = false;
    /**
     * The progress dialog, if built, shows each status before the status picks a step. Succeed
     * installs once and closes the progress dialog; for a forced update it also brings back the
     * prompt, so the screen stays blocked. Normal or Suspend starts the same URL again. Installed
     * calls the presenter's open with that URL.
     */
    @Override
    public void returnDownloadSchedule(String downUrl, boolean isForceUpdate, Status status, String statusInfo) {
        if (downloadDialogBuilder != null) {
            downloadDialogBuilder.setStatus(status);
        }
        if (status instanceof Succeed) {
            if (!isInstalled) {
                isInstalled = true;
                mPresenter.install(downUrl);
            }
            if (downloadingDialog != null) {
                downloadingDialog.dismiss();
            }
            if (isForceUpdate ){
                tipDialog.show();
            }
        } else if (status instanceof Normal || status instanceof Suspend) {
            mPresenter.start(downUrl);
        } else if (status instanceof Failed) {
            // A failed download is not started again by itself: its status no longer reaches this
            // screen and the prompt comes back, so the user can try again.
            downloadDisposable.dispose();
            downloadingDialog.dismiss();
            tipDialog.show();
            showMessage("下载" + statusInfo);
        } else if (status instanceof ApkInstallExtension.Installed) {
            mPresenter.open(downUrl);
        }
    }

    /**
     * Acts only when isUpdate is set, and clears it at once so a repeated success does not start a
     * second download.
     */
    @Override
    public void onRequestPermissionSuccess() {
       if (isUpdate) {
           isUpdate = false;
           if (tipDialog != null) {
               tipDialog.dismiss();
           }
           // Starts the download, also one that failed before: a Failed status does not start it again.
           mPresenter.start(mApkUrl);
           // Subscribes to status updates for the saved URL; the returned Disposable is the one
           // that cancel and Failed dispose.
           downloadDisposable = mPresenter.requestDownload(mApkUrl, mIsForceVersion);
           // A fresh builder for each download, so returnDownloadSchedule updates the dialog now
           // on screen.
           downloadDialogBuilder = new DownloadDialogBuilder(this);
           if (!mIsForceVersion) {
               downloadDialogBuilder.addAction("取消", new QMUIDialogAction.ActionListener() {
                               @Override
                               public void onClick(QMUIDialog dialog, int index) {
                                   // Cancel stops the download for the saved URL before closing
                                   // the dialog; its status no longer reaches this screen, so the
                                   // suspended download is not started again.
                                   downloadDisposable.dispose();
                                   mPresenter.stop(mApkUrl);
                                   dialog.dismiss();
                               }
                           });
           }
           downloadingDialog = downloadDialogBuilder.show();
           // A forced download clears isInstalled so that its Succeed installs again, and the
           // progress dialog cannot be dismissed with the back key.
           if (mIsForceVersion) {
                isInstalled = false;
               downloadingDialog.setCancelable(false);
           }
       }
    }

    /**
     * Both denial callbacks show the same storage-permission toast and leave isUpdate set.
     */
    @Override
    public void onRequestPermissionFailure(List<String> permissions) {
        showMessage("请获取存储权限");
    }

    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
        showMessage("请获取存储权限");
    }

    /**
     * Attached in initData; only onPageSelected does work, syncing the tab bar to the page shown.
     */
    public ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            tabCheck(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
}
