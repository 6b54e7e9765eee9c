/*
 * Creates MyCourseModel objects on demand. The constructor only stores three providers, and each
 * get pulls one value from each and constructs a new model, so repeated calls never share an
 * instance through this class.
 */
package com.bellato.project.module.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCourseModel_Factory implements Factory<MyCourseModel> {
    /**
     * Nothing is read from these providers at construction time, only when get runs.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public MyCourseModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public MyCourseModel get() {
        // Keep this argument order in line with the MyCourseModel constructor: repository manager,
        // Gson, Application.
        return new MyCourseModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Static counterpart of the constructor with an identical result.
     */
    public static Factory<MyCourseModel> create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new MyCourseModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
