/*
 * Response for a lock-password check that holds nothing beyond a message; any outcome must be read
 * from respMsg or the inherited respCode and sign.
 */
package com.bellato.project.app.data.entity.checkpoint;

import com.bellato.project.app.data.entity.BaseBean;

import java.io.Serializable;

public class IsLockPasswordBean extends BaseBean implements Serializable {

    /**
     * respData
     */

    public RespDataBean respData;

    public static class RespDataBean implements Serializable {
        /**
         * respMsg
         */

        public String respMsg;
    }

}
