/*
 * Response carrying contact details for a service entry: the data sits under respData.serverInfo,
 * next to the inherited respCode and sign.
 */
package com.bellato.project.app.data.entity.checkpoint;

import com.bellato.project.app.data.entity.BaseBean;

import java.io.Serializable;

public class GetServerInfoBean extends BaseBean implements Serializable {

    /**
     * respData
     */

    public RespData respData;

    /**
     * Two levels of nesting, so readers must check both respData and serverInfo for null before
     * reading any server field.
     */
    public static class RespData implements Serializable {
        /**
         * serverInfo
         * respMsg
         */

        public ServerInfoBean serverInfo;
        public String respMsg;

        /**
         * Only server_id is a primitive and defaults to 0 when missing; the name, contact and
         * audit strings stay null.
         */
        public static class ServerInfoBean implements Serializable {
            /**
             * server_id
             * server_name
             * server_wechat
             * server_qrcode
             * server_mobile
             * server_start
             * server_end
             * create_user
             * create_time
             * update_user
             * update_time
             */

            public int server_id;
            public String server_name;
            public String server_wechat;
            public String server_qrcode;
            public String server_mobile;
            /**
             * server_start, server_end and create_time are longs, while update_time is declared as
             * a String.
             */
            public long server_start;
            public long server_end;
            public String create_user;
            public long create_time;
            public String update_user;
            public String update_time;
        }
    }
}
