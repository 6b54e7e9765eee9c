/*
 * Response model for the user-info update; respData carries only a respMsg string, so no updated
 * user record comes back with it.
 */
package com.bellato.project.app.data.entity.user;

import com.bellato.project.app.data.entity.BaseBean;

import java.io.Serializable;

public class UpdateUserInfoBean extends BaseBean implements Serializable {


    /**
     * respData : {"respMsg":"10004"}
     */

    public RespData respData;

    public static class RespData implements Serializable{
        /**
         * respMsg : 10004
         */

        public String respMsg;
    }
}
