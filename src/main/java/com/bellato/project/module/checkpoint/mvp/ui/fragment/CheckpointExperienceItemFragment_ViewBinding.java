/*
 * Binds the fragment's background image (a MyImageView) and content list by looking each one up by
 * id in the inflated view, and unbind clears both fields again. Each lookup fails at bind time if
 * the view is missing or has a different type.
 */
package com.bellato.project.module.checkpoint.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bellato.project.R;
import com.bellato.project.module.checkpoint.mvp.ui.weight.MyImageView;

public class CheckpointExperienceItemFragment_ViewBinding implements Unbinder {
  private CheckpointExperienceItemFragment target;

  @UiThread
  public CheckpointExperienceItemFragment_ViewBinding(CheckpointExperienceItemFragment target,
      View source) {
    this.target = target;

    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", MyImageView.class);
    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckpointExperienceItemFragment target = this.target;
    // A second unbind call reaches this check and throws, because the line below has already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_bg = null;
    target.rv_content = null;
  }
}
