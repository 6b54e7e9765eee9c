/*
 * Keeps every fragment of the list inside the FragmentManager once it has been shown, and toggles
 * show and hide instead of removing it. In each pager update pass, instantiateItem and destroyItem
 * add steps to one transaction that is opened when first needed. setPrimaryItem moves the visible
 * flags, and finishUpdate commits the batch at once and clears it for the next pass.
 */
package com.bellato.project.app.util;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.bellato.project.app.base.BaseIndexFragment;

import java.util.List;

/**
 * Pages a fixed list of fragments in a ViewPager. Like FragmentPagerAdapter, it marks only the
 * current page visible to the user (setUserVisibleHint), which fires
 * BaseIndexFragment.onFragmentFirstVisible; unlike it, a page that leaves the pager's range is
 * hidden, not detached, so its views and state stay as they were.
 */
public class FragmentViewPagerAdapter extends PagerAdapter {
    private final FragmentManager fragmentManager;
    private final ViewPager viewPager;
    private final List<BaseIndexFragment> fragments;
    /**
     * Open only from the first instantiate or destroy of a pass until finishUpdate, and null
     * otherwise, so each pass starts a fresh transaction.
     */
    private FragmentTransaction currentTransaction;
    /**
     * The page last marked visible; it is compared by identity, so setPrimaryItem flips flags only
     * when the page really changes.
     */
    private Fragment currentPrimaryItem;

    public FragmentViewPagerAdapter(FragmentManager fragmentManager, ViewPager viewPager, List<BaseIndexFragment> fragments) {
        this.fragmentManager = fragmentManager;
        this.viewPager = viewPager;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each fragment is its own page key, so the match is made on its root view.
        return ((Fragment) object).getView() == view;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = fragments.get(position);
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }
        // A fragment added earlier was only hidden by destroyItem, so it is shown again with its
        // old views rather than added twice.
        if (fragment.isAdded()) {
            currentTransaction.show(fragment);
        } else {
            // Added into the ViewPager itself by its id, not into the container argument.
            currentTransaction.add(viewPager.getId(), fragment);
        }
        // Pages built off screen start invisible, so their first-visible callback waits until they
        // become primary.
        if (fragment != currentPrimaryItem) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }
        currentTransaction.hide((Fragment) object);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != currentPrimaryItem) {
            if (currentPrimaryItem != null) {
                currentPrimaryItem.setMenuVisibility(false);
                currentPrimaryItem.setUserVisibleHint(false);
            }
            fragment.setMenuVisibility(true);
            fragment.setUserVisibleHint(true);
            currentPrimaryItem = fragment;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (currentTransaction != null) {
            // commitNow runs the batch at once, so the views exist before the pager lays them out.
            // Allowing state loss keeps it from throwing after the host saved its state.
            currentTransaction.commitNowAllowingStateLoss();
            currentTransaction = null;
        }
    }
}
