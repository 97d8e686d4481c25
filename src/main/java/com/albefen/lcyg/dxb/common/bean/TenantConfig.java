package com.albefen.lcyg.dxb.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * A tenant configuration entry, synced from the server section TenantConfig: one key and
 * its text value. TenantConfigCursor stores it; id is the local store id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Entity
public class TenantConfig {

    @Id
    private long id;
    private String key;
    private String val;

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

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
