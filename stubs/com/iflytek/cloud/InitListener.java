// Stand-in for the iFlytek speech SDK (not on Maven Central): engine start callback, written from this app's callers.
package com.iflytek.cloud;

public interface InitListener {

    void onInit(int code);
}
