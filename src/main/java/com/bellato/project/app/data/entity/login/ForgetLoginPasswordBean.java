/*
 * Response model for the forgotten-login-password call. Its respData wraps only a respMsg string,
 * matching the sample shown on the field.
 */
package com.bellato.project.app.data.entity.login;

import com.bellato.project.app.data.entity.BaseBean;

import java.io.Serializable;

public class ForgetLoginPasswordBean extends BaseBean implements Serializable {
    /**
     * respData : {"respMsg":"10015"}
     */
    public RespDataBean respData;

    public static class RespDataBean implements Serializable{
        /**
         * respMsg : 10015
         */
        public String respMsg;
    }
}
