/*
 * Response model whose respData is a plain Object, so its shape is not fixed here.
 */
package com.bellato.project.app.data.entity.login;

import com.bellato.project.app.data.entity.BaseBean;

import java.io.Serializable;

public class RegRandomBean extends BaseBean implements Serializable {
    /**
     * respData : {"respMsg":"10011"}
     */
    public Object respData;
}
