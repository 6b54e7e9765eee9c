/*
 * Supplies NewQuestionContract.View by delegating each get() to
 * NewQuestionModule.provideNewQuestionView and checking the result for null.
 */
package com.bellato.project.module.checkpoint.di.module;

import com.bellato.project.module.checkpoint.mvp.contract.NewQuestionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NewQuestionModule_ProvideNewQuestionViewFactory
    implements Factory<NewQuestionContract.View> {
  private final NewQuestionModule module;

  public NewQuestionModule_ProvideNewQuestionViewFactory(NewQuestionModule module) {
    this.module = module;
  }

  @Override
  public NewQuestionContract.View get() {
    // That module method returns the view given to its constructor, so a module built with a null
    // view makes this throw a NullPointerException with the message below on every call.
    return Preconditions.checkNotNull(
        module.provideNewQuestionView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewQuestionContract.View> create(NewQuestionModule module) {
    return new NewQuestionModule_ProvideNewQuestionViewFactory(module);
  }

  /** Proxies {@link NewQuestionModule#provideNewQuestionView()}. */
  public static NewQuestionContract.View proxyProvideNewQuestionView(NewQuestionModule instance) {
    // Skips the null check that get() applies.
    return instance.provideNewQuestionView();
  }
}
