// Stand-in for MVPArms (com.jess.arms): the presenter a BaseActivity or BaseFragment holds.
package com.jess.arms.mvp;

public interface IPresenter {

    /** Called by the view's onDestroy. */
    void onDestroy();
}
