/*
 * Sets out what the index screen's view and model must offer for the version update. The model
 * fetches version info as an Observable and streams download Status as a Flowable. The view shows
 * the update dialog and receives download progress with the apk url and force-update flag.
 */
package com.bellato.project.module.index.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.bellato.project.app.data.entity.GetVersionInfoBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import zlc.season.rxdownload3.core.Status;

public interface IndexContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * IndexModule builds its RxPermissions from this activity, so it must return the hosting
         * activity.
         */
        Activity getActivity();
        RxPermissions getRxPermissions();
        // 版本更新
        void showVerisionUpdateDialog(String versionContent, String apkUrl, boolean isForceUpdate);
        void returnDownloadSchedule(String appUrl,boolean isForceUpdate,Status status, String statusInfo);

    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        // 版本更新
        Observable<GetVersionInfoBean> getVersionInfo(String version);
        Flowable<Status> download(String url);
    }
}
