/*
 * Response model for a ranking query. Its respData holds the full ranking list, the caller's own
 * entry and a result message.
 */
package com.bellato.project.app.data.entity.list;

import com.bellato.project.app.data.entity.BaseBean;
import com.bellato.project.app.data.entity.user.GetUserInfoBean;

import java.io.Serializable;
import java.util.List;

public class MyLearnRecordBean extends BaseBean implements Serializable {

    public RespData respData;

    public static class RespData implements Serializable{

        /**
         * 排行列表
         */
        public List<RankingBean> listRanking;

        /**
         * 我的排名
         */
        public RankingBean myRanking;

        /**
         * 查询结果消息
         */
        public String respMsg;

        public static class RankingBean implements Serializable{
            /**
             * This reuses the User type nested in GetUserInfoBean, so any change to that class
             * also changes ranking entries.
             */
            public GetUserInfoBean.RespData.User fingerMemberCustomer;
            public String ranking;
            public String scope;
            public long time;
        }
    }
}
