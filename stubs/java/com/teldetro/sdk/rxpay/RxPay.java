// Stand-in for RxPay's com.teldetro.sdk.rxpay.RxPay (Alipay and WeChat Pay). Payment is a plain
// stand-in: no payment is ever made, so every request answers unpaid once its order is read: an Alipay
// request ends in an error (Alipay reports an unpaid order as a failed one), a WeChat request answers
// false. Only test code can change that answer.
package com.teldetro.sdk.rxpay;

import android.app.Activity;
import android.text.TextUtils;

import org.json.JSONObject;

import io.reactivex.Observable;

public class RxPay {
    /** The answer to every request. Nothing in the app writes it; a test may, by reflection. */
    private static boolean paid = false;

    private final Activity activity;

    public RxPay(Activity activity) {
        this.activity = activity;
    }

    /** orderString: the signed order the server made; an empty one is an error, and so is an unpaid order. */
    public Observable<Boolean> requestAlipay(String orderString) {
        return Observable.fromCallable(() -> {
            if (TextUtils.isEmpty(orderString)) {
                throw new IllegalArgumentException("empty Alipay order");
            }
            if (!answer()) {
                throw new IllegalStateException("Alipay order not paid");
            }
            return true;
        });
    }

    /** The WeChat pay request: a missing field is an error (JSONException). */
    public Observable<Boolean> requestWXpay(JSONObject json) {
        return Observable.fromCallable(() -> {
            for (String key : new String[]{"partnerId", "prepayId", "packageValue", "nonceStr", "timeStamp", "sign"}) {
                json.getString(key);
            }
            return answer();
        });
    }

    /** A screen that is closing can make no payment. */
    private boolean answer() {
        return paid && !activity.isFinishing();
    }
}
