package com.bellato.project.module.checkpoint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies FailModel to Dagger. Three providers, for the repository manager, Gson and the
 * Application, are kept and read on each get call, and their values go to a new FailModel in that
 * order. create wraps the providers in a factory.
 */
public final class FailModel_Factory implements Factory<FailModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Only the provider references are stored, and no value is fetched at this point.
     */
    public FailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public FailModel get() {
        // No caching happens, so each call constructs a distinct FailModel.
        return new FailModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static Factory<FailModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new FailModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
