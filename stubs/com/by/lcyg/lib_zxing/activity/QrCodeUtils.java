// Stand-in for the maker's zxing module (private, not served): the scan result callback type, written from this app's callers.
package com.by.lcyg.lib_zxing.activity;

public class QrCodeUtils {

    /** What a scanner reports: the decoded text with the image it came from, or a failure. */
    public interface ScanCallback extends ScanUtils.AnalyzeCallback {
    }
}
