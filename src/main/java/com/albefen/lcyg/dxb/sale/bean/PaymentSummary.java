/*
 * Carries a document type string and eight independent double amounts, one of them named total,
 * and Jackson reads it with unknown properties ignored.
 */
package com.albefen.lcyg.dxb.sale.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentSummary implements Serializable {
    private String documentType;
    /**
     * Every amount is a primitive double, so one missing from the JSON or never set reads as 0.0,
     * while documentType stays null.
     */
    private double sz;
    private double wzf;
    private double fsz;
    private double xj;
    private double ylk;
    private double zfb;
    private double ye;
    /**
     * The class never computes total from the other amounts, so keeping it equal to any sum is up
     * to whoever calls setTotal.
     */
    private double total;

    public String getDocumentType() {
        return documentType;
    }

    public double getFsz() {
        return fsz;
    }

    public double getSz() {
        return sz;
    }

    public double getTotal() {
        return total;
    }

    public double getWzf() {
        return wzf;
    }

    public double getXj() {
        return xj;
    }

    public double getYe() {
        return ye;
    }

    public double getYlk() {
        return ylk;
    }

    public double getZfb() {
        return zfb;
    }

    public void setDocumentType(String documentType) {
        this.documentType = documentType;
    }

    public void setFsz(double fsz) {
        this.fsz = fsz;
    }

    public void setSz(double sz) {
        this.sz = sz;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setWzf(double wzf) {
        this.wzf = wzf;
    }

    public void setXj(double xj) {
        this.xj = xj;
    }

    public void setYe(double ye) {
        this.ye = ye;
    }

    public void setYlk(double ylk) {
        this.ylk = ylk;
    }

    public void setZfb(double zfb) {
        this.zfb = zfb;
    }
}
