/*
 * Supplies QuestionContract.Model: each get() takes a QuestionModel from modelProvider, routes it
 * through QuestionModule.provideQuestionModel, and refuses a null result.
 */
package com.bellato.project.module.checkpoint.di.module;

import com.bellato.project.module.checkpoint.mvp.contract.QuestionContract;
import com.bellato.project.module.checkpoint.mvp.model.QuestionModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class QuestionModule_ProvideQuestionModelFactory
    implements Factory<QuestionContract.Model> {
  private final QuestionModule module;

  private final Provider<QuestionModel> modelProvider;

  public QuestionModule_ProvideQuestionModelFactory(
      QuestionModule module, Provider<QuestionModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public QuestionContract.Model get() {
    // No caching happens here, as modelProvider is queried on each call; since the module returns
    // its argument, a null from the provider becomes a NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideQuestionModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<QuestionContract.Model> create(
      QuestionModule module, Provider<QuestionModel> modelProvider) {
    return new QuestionModule_ProvideQuestionModelFactory(module, modelProvider);
  }

  /** Proxies {@link QuestionModule#provideQuestionModel(QuestionModel)}. */
  public static QuestionContract.Model proxyProvideQuestionModel(
      QuestionModule instance, QuestionModel model) {
    // Bypasses modelProvider and the null check, calling the module method with a model the caller
    // supplies.
    return instance.provideQuestionModel(model);
  }
}
