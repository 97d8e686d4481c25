/*
 * Dictionary entry with a name, a value and an integer index, mapped to and from JSON through its
 * getters and setters.
 */
package com.albefen.lcyg.dxb.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Jackson drops JSON properties that have no matching setter instead of failing, so extra server
 * fields do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DictItem implements Serializable {

    private String dictName;
    private String dictValue;
    /**
     * Primitive int, so an entry whose JSON lacks index reads back as 0 rather than null.
     */
    private int index;

    public String getDictName() {
        return dictName;
    }

    public String getDictValue() {
        return dictValue;
    }

    public int getIndex() {
        return index;
    }

    public void setDictName(String dictName) {
        this.dictName = dictName;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public void setIndex(int index) {
        this.index = index;
    }

}
