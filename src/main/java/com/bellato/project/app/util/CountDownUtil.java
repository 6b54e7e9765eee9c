package com.bellato.project.app.util;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public class CountDownUtil {

    /**
     * Emits the seconds left, from time down to 0, once per second, on the main thread (the
     * presenters add no scheduler), then completes. A negative time is treated as 0. Local timer,
     * no server call.
     */
    public static Observable<Integer> countdown(int time) {
        final int countTime = time < 0 ? 0 : time;
        return Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long aLong) throws Exception {
                        return countTime - aLong.intValue();
                    }
                })
                .take(countTime + 1);
    }
}
