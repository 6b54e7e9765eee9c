/*
 * Requests a code for a phone number through the model and reports the outcome to the view. The
 * request runs on an IO thread and is observed on the main thread. Loading is shown on subscribe
 * and hidden in doFinally, and the request is disposed with the view's lifecycle. Stream errors go
 * to an ErrorHandleSubscriber built on mErrorHandler, while non-"00" replies get a message read
 * from respData. onDestroy nulls the injected fields.
 */
package com.bellato.project.module.user.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.bellato.project.app.data.entity.user.GetOldMobileRandomBean;
import com.bellato.project.module.user.mvp.contract.PhoneContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class PhonePresenter extends BasePresenter<PhoneContract.Model, PhoneContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PhonePresenter(PhoneContract.Model model, PhoneContract.View rootView
            , RxErrorHandler handler, Application application,
                          ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * An empty or null phone is rejected before any network call, so no loading indicator appears
     * for it.
     */
    public void requestOldMobileRandom(String phone) {
        if (TextUtils.isEmpty(phone)) {
            mRootView.showMessage("手机号不能为空");
            return;
        }
        mModel.getOldMobileRandom(phone).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GetOldMobileRandomBean>(mErrorHandler) {
                    @Override
                    public void onNext(GetOldMobileRandomBean baseBean) {
                        // For "00", a toast-style message is shown first and then
                        // returnOldMobileRanomSuccess tells the view the code was sent.
                        if (baseBean.respCode.equals("00")) {
                            mRootView.showMessage("验证码获取成功");
                            mRootView.returnOldMobileRanomSuccess();
                        } else {
                            // Default text, kept when respData is null or when it cannot be read
                            // as JSON.
                            String msg = "请输入正确的手机号";
                            if (baseBean.respData != null) {
                                try {
                                    // Parses respData's toString() as JSON. A toString of
                                    // {"respMsg":"x"} yields msg "x", while text that is not JSON,
                                    // or JSON without respMsg, throws JSONException and leaves the
                                    // default.
                                    JSONObject jsonObject = new JSONObject(baseBean.respData.toString());
                                    msg = jsonObject.getString("respMsg");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            mRootView.showMessage(msg);
                        }
                    }

                });
    }

}
