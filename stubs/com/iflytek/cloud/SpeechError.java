// Stand-in for the iFlytek speech SDK (not on Maven Central): a synthesis error (the silent synthesizer never fails), written from this app's callers.
package com.iflytek.cloud;

public class SpeechError extends Exception {
}
