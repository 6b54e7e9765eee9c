/*
 * Builds CheckPointModel instances from three providers: the repository manager, Gson and the
 * Application. The static create method wraps the providers in a factory. Each get call asks every
 * provider for a value and passes the three, in that order, to a new model.
 */
package com.bellato.project.module.checkpoint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckPointModel_Factory implements Factory<CheckPointModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * The constructor only stores the providers, so no dependency is resolved until get runs.
     */
    public CheckPointModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CheckPointModel get() {
        // Nothing is cached here, so two get calls return two distinct models, though the
        // providers may still hand back shared values.
        return new CheckPointModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static Factory<CheckPointModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new CheckPointModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
