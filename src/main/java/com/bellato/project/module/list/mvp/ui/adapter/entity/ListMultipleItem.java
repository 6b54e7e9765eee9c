/*
 * Carries one row of the ranking list: a layout type constant plus whatever payload that row kind
 * needs. Each constructor sets the type and at most one payload: a count, a ranking bean with an
 * isMe flag for data rows, or a ranking bean with a period type for the header. Fields that no
 * constructor sets keep Java defaults, and getItemType hands the stored type to the adapter to
 * pick a layout.
 */
package com.bellato.project.module.list.mvp.ui.adapter.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bellato.project.app.data.entity.list.MyLearnRecordBean;

public class ListMultipleItem implements MultiItemEntity{
    public static final int ITEM_INFO = 0;
    public static final int ITEM_TAB = 1;
    public static final int ITEM_DATA = 2;
    public static final int ITEM_COUNT = 3;
    public static final int ITEM_LIST_UP = 4;
    public static final int ITEM_LIST_DOWN = 5;
    private int itemType = 0;//当前布局

    public ListMultipleItem(int itemType){
        this.itemType = itemType;
    }

    public ListMultipleItem(int itemType,int dataCount){
        this.itemType = itemType;
        this.dataCount = dataCount;
    }

    public int dataCount;

    public ListMultipleItem(int itemType,MyLearnRecordBean.RespData.RankingBean rankingBean,boolean isMe){
        this.itemType = itemType;
        this.rankingBean = rankingBean;
        this.isMe = isMe;
    }
    public ListMultipleItem(int itemType, MyLearnRecordBean.RespData.RankingBean rankingBean, String type){
        this.itemType = itemType;
        this.rankingBean = rankingBean;
        this.type = type;
    }
    public MyLearnRecordBean.RespData.RankingBean rankingBean;
    public String userInfo;
    public String type;
    public boolean isMe;
    @Override
    public int getItemType() {
        return this.itemType;
    }
}
