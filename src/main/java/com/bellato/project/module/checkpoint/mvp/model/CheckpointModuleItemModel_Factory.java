package com.bellato.project.module.checkpoint.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates CheckpointModuleItemModel objects for Dagger from three providers: the repository
 * manager, Gson and the Application. get resolves each provider afresh and passes the values in
 * constructor order, and create wraps the providers in a new factory.
 */
public final class CheckpointModuleItemModel_Factory implements Factory<CheckpointModuleItemModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Only references are saved here, so a dependency that fails to build fails later, inside get.
     */
    public CheckpointModuleItemModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public CheckpointModuleItemModel get() {
        // No instance is kept between calls, so every get call returns a newly built model.
        return new CheckpointModuleItemModel(repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    public static Factory<CheckpointModuleItemModel> create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new CheckpointModuleItemModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
