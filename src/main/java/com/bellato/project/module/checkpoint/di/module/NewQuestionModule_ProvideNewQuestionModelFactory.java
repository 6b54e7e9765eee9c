/*
 * Supplies NewQuestionContract.Model: get() asks modelProvider for a NewQuestionModel, passes it
 * through NewQuestionModule.provideNewQuestionModel, and throws rather than return null.
 */
package com.bellato.project.module.checkpoint.di.module;

import com.bellato.project.module.checkpoint.mvp.contract.NewQuestionContract;
import com.bellato.project.module.checkpoint.mvp.model.NewQuestionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewQuestionModule_ProvideNewQuestionModelFactory
    implements Factory<NewQuestionContract.Model> {
  private final NewQuestionModule module;

  private final Provider<NewQuestionModel> modelProvider;

  /**
   * Both arguments are kept as given; the provider is consulted lazily, only when get() runs, not
   * at construction.
   */
  public NewQuestionModule_ProvideNewQuestionModelFactory(
      NewQuestionModule module, Provider<NewQuestionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewQuestionContract.Model get() {
    // The module method returns its argument, so the value is the one modelProvider produced for
    // this call; a null fails with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideNewQuestionModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewQuestionContract.Model> create(
      NewQuestionModule module, Provider<NewQuestionModel> modelProvider) {
    return new NewQuestionModule_ProvideNewQuestionModelFactory(module, modelProvider);
  }

  /** Proxies {@link NewQuestionModule#provideNewQuestionModel(NewQuestionModel)}. */
  public static NewQuestionContract.Model proxyProvideNewQuestionModel(
      NewQuestionModule instance, NewQuestionModel model) {
    return instance.provideNewQuestionModel(model);
  }
}
