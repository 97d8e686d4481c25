/*
 * Groups one VIP's code, name and numeric id with a separate VipPayModeSummary for each of seven
 * payment modes, stored in fields named xj, wzf, sz, zfb, fsz, ylk and ye. Jackson fills it,
 * ignoring unknown JSON fields. A mode absent from the input leaves its field null, and no getter
 * supplies a default, so callers must check each one.
 */
package com.albefen.lcyg.dxb.vip.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Unknown JSON keys are ignored, so extra server fields do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VipPaymentSummary implements Serializable {

    private String vipCode;
    private String vipName;
    /**
     * Primitive, so a missing id reads as 0 rather than null, unlike vipCode and vipName.
     */
    private long vipId;
    /**
     * Each mode field refers to its own VipPayModeSummary object and stays null until set or
     * deserialized.
     */
    private VipPayModeSummary xj;
    private VipPayModeSummary wzf;
    private VipPayModeSummary sz;
    private VipPayModeSummary zfb;
    private VipPayModeSummary fsz;
    private VipPayModeSummary ylk;
    private VipPayModeSummary ye;

    public VipPayModeSummary getFsz() {
        return fsz;
    }

    public VipPayModeSummary getSz() {
        return sz;
    }

    public String getVipCode() {
        return vipCode;
    }

    public long getVipId() {
        return vipId;
    }

    public String getVipName() {
        return vipName;
    }

    public VipPayModeSummary getWzf() {
        return wzf;
    }

    public VipPayModeSummary getXj() {
        return xj;
    }

    public VipPayModeSummary getYe() {
        return ye;
    }

    public VipPayModeSummary getYlk() {
        return ylk;
    }

    public VipPayModeSummary getZfb() {
        return zfb;
    }

    public void setFsz(VipPayModeSummary fsz) {
        this.fsz = fsz;
    }

    public void setSz(VipPayModeSummary sz) {
        this.sz = sz;
    }

    public void setVipCode(String vipCode) {
        this.vipCode = vipCode;
    }

    public void setVipId(long vipId) {
        this.vipId = vipId;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public void setWzf(VipPayModeSummary wzf) {
        this.wzf = wzf;
    }

    public void setXj(VipPayModeSummary xj) {
        this.xj = xj;
    }

    public void setYe(VipPayModeSummary ye) {
        this.ye = ye;
    }

    public void setYlk(VipPayModeSummary ylk) {
        this.ylk = ylk;
    }

    public void setZfb(VipPayModeSummary zfb) {
        this.zfb = zfb;
    }
}
