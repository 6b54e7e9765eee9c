/*
 * Asks the server for a verification code for a new mobile number. An empty number is rejected
 * locally. Otherwise the model call runs on an IO thread with a loading indicator and delivers its
 * result on the main thread. Response code "00" shows a success message and notifies the view. Any
 * other code shows text read out of the response data, falling back to a hint to enter a correct
 * number. Errors go through an ErrorHandleSubscriber built on the injected RxErrorHandler.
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
import com.bellato.project.module.user.mvp.contract.NewPhoneContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class NewPhonePresenter extends BasePresenter<NewPhoneContract.Model, NewPhoneContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public NewPhonePresenter(NewPhoneContract.Model model, NewPhoneContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Clears the injected references once BasePresenter has finished its own cleanup.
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
     * 获取新手机号验证码
     *
     * @param mobile 手机号
     */
    public void requestNewMobileRandom(String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            mRootView.showMessage("手机号不能为空");
            return;
        }

        // The subscriber is an ErrorHandleSubscriber, so only onNext is written here; its error
        // path is routed to the handler passed in.
        mModel.getNewMobileRandom(mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<GetOldMobileRandomBean>(mErrorHandler) {
                    @Override
                    public void onNext(GetOldMobileRandomBean baseBean) {
                        // Only the exact string "00" counts as success; every other code goes down
                        // the message branch.
                        if (baseBean.respCode.equals("00")) {
                            mRootView.showMessage("验证码获取成功");
                            mRootView.returnNewMobileRandomSuccess();
                        } else {
                            // This text stays in place when respData is null or when no respMsg
                            // can be read from it.
                            String respMsg = "请输入正确的手机号";
                            if (baseBean.respData != null) {
                                try {
                                    // respData is converted with toString() and parsed as a JSON
                                    // object. If the text is not valid JSON, or has no "respMsg"
                                    // key, a JSONException is thrown, and after the stack trace is
                                    // printed the default text is shown.
                                    JSONObject jsonObject = new JSONObject(baseBean.respData.toString());
                                    respMsg = jsonObject.getString("respMsg");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            mRootView.showMessage(respMsg);
                        }
                    }
                });

    }

}
