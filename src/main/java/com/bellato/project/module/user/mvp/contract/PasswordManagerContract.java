/*
 * Declares empty Model and View roles for the password manager screen, adding nothing to IModel
 * and IView.
 */
package com.bellato.project.module.user.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface PasswordManagerContract {
    interface Model extends IModel {

    }

    interface View extends IView {
    }
}
