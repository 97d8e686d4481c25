// Stand-in for the iFlytek speech SDK (not on Maven Central): result codes, written from this app's callers.
package com.iflytek.cloud;

public class ErrorCode {

    public static final int SUCCESS = 0;
}
