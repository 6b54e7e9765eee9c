/*
 * Factory for the LearnTrack Model contract. Each get() obtains a LearnTrackModel from
 * modelProvider, routes it through LearnTrackModule.provideLearnTrackModel and throws if the
 * result is null. create and the static proxy are other entry points to the same module method.
 */
package com.bellato.project.module.user.di.module;

import com.bellato.project.module.user.mvp.contract.LearnTrackContract;
import com.bellato.project.module.user.mvp.model.LearnTrackModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LearnTrackModule_ProvideLearnTrackModelFactory implements Factory<LearnTrackContract.Model> {
  private final LearnTrackModule module;

  private final Provider<LearnTrackModel> modelProvider;

  public LearnTrackModule_ProvideLearnTrackModelFactory(LearnTrackModule module, Provider<LearnTrackModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LearnTrackContract.Model get() {
    // No caching at this level: each call asks modelProvider again, so whether instances are
    // shared is decided by the provider and by whatever wraps this factory.
    LearnTrackContract.Model model = module.provideLearnTrackModel(modelProvider.get());
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LearnTrackContract.Model> create(LearnTrackModule module,
      Provider<LearnTrackModel> modelProvider) {
    return new LearnTrackModule_ProvideLearnTrackModelFactory(module, modelProvider);
  }

  /** Proxies {@link LearnTrackModule#provideLearnTrackModel(LearnTrackModel)}. */
  public static LearnTrackContract.Model proxyProvideLearnTrackModel(LearnTrackModule instance, LearnTrackModel model) {
    // Skips the null check that get() performs.
    return instance.provideLearnTrackModel(model);
  }
}
