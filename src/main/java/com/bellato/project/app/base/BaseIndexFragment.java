package com.bellato.project.app.base;

import android.support.v4.app.Fragment;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

import javax.inject.Inject;

/**
 * Fragment shown as a page of a ViewPager (through FragmentViewPagerAdapter, which sets the
 * visible hint). onFragmentFirstVisible runs once, the first time the page is shown to the user
 * after its views are bound and initData has run; a page inside another page counts as shown only
 * when its parent page is shown too.
 */
public abstract class BaseIndexFragment<P extends IPresenter> extends BaseFragment<P> {
    @Inject
    protected P mPresenter;

    /** Views bound and initData done: the fragment has resumed and its view is not destroyed. */
    private boolean isViewReady = false;
    private boolean isFirstVisibleDone = false;

    /**
     * Runs once, the first time the fragment is visible to the user.
     */
    protected void onFragmentFirstVisible() {
        // Subclasses start their first load here.
    }

    @Override
    public void onResume() {
        super.onResume();
        isViewReady = true;
        dispatchVisible();
    }

    @Override
    public void onDestroyView() {
        isViewReady = false;
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchVisible();
    }

    private boolean isShownToUser() {
        for (Fragment fragment = this; fragment != null; fragment = fragment.getParentFragment()) {
            if (!fragment.getUserVisibleHint()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Fires the hook when this fragment is first shown, then lets its child pages check again,
     * since whether they are shown depends on this one.
     */
    private void dispatchVisible() {
        if (!isViewReady) {
            return;
        }
        if (!isFirstVisibleDone && isShownToUser()) {
            isFirstVisibleDone = true;
            onFragmentFirstVisible();
        }
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof BaseIndexFragment) {
                ((BaseIndexFragment) child).dispatchVisible();
            }
        }
    }
}
