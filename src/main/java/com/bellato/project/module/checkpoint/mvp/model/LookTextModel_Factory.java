package com.bellato.project.module.checkpoint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates LookTextModel objects for Dagger. It keeps providers for the repository manager, Gson
 * and the Application, resolves all three on every get call, and passes them in constructor order
 * to a new model. create builds the factory from the same providers.
 */
public final class LookTextModel_Factory implements Factory<LookTextModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * The constructor stores the providers untouched, so their values are obtained later, inside
     * get.
     */
    public LookTextModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public LookTextModel get() {
        // A new LookTextModel is built on each call, and none is kept for reuse.
        return new LookTextModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static Factory<LookTextModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new LookTextModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
