package com.albefen.lcyg.dxb.b.login;

/**
 * A failed request as the observers see it: a code (an HTTP status, or 1000 to 1004 from
 * ErrorHandler) and the message shown to the user.
 */
public class ErrorResponse extends Exception {

    private final int code;

    private String msg;

    public ErrorResponse(Throwable cause, int code) {
        super(cause);
        this.code = code;
    }

    public ErrorResponse(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
