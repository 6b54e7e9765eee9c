/*
 * Supplies QuestionContract.View by calling QuestionModule.provideQuestionView on every get() and
 * rejecting null.
 */
package com.bellato.project.module.checkpoint.di.module;

import com.bellato.project.module.checkpoint.mvp.contract.QuestionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QuestionModule_ProvideQuestionViewFactory
    implements Factory<QuestionContract.View> {
  private final QuestionModule module;

  public QuestionModule_ProvideQuestionViewFactory(QuestionModule module) {
    this.module = module;
  }

  @Override
  public QuestionContract.View get() {
    // The module hands back the view it was constructed with, so a null view there turns each
    // get() into a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideQuestionView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuestionContract.View> create(QuestionModule module) {
    return new QuestionModule_ProvideQuestionViewFactory(module);
  }

  /** Proxies {@link QuestionModule#provideQuestionView()}. */
  public static QuestionContract.View proxyProvideQuestionView(QuestionModule instance) {
    // Returns the module's view without the null check get() adds.
    return instance.provideQuestionView();
  }
}
