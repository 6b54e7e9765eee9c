/*
 * Builds NewVerificationCodeModel for Dagger from providers of its three constructor arguments.
 * The providers are only stored until get asks each one for a value and constructs a new model, so
 * every call returns a separate NewVerificationCodeModel.
 */
package com.bellato.project.module.user.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewVerificationCodeModel_Factory implements Factory<NewVerificationCodeModel> {
    /**
     * Holding providers defers lookup of the repository manager, Gson and Application to get.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public NewVerificationCodeModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public NewVerificationCodeModel get() {
        // The order repository manager, Gson, Application must match the @Inject constructor of
        // NewVerificationCodeModel.
        return new NewVerificationCodeModel(
                repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
    }

    /**
     * Static entry point with the same effect as the constructor.
     */
    public static Factory<NewVerificationCodeModel> create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new NewVerificationCodeModel_Factory(
                repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
