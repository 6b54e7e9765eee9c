/*
 * Connects a ListFragment to its inflated views: the constructor looks up four views by id in the
 * source view, stores them in the fragment's fields and gives the day and month radio buttons
 * click listeners that forward to the fragment's onClick. unbind reverses this once, clearing the
 * fragment fields and detaching both listeners; the binding holds the fragment until then.
 */
package com.bellato.project.module.list.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellato.project.R;

public class ListFragment_ViewBinding implements Unbinder {
    private ListFragment target;

    /**
     * The two clickable views are kept so unbind can remove their listeners after the fragment
     * fields are cleared.
     */
    private View view2131689792;
    private View view2131689793;

    @UiThread
    public ListFragment_ViewBinding(final ListFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, using the quoted description in its error
        // message.
        view = Utils.findRequiredView(source, R.id.rb_day, "field 'rb_day' and method 'onClick'");
        target.rb_day = Utils.castView(view, R.id.rb_day, "field 'rb_day'", RadioButton.class);
        view2131689792 = view;
        // The debouncing listener drops further clicks until the main thread has handled the
        // current one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_month, "field 'rb_month' and method 'onClick'");
        target.rb_month = Utils.castView(view, R.id.rb_month, "field 'rb_month'", RadioButton.class);
        view2131689793 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
        target.ll_title_layout = Utils.findRequiredViewAsType(source, R.id.ll_title_layout, "field 'll_title_layout'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ListFragment target = this.target;
        // A second unbind throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rb_day = null;
        target.rb_month = null;
        target.vp_content = null;
        target.ll_title_layout = null;

        view2131689792.setOnClickListener(null);
        view2131689792 = null;
        view2131689793.setOnClickListener(null);
        view2131689793 = null;
    }
}
