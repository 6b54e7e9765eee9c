/*
 * Response that tells where study resumes: respData gives a page and module_id next to the
 * inherited respCode and sign.
 */
package com.bellato.project.app.data.entity.checkpoint;

import com.bellato.project.app.data.entity.BaseBean;

import java.io.Serializable;

public class ContinueStudyBean extends BaseBean implements Serializable {
    public RespData respData;

    public static class RespData implements Serializable{
        /**
         * page
         * module_id
         */
        public int page;
        /**
         * Both are plain ints, so a field missing from the response reads as 0.
         */
        public int module_id;
        public String respMsg;
    }
}
