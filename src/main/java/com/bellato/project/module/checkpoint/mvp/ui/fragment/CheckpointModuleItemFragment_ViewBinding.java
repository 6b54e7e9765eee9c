/*
 * Connects the fragment's background ImageView and its chapter RecyclerView to their views by id,
 * and unbind clears them. Each lookup throws if the layout lacks the id or the view has another
 * type.
 */
package com.bellato.project.module.checkpoint.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellato.project.R;

public class CheckpointModuleItemFragment_ViewBinding implements Unbinder {
  private CheckpointModuleItemFragment target;

  @UiThread
  public CheckpointModuleItemFragment_ViewBinding(CheckpointModuleItemFragment target,
      View source) {
    this.target = target;

    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckpointModuleItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call fail at the check above.
    this.target = null;

    target.iv_bg = null;
    target.rv_content = null;
  }
}
