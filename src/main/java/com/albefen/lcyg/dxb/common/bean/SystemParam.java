package com.albefen.lcyg.dxb.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * A system parameter, synced from the server section SystemParam: one key and
 * its text value. SystemParamCursor stores it; id is the local store id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Entity
public class SystemParam {

    @Id
    private long id;
    private String key;
    private String value;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
