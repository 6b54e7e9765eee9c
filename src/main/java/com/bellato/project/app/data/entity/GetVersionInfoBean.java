/*
 * Response for a version check: respData carries the download URL, release text and two 0/1 flags
 * alongside the inherited respCode and sign.
 */
package com.bellato.project.app.data.entity;

import java.io.Serializable;

public class GetVersionInfoBean extends BaseBean implements Serializable {

    /**
     * respData
     */

    public RespData respData;

    public static class RespData implements Serializable {
        /**
         * versionDownUrl
         * versionContent
         * versionIsUpdate
         * versionIsForceUpdate
         * respMsg
         */

        public String versionDownUrl;
        public String versionContent;
        public int versionIsUpdate;//0不更新， 1更新
        /**
         * Only 0 and 1 have a stated meaning; any other number is stored as received because
         * nothing checks it.
         */
        public int versionIsForceUpdate;//0不强制更新，1强制更新
        public String respMsg;
    }
}
