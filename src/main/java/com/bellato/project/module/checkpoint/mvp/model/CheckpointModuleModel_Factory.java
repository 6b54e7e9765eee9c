package com.bellato.project.module.checkpoint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides CheckpointModuleModel to Dagger. It stores providers for the repository manager, Gson
 * and the Application, and on each get call it pulls one value from each and passes them, in that
 * order, to a new model. create is the static way to build the factory.
 */
public final class CheckpointModuleModel_Factory implements Factory<CheckpointModuleModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * The constructor calls no provider, so dependencies are resolved on demand in get.
     */
    public CheckpointModuleModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CheckpointModuleModel get() {
        // A fresh model comes back on every call, since nothing is cached here.
        return new CheckpointModuleModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static Factory<CheckpointModuleModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new CheckpointModuleModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
