// Stand-in for Luban (not on Maven Central): the compression callback, written from this app's callers.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
