/*
 * Pairs each error constant with a dotted string code, and `of` finds the constant for such a
 * code.
 */
package com.albefen.lcyg.dxb.enums;

public enum SyncErrorCode {

    DATA_ERROR("data.error.000"),
    LOGIN_NOT_LOGIN_ERROR("login.000000"),
    LOGIN_LACK_INFO_ERROR("login.000001"),
    LOGIN_FAILED_ERROR("login.000002"),
    LOGIN_TENANT_LOGIN_FAILED("login.000003"),
    WX_LOGIN_FAILED_ERROR("login.000004"),
    LOGIN_NO_ACCOUNT_ERROR("login.000010"),
    LOGIN_NEW_DEVICE_FAILED_ERROR("login.100000"),
    LOGIN_NEW_DEVICE_PASSWORD_FAILED_ERROR("login.100001"),
    DOCUMENT_ERROR("document.000000"),
    DOCUMENT_HAS_BEEN_REJECTED_ERROR("document.000001"),
    DOCUMENT_HAS_BEEN_RETURNED_ERROR("document.000002"),
    PAY_ERROR("pay.000000"),
    VIP_SALE_SZ_EXCEED_MAX_ERROR("vip.100001"),

    /**
     * Codes are grouped by the prefix before the dot, and every code string is distinct, so `of`
     * can match at most one constant.
     */
    SYNC_OUT_ERROR("sync.000000"),
    SYNC_OUT_STATE_ERROR("sync.000001"),
    SYNC_OUT_RETRY_ERROR("sync.000002"),

    SYNC_BATCH_ERROR("sync_batch.000001"),

    INNER_UPDATE_WITH_LOCK_ERROR("updatewithlock.000000"),
    UPGRADE_ERROR("upgrade.000000"),

    ACCOUNT_CLEAR_ERROR("account_clear.000001"),
    SESSION_ERROR("session.000001");

    private String errorCode;

    SyncErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Compares exactly and case-sensitively against each constant in order. A null or unknown code
     * returns null, so callers must null-check the result.
     */
    public static SyncErrorCode of(String code) {
        for(SyncErrorCode error : SyncErrorCode.values()){
            if(error.errorCode.equals(code)) return error;
        }

        return null;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
