package com.albefen.lcyg.dxb.common.bean;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * A published app version, read from the upgrade check and passed between screens as the
 * "VERSION" extra.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UpgradeInfo implements Serializable {

    private int versionCode;
    private String versionName;
    private String description;
    /**
     * Download address of the package.
     */
    private String appPath;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAppPath() {
        return appPath;
    }

    public void setAppPath(String appPath) {
        this.appPath = appPath;
    }
}
