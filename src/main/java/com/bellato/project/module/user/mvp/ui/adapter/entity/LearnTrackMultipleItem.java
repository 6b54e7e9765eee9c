/*
 * Wraps one row of the learning-record list with its view type and a single payload: a date
 * string, a record summary, or one mission record. The adapter reads getItemType to choose the
 * layout, then the getter matching that type.
 */
package com.bellato.project.module.user.mvp.ui.adapter.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bellato.project.app.data.entity.user.MyLearnRecordBean;

/**
 * @desc multitype
 */
public class LearnTrackMultipleItem implements MultiItemEntity {
    /**
     * These values are the keys the adapter registers layouts under and switches on while binding.
     */
    public static final int ITEM_TAB = 0;
    public static final int ITEM_DATA_TITTLE = 1;
    public static final int ITEM_DATA = 2;
    public static final int ITEM_INFO = 3;
    private int itemType;
    private String time;
    private MyLearnRecordBean.RespData data;
    private MyLearnRecordBean.RespData.ListFingerMemberMissionBean listFingerMemberMissionBean;

    public MyLearnRecordBean.RespData getData() {
        return data;
    }

    public String getTime() {
        return time;
    }

    public MyLearnRecordBean.RespData.ListFingerMemberMissionBean getListFingerMemberMissionBean() {
        return listFingerMemberMissionBean;
    }

    /**
     * Each constructor sets the type and at most one payload, leaving the other payload fields
     * null.
     */
    public LearnTrackMultipleItem(int itemType) {
        this.itemType = itemType;
    }

    public LearnTrackMultipleItem(int itemType, String time) {
        this.itemType = itemType;
        this.time = time;
    }

    public LearnTrackMultipleItem(int itemType, MyLearnRecordBean.RespData.ListFingerMemberMissionBean listFingerMemberMissionBean) {
        this.itemType = itemType;
        this.listFingerMemberMissionBean = listFingerMemberMissionBean;
    }

    public LearnTrackMultipleItem(int itemType, MyLearnRecordBean.RespData data) {
        this.itemType = itemType;
        this.data = data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
