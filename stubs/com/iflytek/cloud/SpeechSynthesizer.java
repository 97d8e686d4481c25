// Stand-in for the iFlytek speech SDK (not on Maven Central): a silent synthesizer that reports its sessions like the engine, written from this app's callers.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {

    private static SpeechSynthesizer instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    /** the parameters set; the silent engine keeps them but needs none */
    private final Map<String, String> params = new HashMap<>();
    /** the running session, null when idle */
    private Object session;

    private SpeechSynthesizer() {
    }

    /** Null until {@link SpeechUtility#createUtility} has run; the init result reaches the listener on the main thread. */
    public static synchronized SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        if (SpeechUtility.getUtility() == null) return null;
        if (instance == null) instance = new SpeechSynthesizer();
        if (listener != null) instance.main.post(() -> listener.onInit(ErrorCode.SUCCESS));
        return instance;
    }

    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key)) {
            if (value == null) params.clear();
            else for (String pair : value.split(",")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2) params.put(kv[0].trim(), kv[1].trim());
            }
        } else if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
        return true;
    }

    /** Starts a session (ending any running one); nothing is heard, but the listener hears it begin, progress and complete. */
    public int startSpeaking(String text, SynthesizerListener listener) {
        stopSpeaking();
        Object token = new Object();
        session = token;
        int length = text == null ? 0 : text.length();
        post(token, listener::onSpeakBegin);
        post(token, () -> listener.onBufferProgress(100, 0, length, null));
        post(token, () -> listener.onSpeakProgress(100, 0, length));
        post(token, () -> {
            session = null;
            listener.onCompleted(null);
        });
        return ErrorCode.SUCCESS;
    }

    private void post(Object token, Runnable step) {
        main.postAtTime(step, token, SystemClock.uptimeMillis());
    }

    public boolean isSpeaking() {
        return session != null;
    }

    public void stopSpeaking() {
        if (session != null) main.removeCallbacksAndMessages(session);
        session = null;
    }
}
