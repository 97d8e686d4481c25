package com.albefen.lcyg.dxb.util;

import android.os.Bundle;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechSynthesizer;
import com.iflytek.cloud.SynthesizerListener;
import com.iflytek.cloud.util.ResourceUtil;
import com.albefen.lcyg.dxb.core.application.App;

/**
 * voice prompt utils backed by the iFlytek speech synthesizer
 */
public class ToastUtils implements InitListener, SynthesizerListener {

    // singleton instance
    private static volatile ToastUtils instance;
    /** speech synthesizer */
    private SpeechSynthesizer synthesizer;
    /** xunfei voice */
    private static String voiceName = "xiaoyan";
    /** synthesized */
    private boolean initialized = false;

    private ToastUtils() {

    }

    /**
     * singleton
     *
     * @return toast utils
     */
    public static ToastUtils getInstance() {
        if (instance == null) {
            synchronized (ToastUtils.class) {
                if (instance == null) {
                    instance = new ToastUtils();
                }
            }
        }
        return instance;
    }

    /**
     * build resource path
     *
     * @return resource path
     */
    private String buildResourcePaths() {

        StringBuilder builder = new StringBuilder();

        // module resource
        builder.append(ResourceUtil.generateResourcePath(App.getInstance(),
                ResourceUtil.RESOURCE_TYPE.assets, "tts" + "/common.jet"));

        // local business resource
        builder.append(";");
        builder.append(ResourceUtil.generateResourcePath(App.getInstance(),
                ResourceUtil.RESOURCE_TYPE.assets, "tts" + "/" + voiceName + ".jet"));

        return builder.toString();
    }

    /**
     * close speaker
     */
    private void stopSpeaking() {
        if (synthesizer == null) {
            return;
        }
        synthesizer.stopSpeaking();
    }

    /**
     * configure the utils
     */
    public void configure() {
        if (synthesizer == null) {
            synthesizer = SpeechSynthesizer.createSynthesizer(App.getInstance(), this);
        }
        if (synthesizer == null) {
            return;
        }
        // clear old params
        synthesizer.setParameter(SpeechConstant.PARAMS, null);
        // set engine local
        synthesizer.setParameter(SpeechConstant.ENGINE_TYPE, SpeechConstant.TYPE_LOCAL);
        // res path
        synthesizer.setParameter(ResourceUtil.TTS_RES_PATH, buildResourcePaths());
        // tts voice
        synthesizer.setParameter(SpeechConstant.VOICE_NAME, voiceName);
        // speed
        synthesizer.setParameter(SpeechConstant.SPEED, "50");
        // pitch
        synthesizer.setParameter(SpeechConstant.PITCH, "50");
        // volume
        synthesizer.setParameter(SpeechConstant.VOLUME, "100");
        // set audio stream type
        synthesizer.setParameter(SpeechConstant.STREAM_TYPE, "3");
        // request audio focus
        synthesizer.setParameter(SpeechConstant.KEY_REQUEST_FOCUS, "true");
    }

    /**
     * xunfei initialize listener.
     *
     * @param code result
     */
    @Override
    public void onInit(int code) {
        initialized = code == ErrorCode.SUCCESS;
    }

    /**
     * start speak utils.
     *
     * @param text toast word
     */
    public void speak(String text) {
        if (synthesizer == null) {
            return;
        }
        if(!Preferences.getBoolean("isVoiceEnable", true)) {
            return;
        }
        if (initialized) {
            if (synthesizer.isSpeaking()) {
                stopSpeaking();
            }
            synthesizer.startSpeaking(text, this);
        }
    }

    @Override
    public void onSpeakBegin() { }

    @Override
    public void onBufferProgress(int i, int i1, int i2, String s) { }

    @Override
    public void onSpeakPaused() { }

    @Override
    public void onSpeakResumed() { }

    @Override
    public void onSpeakProgress(int i, int i1, int i2) { }

    @Override
    public void onCompleted(SpeechError speechError) { }

    @Override
    public void onEvent(int i, int i1, int i2, Bundle bundle) { }

    // BEGIN the same calls under the other names the callers use
    public void init() {
        configure();
    }

    public void show(String text) {
        speak(text);
    }

    public void announce(String text) {
        speak(text);
    }
    // END other names
}
