package com.bellato.project.module.checkpoint.mvp.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of ready-made views, one per question page. A replaced or cleared view is dropped from the
 * pager on the next redraw.
 */
public class CheckpointModuleViewPagerAdapter extends PagerAdapter {
    private List<View> views;

    /**
     * context is the screen's; the views are built by the caller, so it is not needed here.
     */
    public CheckpointModuleViewPagerAdapter(Context context, List<View> views) {
        this.views = new ArrayList<>(views);
    }

    public void setData(List<View> views) {
        this.views = new ArrayList<>(views);
        notifyDataSetChanged();
    }

    public void clearAllData() {
        views.clear();
        notifyDataSetChanged();
    }

    /**
     * Puts v in place of the view at position and redraws that page.
     */
    public void replaceView(int position, View v) {
        views.set(position, v);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = views.get(position);
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    /**
     * A view no longer in the list (cleared or replaced) is rebuilt; the others keep their place.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = views.indexOf(object);
        return index < 0 ? POSITION_NONE : index;
    }
}
