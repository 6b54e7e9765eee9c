/*
 * Registration response model whose respData pairs a result message with a token. The field's
 * sample shows the token as empty, so check for empty as well as null.
 */
package com.bellato.project.app.data.entity.login;

import com.bellato.project.app.data.entity.BaseBean;

import java.io.Serializable;

public class RegUserBean extends BaseBean implements Serializable {
    /**
     * respData : {"respMsg":"10012","token":""}
     */
    public RespDataBean respData;

    public static class RespDataBean implements Serializable{
        /**
         * respMsg : 10012
         * token :
         */
        public String respMsg;
        public String token;
    }
}
