/*
 * Binds LookTextActivity's views and click handler, and later releases them. The constructor finds
 * the list and the title bar by id and stores them in the activity. It also routes the left
 * image's clicks to the activity's onClick through a debouncing listener. unbind undoes each step
 * and may run only once.
 */
package com.bellato.project.module.checkpoint.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bellato.project.R;
import com.bellato.project.app.weight.UnityTilterBar;

public class LookTextActivity_ViewBinding implements Unbinder {
  private LookTextActivity target;

  private View view2131689916;

  @UiThread
  public LookTextActivity_ViewBinding(LookTextActivity target) {
    // Uses the window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookTextActivity_ViewBinding(final LookTextActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent or the view has a different type.
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.utb = Utils.findRequiredViewAsType(source, R.id.utb, "field 'utb'", UnityTilterBar.class);
    view = Utils.findRequiredView(source, R.id.iv_left_img, "method 'onClick'");
    // Kept so unbind can remove the click listener later.
    view2131689916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LookTextActivity target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_content = null;
    target.utb = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    view2131689916.setOnClickListener(null);
    view2131689916 = null;
  }
}
