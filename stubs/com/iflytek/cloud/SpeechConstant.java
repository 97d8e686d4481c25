// Stand-in for the iFlytek speech SDK (not on Maven Central): parameter keys and values, written from this app's callers.
package com.iflytek.cloud;

public class SpeechConstant {

    /** Setting this key to null clears every parameter; else it takes "key=value,key=value". */
    public static final String PARAMS = "params";
    public static final String ENGINE_TYPE = "engine_type";
    public static final String TYPE_LOCAL = "local";
    public static final String VOICE_NAME = "voice_name";
    public static final String SPEED = "speed";
    public static final String PITCH = "pitch";
    public static final String VOLUME = "volume";
    public static final String STREAM_TYPE = "stream_type";
    public static final String KEY_REQUEST_FOCUS = "request_audio_focus";
}
