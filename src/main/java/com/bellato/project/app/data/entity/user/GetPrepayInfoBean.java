/*
 * Prepay-info response model whose respData carries a result message plus orderString and
 * outTradeNo. Both are empty strings in the field's sample, so code reading them should handle
 * empty values.
 */
package com.bellato.project.app.data.entity.user;

import com.bellato.project.app.data.entity.BaseBean;

import java.io.Serializable;

public class GetPrepayInfoBean extends BaseBean implements Serializable {
    /**
     * respData : {"respMsg":"10003","orderString":"","outTradeNo":""}
     */
    public RespData respData;

    public static class RespData implements Serializable{
        /**
         * respMsg : 10003
         * orderString :
         * outTradeNo :
         */
        public String respMsg;
        public String orderString;
        public String outTradeNo;
    }
}
