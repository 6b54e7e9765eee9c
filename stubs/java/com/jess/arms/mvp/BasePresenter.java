// Stand-in for MVPArms (com.jess.arms): presenter base holding its model and view; it is put on the
// event bus while it lives (useEventBus() may turn that off).
package com.jess.arms.mvp;

import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;

public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = Preconditions.checkNotNull(model);
        this.mRootView = Preconditions.checkNotNull(rootView);
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    /** Whether this presenter receives @Subscriber events; true unless a subclass says otherwise. */
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onDestroy() {
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }
}
