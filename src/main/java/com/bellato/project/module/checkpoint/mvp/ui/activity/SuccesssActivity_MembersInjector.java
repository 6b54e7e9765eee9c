/*
 * Dagger members injector for SuccesssActivity. It holds one provider for the presenter and one
 * for RxPermissions, and injectMembers takes a value from each and writes it into the activity:
 * the presenter through the base-class injector and RxPermissions straight into the
 * package-visible field.
 */
package com.bellato.project.module.checkpoint.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.bellato.project.module.checkpoint.mvp.presenter.SuccesssPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuccesssActivity_MembersInjector implements MembersInjector<SuccesssActivity> {
    private final Provider<SuccesssPresenter> mPresenterProvider;
    private final Provider<RxPermissions> mRxPermissionsProvider;

    public SuccesssActivity_MembersInjector(Provider<SuccesssPresenter> mPresenterProvider, Provider<RxPermissions> mRxPermissionsProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.mRxPermissionsProvider = mRxPermissionsProvider;
    }

    public static MembersInjector<SuccesssActivity> create(Provider<SuccesssPresenter> mPresenterProvider, Provider<RxPermissions> mRxPermissionsProvider) {
        return new SuccesssActivity_MembersInjector(mPresenterProvider, mRxPermissionsProvider);
    }

    @Override
    public void injectMembers(SuccesssActivity instance) {
        // The presenter is set first, then RxPermissions; both must be in place before the
        // activity's initData uses them.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        injectMRxPermissions(instance, mRxPermissionsProvider.get());
    }

    public static void injectMRxPermissions(SuccesssActivity instance, RxPermissions mRxPermissions) {
        instance.mRxPermissions = mRxPermissions;
    }
}
