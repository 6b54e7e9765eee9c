package com.bellato.project.module.checkpoint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CheckpointTipAlertModel instances for Dagger from three providers: the repository
 * manager, Gson and the Application. Each get call resolves the providers and passes the values in
 * constructor order, and the static create returns a factory around the same providers.
 */
public final class CheckpointTipAlertModel_Factory implements Factory<CheckpointTipAlertModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * The providers are held unresolved, so building the factory costs nothing until get is
     * called.
     */
    public CheckpointTipAlertModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CheckpointTipAlertModel get() {
        // Every call returns a new model, and this class keeps no instance of its own.
        return new CheckpointTipAlertModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static Factory<CheckpointTipAlertModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new CheckpointTipAlertModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
