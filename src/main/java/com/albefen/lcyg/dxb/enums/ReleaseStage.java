package com.albefen.lcyg.dxb.enums;

/**
 * 环境标志
 */
public enum ReleaseStage {
    /**
     * 开发
     */
    DEBUG,
    /**
     * 测试
     */
    BETA,
    /**
     * 灰度
     */
    PRE,
    /**
     * 生产
     */
    RELEASE;
}
