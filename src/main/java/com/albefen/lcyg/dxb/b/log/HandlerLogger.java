/*
 * Routes log lines from the Logger library into rolling files on disk. log wraps each message in a
 * Handler message, with the priority as its what code and the text as obj. LogFileHandler, running
 * on whichever Looper it was built with, appends that text to a file in logDir. File writing
 * therefore happens on the handler's thread rather than the caller's, one message at a time in the
 * order they were sent.
 */
package com.albefen.lcyg.dxb.b.log;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orhanobut.logger.LogStrategy;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * @ClassName HandlerLogger
 * @Description 重写log实现类，写入文件
 */
public class HandlerLogger implements LogStrategy {

    @NonNull
    private final Handler handler;

    public HandlerLogger(@NonNull Handler handler) {
        this.handler = requireNonNull(handler);
    }

    @Override
    public void log(int priority, @Nullable String tag, @NonNull String msg) {
        Message message = handler.obtainMessage(priority, requireNonNull(msg));
        handler.sendMessage(message);
    }

    @NonNull
    static <T> T requireNonNull(@Nullable T obj) {
        if (obj == null) {
            throw new NullPointerException();
        } else {
            return obj;
        }
    }

    public static class LogFileHandler extends Handler {

        @NonNull
        private final String logDir;

        /**
         * Size limit in bytes, compared against File.length() when deciding whether to keep
         * appending to the newest file.
         */
        private final int maxFileSize;


        public LogFileHandler(@NonNull Looper looper, @NonNull String logDir, int maxFileSize) {
            super(requireNonNull(looper));
            this.logDir = requireNonNull(logDir);
            this.maxFileSize = maxFileSize;
        }

        private void write(@androidx.annotation.NonNull FileWriter writer,
                                  @androidx.annotation.NonNull String text) throws IOException {
            requireNonNull(writer);
            requireNonNull(text);

            writer.append(text);
        }

        @Override
        public void handleMessage(@NonNull Message message) {
            // The cast holds because HandlerLogger.log always sends a String.
            String text = (String) message.obj;
            File f = getLogFile(logDir, "logs");

            FileWriter writer = null;
            // Any IOException drops the line silently; the writer is flushed and closed again only
            // if it had been opened.
            try {
                writer = new FileWriter(f, true);
                write(writer, text);
                writer.flush();
                writer.close();
            } catch (IOException e) {
                if (writer != null) {
                    try {
                        writer.flush();
                        writer.close();
                    } catch (IOException ignore) {
                    }
                }
            }
        }

        private File getLogFile(@androidx.annotation.NonNull String logDir, @androidx.annotation.NonNull String logName) {
            requireNonNull(logDir);
            requireNonNull(logName);
            File defaltDir = new File(logDir);
            if (!defaltDir.exists()) {
                defaltDir.mkdirs();
            }

            // Scans logs_0.log, logs_1.log and so on up to the first missing index; with logs_0
            // and logs_1 present, defaultFile ends as logs_2.log and lastFile as logs_1.log.
            int count = 0;
            File defaultFile = new File(defaltDir, logName + "_" + count + ".log");
            File lastFile = null;
            while (defaultFile.exists()) {
                count++;
                lastFile = defaultFile;
                defaultFile = new File(defaltDir, logName + "_" + count + ".log");
            }
            // The newest file is reused while it is under maxFileSize; at or above the limit, or
            // when no file exists yet, the next free name is used (logs_0.log in an empty
            // directory).
            if (lastFile != null) {
                if (lastFile.length() < maxFileSize) {
                    return lastFile;
                }
            }

            return defaultFile;
        }
    }
}
