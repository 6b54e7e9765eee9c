/*
 * Builds BuyRecordModel for Dagger from three providers, one for each constructor argument. get
 * asks each provider in turn and then calls the constructor, so every call yields a new
 * BuyRecordModel, and this class keeps no instance.
 */
package com.bellato.project.module.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyRecordModel_Factory implements Factory<BuyRecordModel> {
    /**
     * The providers themselves are held, not their values, so nothing is resolved until get runs.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public BuyRecordModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public BuyRecordModel get() {
        // The argument order must stay repository manager, Gson, Application to match the
        // BuyRecordModel constructor.
        return new BuyRecordModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Static entry point with the same result as the constructor.
     */
    public static Factory<BuyRecordModel> create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new BuyRecordModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
