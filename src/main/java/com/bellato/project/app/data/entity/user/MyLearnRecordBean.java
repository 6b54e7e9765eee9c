/*
 * Mission-record response model. Its respData carries two message strings, a result message and a
 * list of mission entries. Each entry ties module, chapter and customer ids to a mission's success
 * flag, score, points and timestamps.
 */
package com.bellato.project.app.data.entity.user;

import com.bellato.project.app.data.entity.BaseBean;

import java.io.Serializable;
import java.util.List;

public class MyLearnRecordBean extends BaseBean implements Serializable {

    public RespData respData;


    public static class RespData implements Serializable{

        public String messageTwo;
        public String respMsg;
        public String messageOne;

        public List<ListFingerMemberMissionBean> listFingerMemberMission;

        /**
         * Ids are ints here, unlike the String customer_id in GetUserInfoBean. day_time is a
         * String while create_time and mission_time are longs, so comparisons and date formatting
         * need matching conversions.
         */
        public static class ListFingerMemberMissionBean implements Serializable{

            public int module_id;
            public int chapter_id;
            public int chapter_no;

            public int customer_id;
            public String day_time;
            public long create_time;

            public int mission_id;
            public String module_level;

            /**
             * 是否执行任务
             */
            public boolean is_success;

            /**
             * 奖励分数
             */
            public int mission_score;

            /**
             * 奖励积分
             */
            public int mission_points;

            /**
             * 开始时间
             */
            public long mission_time;
        }
    }
}
