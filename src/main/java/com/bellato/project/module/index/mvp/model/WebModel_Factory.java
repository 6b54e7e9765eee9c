/*
 * Supplies WebModel objects from three providers: a repository manager, a Gson and the
 * Application. Nothing is resolved at construction. Each get() reads every provider once, in
 * constructor order, and passes the results to a new WebModel, so repeated calls never return the
 * same model.
 */
package com.bellato.project.module.index.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WebModel_Factory implements Factory<WebModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public WebModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Builds a new model per call. Whether its arguments are shared depends on each provider's
     * scoping.
     */
    @Override
    public WebModel get() {
        return new WebModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Static form of the constructor, typed as Factory.
     */
    public static Factory<WebModel> create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new WebModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
