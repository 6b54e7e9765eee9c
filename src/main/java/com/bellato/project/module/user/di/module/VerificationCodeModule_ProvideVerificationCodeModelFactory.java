/*
 * Adapts VerificationCodeModule.provideVerificationCodeModel to Dagger's Factory interface, so the
 * concrete VerificationCodeModel can be handed out as a VerificationCodeContract.Model. Each get
 * call first asks modelProvider for a model, then passes it through the module method and rejects
 * a null result.
 */
package com.bellato.project.module.user.di.module;

import com.bellato.project.module.user.mvp.contract.VerificationCodeContract;
import com.bellato.project.module.user.mvp.model.VerificationCodeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerificationCodeModule_ProvideVerificationCodeModelFactory
        implements Factory<VerificationCodeContract.Model> {
    private final VerificationCodeModule module;

    /**
     * Supplies the concrete model. Whether each get yields a fresh instance depends on this
     * provider, not on this class.
     */
    private final Provider<VerificationCodeModel> modelProvider;

    public VerificationCodeModule_ProvideVerificationCodeModelFactory(
            VerificationCodeModule module, Provider<VerificationCodeModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public VerificationCodeContract.Model get() {
        // If the module method returns null, this throws NullPointerException with the message
        // below, so get never returns null.
        return Preconditions.checkNotNull(
                module.provideVerificationCodeModel(modelProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<VerificationCodeContract.Model> create(
            VerificationCodeModule module, Provider<VerificationCodeModel> modelProvider) {
        return new VerificationCodeModule_ProvideVerificationCodeModelFactory(module, modelProvider);
    }

    /** Proxies {@link VerificationCodeModule#provideVerificationCodeModel(VerificationCodeModel)}. */
    public static VerificationCodeContract.Model proxyProvideVerificationCodeModel(
            VerificationCodeModule instance, VerificationCodeModel model) {
        return instance.provideVerificationCodeModel(model);
    }
}
