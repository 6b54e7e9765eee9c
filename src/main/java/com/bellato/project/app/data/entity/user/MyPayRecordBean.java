/*
 * Payment-history response model whose respData holds a result message and a list of orders. Each
 * order has trade numbers, an amount, course and customer references and a create time.
 */
package com.bellato.project.app.data.entity.user;

import com.bellato.project.app.data.entity.BaseBean;

import java.io.Serializable;
import java.util.List;

public class MyPayRecordBean extends BaseBean implements Serializable {

    /**
     * respData : {"respMsg":"10000","listFingerMemberOrder":[{"mo_tradeNo":"88888888888888888","mo_createTime":1538916992000,"mo_outTradeNo":"888888888888888","mo_paySource":"alibaba_alipay_notify","mo_id":"A00000009","mo_courseMoney":"100","mo_customerId":"1","mo_payStyle":"5","mo_onetooneFlag":"0","mo_daysName":"一个月","mo_courseId":"1","mo_days":"30","mo_courseName":"体验课"}]}
     */
    public RespData respData;

    public static class RespData implements Serializable{
        /**
         * respMsg : 10000
         * listFingerMemberOrder : [{"mo_tradeNo":"88888888888888888","mo_createTime":1538916992000,"mo_outTradeNo":"888888888888888","mo_paySource":"alibaba_alipay_notify","mo_id":"A00000009","mo_courseMoney":"100","mo_customerId":"1","mo_payStyle":"5","mo_onetooneFlag":"0","mo_daysName":"一个月","mo_courseId":"1","mo_days":"30","mo_courseName":"体验课"}]
         */
        public String respMsg;
        public List<ListFingerMemberOrderBean> listFingerMemberOrder;

        /**
         * Every field except mo_createTime is a String, including amounts, ids and day counts such
         * as mo_courseMoney 100 and mo_days 30 in the sample. Sums or comparisons must therefore
         * parse them first.
         */
        public static class ListFingerMemberOrderBean implements Serializable{
            /**
             * mo_tradeNo : 88888888888888888
             * mo_createTime : 1538916992000
             * mo_outTradeNo : 888888888888888
             * mo_paySource : alibaba_alipay_notify
             * mo_id : A00000009
             * mo_courseMoney : 100
             * mo_customerId : 1
             * mo_payStyle : 5
             * mo_onetooneFlag : 0
             * mo_daysName : 一个月
             * mo_courseId : 1
             * mo_days : 30
             * mo_courseName : 体验课
             */

            public String mo_tradeNo;
            /**
             * The only numeric field, a long because the sample 1538916992000 is beyond int range;
             * it can go straight to DateUtil.formatTime.
             */
            public long mo_createTime;
            public String mo_outTradeNo;
            public String mo_paySource;
            /**
             * The sample value A00000009 mixes a letter with digits, so this id cannot be parsed
             * as a number.
             */
            public String mo_id;
            public String mo_courseMoney;
            public String mo_customerId;
            public String mo_payStyle;
            /**
             * Carried as a String with sample value 0, whereas the course list's
             * course_oneToOneFlag is a boolean, so matching the two needs a conversion.
             */
            public String mo_onetooneFlag;
            public String mo_daysName;
            public String mo_courseId;
            public String mo_days;
            public String mo_courseName;
        }
    }

}
