/*
 * Drives the index screen. It requests storage permissions, asks the backend whether a newer app
 * version exists and shows an update dialog when one does. It then follows an APK download and
 * turns each download Status into a label for the view. getVersionInfo and requestDownload run
 * model streams and deliver their results to mRootView on the main thread. start, stop, install
 * and open act on RxDownload directly by URL. onDestroy clears mErrorHandler, and
 * requestPermissions and the error path of getVersionInfo depend on it, so they need a presenter
 * that has not yet been destroyed.
 */
package com.bellato.project.module.index.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.bellato.project.BuildConfig;
import com.bellato.project.app.data.entity.GetVersionInfoBean;
import com.bellato.project.module.index.mvp.contract.IndexContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import zlc.season.rxdownload3.RxDownload;
import zlc.season.rxdownload3.core.Downloading;
import zlc.season.rxdownload3.core.Failed;
import zlc.season.rxdownload3.core.Normal;
import zlc.season.rxdownload3.core.Status;
import zlc.season.rxdownload3.core.Succeed;
import zlc.season.rxdownload3.core.Suspend;
import zlc.season.rxdownload3.core.Waiting;
import zlc.season.rxdownload3.extension.ApkInstallExtension;
import zlc.season.rxdownload3.extension.ApkOpenExtension;

/**
 * @description  This is Index Presenter
 */
@ActivityScope
public class IndexPresenter extends BasePresenter<IndexContract.Model, IndexContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public IndexPresenter(IndexContract.Model model, IndexContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Runs the base teardown first, then drops the injected helpers, so every one of these fields
     * is null after this call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    /**
     * Asks for external storage write and read permissions through the view's RxPermissions. The
     * outcome goes to the given callback, and errors go to mErrorHandler.
     */
    public void requestPermissions(PermissionUtil.RequestPermission requestPermission) {
        PermissionUtil.requestPermission(requestPermission, mRootView.getRxPermissions(), mErrorHandler,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * 获取版本信息
     */
    public void getVersionInfo() {
        // Sends the running app's version name. The request runs on the io scheduler. The loading
        // indicator is shown on subscribe and hidden in doFinally, which runs after success, after
        // an error or on disposal. The lifecycle binding ends the request along with the view, and
        // errors go to mErrorHandler.
        mModel.getVersionInfo(BuildConfig.VERSION_NAME)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(getVersionInfoBean -> {
                    GetVersionInfoBean.RespData versionResData = getVersionInfoBean.respData;

                    // When respData is null the view receives nothing, whatever respCode holds.
                    if (versionResData != null) {
                        // Only code "00" counts as success. Any other code shows the server's
                        // respMsg, or a fixed failure text when respMsg is empty.
                        if (getVersionInfoBean.respCode.equals("00")) {
                            // Example: versionIsUpdate 1, versionIsForceUpdate 0 and a URL ending
                            // in ".apk" open a non-forced update dialog. The same data with a URL
                            // not ending in ".apk" shows nothing.
                            if (versionResData.versionIsUpdate == 1) {
                                boolean isForceUpdate = versionResData.versionIsForceUpdate == 1;
                                // 安装包文件
                                if (versionResData.versionDownUrl.endsWith(".apk")) {
                                    mRootView.showVerisionUpdateDialog(versionResData.versionContent, versionResData.versionDownUrl, isForceUpdate);
                                }
                            }
                        } else {
                            mRootView.showMessage((getVersionInfoBean.respData != null && !TextUtils.isEmpty(getVersionInfoBean.respData.respMsg)) ? getVersionInfoBean.respData.respMsg : "请求失败");
                        }
                    }
                }, mErrorHandler::handleError);
    }

    /**
     * 下载文件操作
     *
     * @param url
     * @param isForceUpdate
     */
    public Disposable requestDownload(final String url, boolean isForceUpdate) {

        // Delivers each Status on the main thread to the view, together with the URL, the force
        // flag and the label from getDownloadInfo. Updates keep coming until the caller disposes
        // the returned Disposable.
        return mModel.download(url)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Status>() {
                    @Override
                    public void accept(Status status) throws Exception {
                        mRootView.returnDownloadSchedule(url, isForceUpdate, status, getDownloadInfo(status));
                    }
                });
    }

    /**
     * Chooses the label by instanceof checks in the order written. A null status, or any Status
     * type not listed, yields an empty string.
     */
    private String getDownloadInfo(Status status) {

        String info = "";
        if (status instanceof Normal) { //init
            info = "开始";
        } else if (status instanceof Suspend) { //pause
            info = "已暂停";
        } else if (status instanceof Waiting) { //waiting
            info = "等待中";
        } else if (status instanceof Downloading) { //downloading
            info = "暂停";
        } else if (status instanceof Failed) {//error
            info = "失败";
        } else if (status instanceof Succeed) {//apk download complete
            // 安装
            info = "安装";
        } else if (status instanceof ApkInstallExtension.Installing) {//apk installing
            info = "安装中";
        } else if (status instanceof ApkInstallExtension.Installed) { //apk installed
            //open
            info = "打开";
        }
        return info;
    }

    /**
     * Subscribes to RxDownload's stop call for this URL and ignores the result.
     */
    public void stop(String downUrl) {
        RxDownload.INSTANCE.stop(downUrl)
                .subscribe();
    }

    /**
     * Runs RxDownload's APK install extension for this URL without reading its result.
     */
    public void install(String downUrl) {
        RxDownload.INSTANCE.extension(downUrl, ApkInstallExtension.class)
                .subscribe();
    }

    /**
     * Subscribes to RxDownload's start call for this URL and ignores the result.
     */
    public void start(String downUrl) {
        RxDownload.INSTANCE.start(downUrl)
                .subscribe();
    }

    /**
     * Runs RxDownload's APK open extension for this URL without reading its result.
     */
    public void open(String downUrl) {
        RxDownload.INSTANCE.extension(downUrl, ApkOpenExtension.class)
                .subscribe();
    }
}
