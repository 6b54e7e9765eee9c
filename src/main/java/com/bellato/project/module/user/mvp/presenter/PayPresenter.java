/*
 * Runs the two payment flows and returns their results to the view. getPrepayInfo and wxPrepayInfo
 * first read the stored token and stop with a message if it is empty. Otherwise they ask the model
 * for prepay data on an IO thread and handle the reply on the main thread. A reply with respCode
 * "00" goes to a new RxPay built on the caller's Activity, as an order string or as a JSON object
 * of preorder fields. Any other code shows the server's respMsg or a fallback text. getIPAddress
 * supplies the client address that the second flow sends to the model.
 */
package com.bellato.project.module.user.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.teldetro.sdk.rxpay.RxPay;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.bellato.project.app.data.entity.user.GetPrepayInfoBean;
import com.bellato.project.app.data.entity.user.WxPrepayInfoBean;
import com.bellato.project.app.util.business.UserUtil;
import com.bellato.project.module.user.mvp.contract.PayContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONObject;

@ActivityScope
public class PayPresenter extends BasePresenter<PayContract.Model, PayContract.View> {
    /**
     * Receives every error from the model's request streams through the bound reference
     * mErrorHandler::handleError.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    /**
     * This field and mAppManager are only stored and cleared in this class.
     */
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Inject
    public PayPresenter(PayContract.Model model, PayContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        // The base class keeps model and rootView as mModel and mRootView, which every request
        // method below uses.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Nulling the injected fields releases the Application and helpers. A request started after
     * this would pass null to UserUtil.getToken, and building mErrorHandler::handleError on a null
     * receiver throws NullPointerException, so the presenter must not be used once destroyed.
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
     * Sends course_id with the token, unchanged. If activity is null, a "00" reply produces no
     * payment and no message, but the loading indicator is still hidden.
     */
    public void getPrepayInfo(Activity activity, String course_id) {
        String token = UserUtil.getToken(mApplication);
        // TextUtils.isEmpty is true for both null and "", so a missing token returns before any
        // network call or loading indicator.
        if (TextUtils.isEmpty(token)) {
            mRootView.showMessage("登录失效");
            return;
        }
        // showLoading runs when the chain is subscribed. doFinally calls hideLoading after
        // success, error or disposal, so the indicator clears on every path. bindToLifecycle
        // disposes the request when the view's lifecycle ends.
        mModel.getPrepayInfo(token, course_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new Consumer<GetPrepayInfoBean>() {
                    @Override
                    public void accept(GetPrepayInfoBean getPrepayInfoBean) throws Exception {
                        // An exception thrown inside this consumer, for example from a null
                        // respCode or respData, goes to the error consumer
                        // mErrorHandler::handleError rather than crashing.
                        if (getPrepayInfoBean.respCode.equals("00")) {
                            if (activity != null) {
                                RxPay rxPay = new RxPay(activity);
                                // respData.orderString is passed to requestAlipay exactly as the
                                // server sent it.
                                rxPay.requestAlipay(getPrepayInfoBean.respData.orderString)
                                        .subscribe(new Consumer<Boolean>() {
                                            @Override
                                            public void accept(Boolean aBoolean) throws Exception {
                                                // Only true reports success. A false result shows
                                                // nothing here, unlike the wxPrepayInfo branch.
                                                if (aBoolean) {
                                                    mRootView.paySuccess("支付成功");
                                                }
                                            }
                                        }, new Consumer<Throwable>() {
                                            @Override
                                            public void accept(Throwable throwable) throws Exception {
                                                // Payment errors are logged with their stack trace
                                                // and then shown to the user as a failure text.
                                                Log.e("oye", "accept: ", throwable);
                                                mRootView.showMessage("支付失败");
                                            }
                                        });
                            }
                        } else {
                            // Picks the message. If respData is null, or respMsg is null or "",
                            // the fallback text is shown. Otherwise the server's own respMsg is
                            // shown, so respCode "01" with a non-empty respMsg displays that
                            // respMsg.
                            mRootView.showMessage(getPrepayInfoBean.respData == null ? "支付失败"
                                    : TextUtils.isEmpty(getPrepayInfoBean.respData.respMsg) ?
                                    "支付失败" : getPrepayInfoBean.respData.respMsg);
                        }
                    }
                }, mErrorHandler::handleError);
    }


    /**
     * Follows the same token check, threading, loading and lifecycle handling as getPrepayInfo. It
     * also sends the device's IPv4 address and answers a null activity with a failure message.
     */
    public void wxPrepayInfo(Activity activity, String course_id) {
        String token = UserUtil.getToken(mApplication);
        if (TextUtils.isEmpty(token)) {
            mRootView.showMessage("登录失效");
            return;
        }
        // getIPAddress can return null when no interface that is up has a non-loopback IPv4
        // address. That null is passed to the model as it is.
        String ipAddress = getIPAddress(true);
        mModel.wxPrepayInfo(token, course_id, ipAddress)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new Consumer<WxPrepayInfoBean>() {
                    @Override
                    public void accept(WxPrepayInfoBean wxPrepayInfoBean) throws Exception {
                        if (wxPrepayInfoBean.respCode.equals("00")) {
                            if (activity != null) {
                                // This is reached only for a "00" reply with a non-null activity.
                                // A null respData or preorder throws here and ends in handleError.
                                WxPrepayInfoBean.RespData.PreorderBean preorder = wxPrepayInfoBean.respData.preorder;
                                // Maps the server's lowercase preorder fields onto the camelCase
                                // keys handed to requestWXpay. JSONObject.put with a null value
                                // removes the key instead of storing it.
                                JSONObject jsonObject = new JSONObject();
                                jsonObject.put("nonceStr", preorder.noncestr);
                                jsonObject.put("partnerId", preorder.partnerid);
                                jsonObject.put("prepayId", preorder.prepayid);
                                jsonObject.put("packageValue", preorder.packageValue);
                                jsonObject.put("sign", preorder.sign);
                                jsonObject.put("timeStamp", preorder.timestamp);

                                RxPay rxPay = new RxPay(activity);
                                rxPay.requestWXpay(jsonObject).subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(Boolean aBoolean) throws Exception {
                                        // Unlike the other payment branch, a false result here is
                                        // reported as a failure.
                                        if (aBoolean) {
                                            mRootView.paySuccess("支付成功");
                                        } else {
                                            mRootView.showMessage("支付失败");
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable throwable) throws Exception {
                                        mRootView.showMessage("支付失败");
                                    }
                                });
                            } else {
                                mRootView.showMessage("支付失败");
                            }
                        } else {
                            // Chooses the same kind of message as getPrepayInfo, falling back when
                            // respData is null or respMsg is empty.
                            mRootView.showMessage(wxPrepayInfoBean.respData == null ? "支付失败"
                                    : TextUtils.isEmpty(wxPrepayInfoBean.respData.respMsg) ?
                                    "支付失败" : wxPrepayInfoBean.respData.respMsg);
                        }
                    }
                }, mErrorHandler::handleError);
    }

    /**
     * Walks interfaces and their addresses in enumeration order. It skips interfaces that are down
     * and addresses that are loopback, and returns the first address of the requested family. It
     * returns null if nothing matches or a SocketException is thrown.
     */
    public String getIPAddress(boolean useIPv4) {
        try {
            for (Enumeration<NetworkInterface> nis = NetworkInterface.getNetworkInterfaces(); nis.hasMoreElements(); ) {
                NetworkInterface ni = nis.nextElement();
                // isUp can itself throw SocketException. That ends the whole search through the
                // catch below, with null as the result.
                if (!ni.isUp()) continue;
                for (Enumeration<InetAddress> addresses = ni.getInetAddresses(); addresses.hasMoreElements(); ) {
                    InetAddress inetAddress = addresses.nextElement();
                    //返回一个布尔值，该值指示给定地址是否为环回地址。
                    if (!inetAddress.isLoopbackAddress()) {
                        String hostAddress = inetAddress.getHostAddress();
                        boolean isIPv4 = hostAddress.indexOf(':') < 0;
                        if (useIPv4) {
                            if (isIPv4) {
                                return hostAddress;
                            }
                        } else {
                            if (!isIPv4) {
                                // Drops a '%' zone suffix and upper-cases the rest, so
                                // "fe80::1%wlan0" becomes "FE80::1".
                                int index = hostAddress.indexOf('%');
                                return index < 0 ? hostAddress.toUpperCase() : hostAddress.substring(0, index).toUpperCase();
                            }
                        }
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return null;
    }
}
