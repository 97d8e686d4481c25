package com.albefen.lcyg.dxb.notice.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * One announcement shown as a notification row. changeItem rows are drawn in the normal text size,
 * the others in the small one.
 */
public class Announcement implements Serializable {

    private String id;
    private String content;
    private Date createdTime;
    private boolean changeItem;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Date getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Date createdTime) {
        this.createdTime = createdTime;
    }

    public boolean isChangeItem() {
        return changeItem;
    }

    public void setChangeItem(boolean changeItem) {
        this.changeItem = changeItem;
    }
}
