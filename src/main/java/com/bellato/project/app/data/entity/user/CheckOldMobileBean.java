/*
 * Response model for checking the old mobile number. Its respData adds a flag string beside
 * respMsg, and the sample gives the flag the value keepgoing.
 */
package com.bellato.project.app.data.entity.user;

import com.bellato.project.app.data.entity.BaseBean;

import java.io.Serializable;

public class CheckOldMobileBean extends BaseBean implements Serializable {
    /**
     * respData : {"respMsg":"10020","flag":"keepgoing"}
     */
    public RespData respData;


    public static class RespData implements Serializable{
        /**
         * respMsg : 10020
         * flag : keepgoing
         */
        public String respMsg;
        public String flag;
    }
}
