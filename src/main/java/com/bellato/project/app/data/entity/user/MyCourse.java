/*
 * Course-list response model. Its respData holds a customer-contact record, a message with an int
 * type code, a deadline and a day count, and the list of courses. Each course carries prices,
 * boolean flags and a display name for its duration.
 */
package com.bellato.project.app.data.entity.user;

import com.bellato.project.app.data.entity.BaseBean;

import java.io.Serializable;
import java.util.List;

public class MyCourse extends BaseBean implements Serializable {


    /**
     * respData : {"customerInfo":{"cc_url":"http://pan.baidu.com/","cc_mobile":"请于早上耐心等待例句回复！","cc_WX":"http://pan.baidu.com/","cc_type":"微信","cc_id":1,"cc_createTime":1537950566000},"message":"请及时缴纳学费！","type":0,"respMsg":"10001","fingerDataCourseList":[{"course_cost":0,"course_discount":0,"course_picture":"125","create_user":true,"course_type":0,"course_name":"体验课","create_time":1534406400000,"course_style":false,"course_days":0,"course_daysName":"1个月","course_oneToOneFlag":false,"course_id":12}],"deadline":1234567,"day":10}
     */

    public RespData respData;


    public static class RespData implements Serializable{
        /**
         * customerInfo : {"cc_url":"http://pan.baidu.com/","cc_mobile":"请于早上耐心等待例句回复！","cc_WX":"http://pan.baidu.com/","cc_type":"微信","cc_id":1,"cc_createTime":1537950566000}
         * message : 请及时缴纳学费！
         * type : 0
         * respMsg : 10001
         * fingerDataCourseList : [{"course_cost":0,"course_discount":0,"course_picture":"125","create_user":true,"course_type":0,"course_name":"体验课","create_time":1534406400000,"course_style":false,"course_days":0,"course_daysName":"1个月","course_oneToOneFlag":false,"course_id":12}]
         * deadline : 1234567
         * day : 10
         */

        public CustomerInfoBean customerInfo;
        /**
         * Free text that travels with type, an int code; the sample pairs a reminder message with
         * type 0.
         */
        public String message;
        public int type;
        public String respMsg;

        /**
         * 结束天数
         */
        public long deadline;

        /**
         * 学习天数
         */
        public int day;
        /**
         * Each entry describes one course; the sample's single entry has course_type 0 with
         * course_cost and course_discount both 0.
         */
        public List<FingerDataCourseListBean> fingerDataCourseList;

        /**
         * Contact details sent alongside the course list; cc_url and cc_WX are plain strings, so
         * any link handling happens in the caller.
         */
        public static class CustomerInfoBean implements Serializable {
            /**
             * cc_url : http://pan.baidu.com/
             * cc_mobile : 请于早上耐心等待例句回复！
             * cc_WX : http://pan.baidu.com/
             * cc_type : 微信
             * cc_id : 1
             * cc_createTime : 1537950566000
             */

            public String cc_url;
            public String cc_mobile;
            public String cc_WX;
            public String cc_type;
            public int cc_id;
            /**
             * This is a long because the sample value 1537950566000 exceeds the int maximum of
             * 2147483647.
             */
            public long cc_createTime;
        }

        /**
         * One course entry. Prices are whole ints, so course_cost and course_discount carry no
         * fractional part, and each boolean follows the polarity stated on its own field; for
         * example, course_style false means online.
         */
        public static class FingerDataCourseListBean implements Serializable{
            /**
             * course_cost : 0
             * course_discount : 0
             * course_picture : 125
             * create_user : true
             * course_type : 0
             * course_name : 体验课
             * create_time : 1534406400000
             * course_style : false
             * course_days : 0
             * course_daysName : 1个月
             * course_oneToOneFlag : false
             * course_id : 12
             */

            /**
             * 原价
             */
            public int course_cost;

            /**
             * 折扣价
             */
            public int course_discount;
            public String course_picture;

            /**
             * 是否支持（体验课不支持，其他支持）。支持【true】
             */
            public boolean create_user;

            /**
             * 课程类型，0-体验课，1-普通课程
             */
            public int course_type;
            public String course_name;
            /**
             * This is a long because the sample value 1534406400000 is beyond int range; it can be
             * passed directly to DateUtil.formatTime, which takes a long.
             */
            public long create_time;

            /**
             * 是否在线；在线【false】
             */
            public boolean course_style;

            /**
             * 课程数量
             */
            public int course_days;
            /**
             * Display text for the duration, kept separate from the numeric course_days. The
             * sample pairs course_days 0 with the text for one month, so one cannot be derived
             * from the other.
             */
            public String course_daysName;

            /**
             * 是否跟单（跟单【true】）
             */
            public boolean course_oneToOneFlag;
            /**
             * An int id here, while MyPayRecordBean stores mo_courseId as a String, so comparing
             * the two needs a conversion.
             */
            public int course_id;
        }
    }
}
