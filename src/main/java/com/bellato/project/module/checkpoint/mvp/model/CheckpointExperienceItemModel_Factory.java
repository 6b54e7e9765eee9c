package com.bellato.project.module.checkpoint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A Dagger Factory for CheckpointExperienceItemModel. It holds providers for the repository
 * manager, Gson and the Application, and on each get call it resolves all three and passes them,
 * in that order, to a fresh model. create is a static shortcut to the constructor.
 */
public final class CheckpointExperienceItemModel_Factory implements Factory<CheckpointExperienceItemModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * The providers are kept, not called, so building the factory creates no dependency yet.
     */
    public CheckpointExperienceItemModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CheckpointExperienceItemModel get() {
        // A new model is built on every call. If one shared instance is needed, the caching must
        // happen outside this class.
        return new CheckpointExperienceItemModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static Factory<CheckpointExperienceItemModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new CheckpointExperienceItemModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
