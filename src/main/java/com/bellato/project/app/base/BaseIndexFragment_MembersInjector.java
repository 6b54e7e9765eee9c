/*
 * Dagger members injector that fills BaseIndexFragment's presenter: injectMembers first sets it
 * through the framework's BaseFragment_MembersInjector, then assigns instance.mPresenter directly
 * through injectMPresenter.
 */
package com.bellato.project.app.base;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseIndexFragment_MembersInjector<P extends IPresenter>
        implements MembersInjector<BaseIndexFragment<P>> {
    private final Provider<P> mPresenterProvider;

    public BaseIndexFragment_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends IPresenter> MembersInjector<BaseIndexFragment<P>> create(
            Provider<P> mPresenterProvider) {
        return new BaseIndexFragment_MembersInjector<P>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseIndexFragment<P> instance) {
        // Each assignment calls get() on its own, so unless the provider returns the same object
        // every time, the two assignments receive different presenter instances.
        BaseFragment_MembersInjector.<P>injectMPresenter(instance, mPresenterProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static <P extends IPresenter> void injectMPresenter(
            BaseIndexFragment<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
