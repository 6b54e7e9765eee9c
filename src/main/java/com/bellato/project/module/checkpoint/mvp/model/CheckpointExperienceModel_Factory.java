package com.bellato.project.module.checkpoint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies CheckpointExperienceModel instances to Dagger. The constructor keeps three providers
 * (repository manager, Gson, Application), and get calls each of them and hands the results in
 * that order to a new model. create builds the factory from the same three providers.
 */
public final class CheckpointExperienceModel_Factory implements Factory<CheckpointExperienceModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * The providers are only stored here, so their values are read at get time, not when the
     * factory is made.
     */
    public CheckpointExperienceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CheckpointExperienceModel get() {
        // Each call builds a separate model and returns no cached one, so two calls yield two
        // distinct objects.
        return new CheckpointExperienceModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static Factory<CheckpointExperienceModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new CheckpointExperienceModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
