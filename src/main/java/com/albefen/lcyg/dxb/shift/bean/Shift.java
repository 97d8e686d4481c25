/*
 * Plain data holder for a shift setting: on-duty time, off-duty time and creator. It is stored as
 * an ObjectBox entity and mapped to and from JSON, and unknown JSON fields are ignored when
 * reading.
 */
package com.albefen.lcyg.dxb.shift.bean;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.objectbox.annotation.Entity;

import java.io.Serializable;
import java.util.Date;

/**
 * 班组设置 实体
 */
@Entity
@JsonIgnoreProperties(ignoreUnknown = true)
public class Shift implements Serializable {

    /**
     * Local ObjectBox key, filled in by ShiftCursor.put. fastjson skips it when serializing.
     */
    @JSONField(serialize = false)
    private long innerId;

    /**
     * Separate string id stored as an ordinary column, not as the store key.
     */
    private String id;

    /**
     * 上班时间
     */
    private Date onDutyTime;

    /**
     * 下班时间
     */
    private Date offDutyTime;

    /**
     * 创建人
     */
    private String createdUser;


    public String getCreatedUser() {
        return createdUser;
    }

    public String getId() {
        return id;
    }

    public long getInnerId() {
        return innerId;
    }

    public Date getOffDutyTime() {
        return offDutyTime;
    }

    public Date getOnDutyTime() {
        return onDutyTime;
    }

    public void setCreatedUser(String createdUser) {
        this.createdUser = createdUser;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInnerId(long innerId) {
        this.innerId = innerId;
    }

    public void setOffDutyTime(Date offDutyTime) {
        this.offDutyTime = offDutyTime;
    }

    public void setOnDutyTime(Date onDutyTime) {
        this.onDutyTime = onDutyTime;
    }
}
