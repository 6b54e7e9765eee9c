/*
 * Adapts VerificationCodeModule.provideVerificationCodeView to Dagger's Factory interface and
 * returns whatever View the module gives as a VerificationCodeContract.View. No other provider is
 * needed, since the module method takes no arguments.
 */
package com.bellato.project.module.user.di.module;

import com.bellato.project.module.user.mvp.contract.VerificationCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerificationCodeModule_ProvideVerificationCodeViewFactory
        implements Factory<VerificationCodeContract.View> {
    private final VerificationCodeModule module;

    public VerificationCodeModule_ProvideVerificationCodeViewFactory(
            VerificationCodeModule module) {
        this.module = module;
    }

    @Override
    public VerificationCodeContract.View get() {
        // A null View from the module makes get throw NullPointerException with this message
        // instead of passing null on.
        return Preconditions.checkNotNull(
                module.provideVerificationCodeView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Gives the same result as calling the constructor, as a static entry point.
     */
    public static Factory<VerificationCodeContract.View> create(VerificationCodeModule module) {
        return new VerificationCodeModule_ProvideVerificationCodeViewFactory(module);
    }

    /** Proxies {@link VerificationCodeModule#provideVerificationCodeView()}. */
    public static VerificationCodeContract.View proxyProvideVerificationCodeView(
            VerificationCodeModule instance) {
        return instance.provideVerificationCodeView();
    }
}
