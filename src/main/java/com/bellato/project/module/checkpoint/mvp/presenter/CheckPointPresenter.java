/*
 * Loads the checkpoint home data for the view and finds where the user should resume study,
 * running each request on an IO thread and handling its result on the main thread. listModules
 * marks each module unlocked when its m_no is at most the response's moduleNo, saves the whole
 * response on the device under CheckPoint_home_data_cache, and then hands it to the view.
 * listModulesChche replays that saved response with no network call, so it shows something only
 * once listModules has received a response. continueStudy opens LoginActivity when no token is
 * stored; otherwise it passes the returned module id and page to the view. In all three, respCode
 * "00" means success, and any other code shows respMsg or a fixed fallback text.
 */
package com.bellato.project.module.checkpoint.mvp.presenter;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.bellato.project.app.data.entity.checkpoint.ListModulesBean;
import com.bellato.project.app.util.business.UserUtil;
import com.bellato.project.module.checkpoint.mvp.contract.CheckPointContract;
import com.bellato.project.module.login.mvp.ui.activity.LoginActivity;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CheckPointPresenter extends BasePresenter<CheckPointContract.Model, CheckPointContract.View> {
    /**
     * Injected collaborators: mErrorHandler receives stream errors, and mApplication gives access
     * to the stored token and to device storage.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public CheckPointPresenter(CheckPointContract.Model model, CheckPointContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Lets the base presenter release its own state first, then drops the injected references so a
     * destroyed presenter no longer holds the Application or the handlers.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Shows the last saved list response without a request, and does nothing when no data is
     * saved. The unlock flags are already set because listModules saves its response after the map
     * step.
     */
    public void listModulesChche() {
        ListModulesBean listModulesBean = (ListModulesBean) DataHelper.getDeviceData(mApplication, "CheckPoint_home_data_cache");
        if (listModulesBean != null) {
            if (listModulesBean.respCode.equals("00")) {
                mRootView.returnListModuleSuccess("" + listModulesBean.respData.moduleNo, listModulesBean.respData.listModule);
            } else {
                mRootView.showMessage(listModulesBean.respData == null || TextUtils.isEmpty(listModulesBean.respData.respMsg) ? "请求失败" : listModulesBean.respData.respMsg);
            }
        }
    }

    public void listModules() {
        // An empty token is sent as it is, unlike in continueStudy, which redirects to login
        // before making any request.
        String token = UserUtil.getToken(mApplication);
        mModel.listModules(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })//显示进度条
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .map(new Function<ListModulesBean, ListModulesBean>() {
                    @Override
                    public ListModulesBean apply(ListModulesBean listModulesBean) throws Exception {
                        if (listModulesBean != null) {
                            if (listModulesBean.respData != null) {
                                //获取已经解锁的章节最大mNo值
                                int moduleNo = listModulesBean.respData.moduleNo;
                                List<ListModulesBean.RespData.ListModule> listModules = listModulesBean.respData.listModule;
                                for (ListModulesBean.RespData.ListModule listModule : listModules) {
                                    //判断章节是否解锁，mNo是已经解锁的章节最大值
                                    if (listModule.m_no <= moduleNo) {
                                        listModule.isUnlock = true;
                                    } else {
                                        listModule.isUnlock = false;
                                    }
                                }
                            }
                        }
                        return listModulesBean;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ListModulesBean>(mErrorHandler) {

                    @Override
                    public void onNext(ListModulesBean listModulesBean) {
                        // The response is saved before respCode is checked, so a failed response
                        // also replaces the saved copy, and listModulesChche later shows that
                        // failure's message.
                        DataHelper.saveDeviceData(mApplication, "CheckPoint_home_data_cache", listModulesBean);
                        if (listModulesBean.respCode.equals("00")) {
                            mRootView.returnListModuleSuccess("" + listModulesBean.respData.moduleNo, listModulesBean.respData.listModule);
                        } else {
                            mRootView.showMessage(listModulesBean.respData == null || TextUtils.isEmpty(listModulesBean.respData.respMsg) ? "请求失败" : listModulesBean.respData.respMsg);
                        }
                    }

                });
    }

    public void continueStudy() {
        String token = UserUtil.getToken(mApplication);
        // With no stored token the user is sent to the login screen and no request is made.
        if (TextUtils.isEmpty(token)) {
            Intent intent = new Intent(mApplication, LoginActivity.class);
            mRootView.launchActivity(intent);
            return;
        }
        mModel.continueStudy(token, 20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })//显示进度条
                .doFinally(() -> {
                    mRootView.hideLoading();//隐藏进度条
                })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(continueStudyBean -> {
                    if (continueStudyBean.respCode.equals("00"))
                        mRootView.returnContinueStudySuccess("" + continueStudyBean.respData.module_id, "" + continueStudyBean.respData.page);
                    else
                        mRootView.showMessage(continueStudyBean.respData == null || TextUtils.isEmpty(continueStudyBean.respData.respMsg) ? "请求失败" : continueStudyBean.respData.respMsg);
                }, mErrorHandler::handleError);
    }
}
