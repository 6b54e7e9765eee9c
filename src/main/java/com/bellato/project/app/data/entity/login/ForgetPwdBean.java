/*
 * Response model whose respData is typed as Object, so the payload stays untyped and readers must
 * inspect or cast it themselves.
 */
package com.bellato.project.app.data.entity.login;

import com.bellato.project.app.data.entity.BaseBean;

import java.io.Serializable;

public class ForgetPwdBean extends BaseBean implements Serializable{

    /**
     * respData : {"respMsg":"10001"}
     */
    public Object respData;

    public static class RespDataBean implements Serializable{
        /**
         * respMsg : 10001
         */
        public String respMsg;
    }
}
