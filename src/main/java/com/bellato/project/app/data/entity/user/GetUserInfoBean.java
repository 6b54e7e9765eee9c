/*
 * User-info response model whose respData holds a result message and a User record. Every
 * customer_* field is a String, numeric ones included, and the same User type is reused by ranking
 * entries in the list package's MyLearnRecordBean.
 */
package com.bellato.project.app.data.entity.user;

import com.bellato.project.app.data.entity.BaseBean;

import java.io.Serializable;

public class GetUserInfoBean extends BaseBean implements Serializable{

    /**
     * respData : {"user":{"customer_id":"21","customer_name":"","customer_moduleNo":"20","customer_score":"0","customer_mobile":"","customer_photo":"","customer_duration":"2021601","customer_deadline":"100000","customer_lock":"0"},"respMsg":"10002"}
     */
    public RespData respData;

    public static class RespData implements Serializable{
        public User user;
        public String respMsg;

        /**
         * Every field is a String even where the sample holds digits, such as customer_score 0 or
         * customer_lock 0, so arithmetic or comparison needs explicit parsing first.
         */
        public static class User implements Serializable{
            public String customer_id;
            public String customer_name;
            public String customer_moduleNo;
            public String customer_score;
            public String customer_mobile;
            public String customer_photo;
            public String customer_duration;
            public String customer_deadline;
            public String customer_lock;
        }
    }
}
