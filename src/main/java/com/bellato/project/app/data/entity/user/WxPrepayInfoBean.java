/*
 * Nested plain data for a prepay response: respData holds a message and a preorder with six public
 * string fields and no logic. Each nested class is Serializable too, so the whole tree serializes
 * as one object.
 */
package com.bellato.project.app.data.entity.user;

import com.bellato.project.app.data.entity.BaseBean;

import java.io.Serializable;

public class WxPrepayInfoBean extends BaseBean implements Serializable {
    public RespData respData;

    public static class RespData implements Serializable {
        public String respMsg;
        public PreorderBean preorder;

        public static class PreorderBean implements Serializable {
            public String noncestr;
            public String partnerid;
            public String prepayid;
            public String packageValue;
            public String sign;
            public String timestamp;
        }
    }
}
