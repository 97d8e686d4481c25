/*
 * Generic reply envelope that Jackson fills from JSON: a payload of type T with a status code,
 * message, Statistics block, record total, time strings, an opening balance and a free-form map.
 * It holds no logic; every accessor reads or writes exactly one field.
 */
package com.albefen.lcyg.dxb.core.base;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Map;

/**
 * JSON properties with no matching accessor are skipped instead of failing deserialization, so a
 * reply may carry extra keys.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ApiResponse<T> implements Serializable {
    /**
     * 数据
     */
    private T data;

    /**
     * 代码
     */
    private String code = "1";

    /**
     * 信息
     */
    private String message;

    /**
     * 统计数据
     */
    private Statistics statistics;

    /**
     * 记录数
     */
    private Long total;



    /**
     * 当前时间
     */
    private String sysTime;

    /**
     * st, et, startTime and endTime are independent strings; nothing here parses them or checks
     * them against each other.
     */
    private String st;

    private String et;

    private String endTime;

    private String startTime;

    /**
     * A boxed Double, so a reply without this key leaves it null rather than 0.0.
     */
    private Double openingBalance;

    private Map<String, Object> others;

    /**
     * Gives "1", the field's initializer, when neither the JSON nor setCode supplied a value.
     */
    public String getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEt() {
        return et;
    }

    public String getMessage() {
        return message;
    }

    public Double getOpeningBalance() {
        return openingBalance;
    }

    public Map<String, Object> getOthers() {
        return others;
    }

    public String getSt() {
        return st;
    }



    public String getStartTime() {
        return startTime;
    }

    public Statistics getStatistics() {
        return statistics;
    }

    public String getSysTime() {
        return sysTime;
    }

    public Long getTotal() {
        return total;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setEt(String et) {
        this.et = et;
    }



    public void setMessage(String message) {
        this.message = message;
    }

    public void setOpeningBalance(Double openingBalance) {
        this.openingBalance = openingBalance;
    }

    public void setOthers(Map<String, Object> others) {
        this.others = others;
    }



    public void setSt(String st) {
        this.st = st;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatistics(Statistics statistics) {
        this.statistics = statistics;
    }

    public void setSysTime(String sysTime) {
        this.sysTime = sysTime;
    }

    public void setTotal(Long total) {
        this.total = total;
    }


}
