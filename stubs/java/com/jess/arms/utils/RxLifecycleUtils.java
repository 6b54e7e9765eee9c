// Stand-in for MVPArms (com.jess.arms): binds an RxJava stream to a view's life, so it ends when the
// view (a BaseActivity or BaseFragment) is destroyed.
package com.jess.arms.utils;

import com.jess.arms.integration.lifecycle.Lifecycleable;
import com.jess.arms.mvp.IView;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

public final class RxLifecycleUtils {

    private RxLifecycleUtils() {
    }

    public static <T> LifecycleTransformer<T> bindToLifecycle(IView view) {
        return RxLifecycle.bindUntilEvent(((Lifecycleable) view).provideLifecycleSubject(), Lifecycleable.Event.DESTROY);
    }
}
