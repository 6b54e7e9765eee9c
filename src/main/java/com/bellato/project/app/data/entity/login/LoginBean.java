/*
 * Login response model whose respData pairs a result message with a token string; both stay null
 * until assigned.
 */
package com.bellato.project.app.data.entity.login;

import com.bellato.project.app.data.entity.BaseBean;

import java.io.Serializable;

public class LoginBean extends BaseBean implements Serializable{

    public RespDataBean respData;

    public static class RespDataBean implements Serializable {

        public String respMsg;
        public String token;

    }
}
