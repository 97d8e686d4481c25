/*
 * Query filter carried to a statistics request, extending Statistics with two pairs of time
 * strings, a numeric qc value and a free-form others map. No field is checked or derived from
 * another.
 */
package com.albefen.lcyg.dxb.common.bean;

import com.albefen.lcyg.dxb.core.base.Statistics;

import java.io.Serializable;
import java.util.Map;

public class QueryParams extends Statistics implements Serializable {

    /**
     * endTime and startTime form a separate pair from et and st, and no setter keeps the two pairs
     * in step.
     */
    private String endTime;
    private String et;
    /**
     * Values are untyped. For Java serialization of this object to succeed, every value placed
     * here must itself be Serializable.
     */
    private Map<String, Object> others;
    /**
     * Primitive double, so an unset qc reads as 0.0 and cannot be told apart from an explicit
     * zero.
     */
    private double qc;
    private String st;
    private String startTime;

    public String getEndTime() {
        return endTime;
    }

    public String getEt() {
        return et;
    }

    public Map<String, Object> getOthers() {
        return others;
    }

    public double getQc() {
        return qc;
    }

    public String getSt() {
        return st;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEt(String et) {
        this.et = et;
    }

    public void setOthers(Map<String, Object> others) {
        this.others = others;
    }

    public void setQc(double qc) {
        this.qc = qc;
    }

    public void setSt(String st) {
        this.st = st;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
