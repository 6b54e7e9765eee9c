/*
 * Supplies IndexModel objects from three providers: a repository manager, a Gson and the
 * Application. The providers are read only when get() runs, once each and in constructor order, so
 * every call returns a new IndexModel built from the providers' current values.
 */
package com.bellato.project.module.index.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IndexModel_Factory implements Factory<IndexModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public IndexModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Builds a new IndexModel on every call. Whether its arguments are shared depends on each
     * provider's scoping.
     */
    @Override
    public IndexModel get() {
        return new IndexModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Static form of the constructor, typed as Factory.
     */
    public static Factory<IndexModel> create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new IndexModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
