/*
 * State for appending to one file in a FileDirectory: FileWriteTask opens the stream lazily, keeps
 * it here and truncates the file to fileId before its first write, while close ends the writer for
 * good.
 */
package com.elvovia.ad.internal.storage;

import android.os.Handler;
import android.util.Log;

import com.elvovia.ad.internal.logger.ErrorLogger;
import com.elvovia.ad.internal.logger.EventLogger;

import java.io.FileOutputStream;
import java.io.IOException;

public final class StreamWriter {
    /**
     * FileWriteTask truncates the file to this many bytes when it first opens the stream.
     */
    public final int fileId;
    public final String fileName;
    public FileOutputStream stream;
    public final FileDirectory fileStore;
    public final StorageListener listener;
    public final Handler handler;
    public final EventLogger logger;
    /**
     * Once true it stays true, and FileWriteTask then refuses to open a new stream.
     */
    public boolean closed;


    public StreamWriter(int fileId, String fileName, FileDirectory fileStore, Handler handler, StorageListener listener, EventLogger logger) {
        this.fileId = fileId;
        this.fileName = fileName;
        this.fileStore = fileStore;
        this.handler = handler;
        this.listener = listener;
        this.logger = logger;
        this.closed = false;
        this.stream = null;
    }

    /**
     * Repeated calls do nothing; a close error is logged with code 6 and the stream is dropped
     * either way.
     */
    public final void close() {
        if (!this.closed) {
            this.closed = true;
            FileOutputStream fileOutputStream = this.stream;
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    EventLogger eventLogger = this.logger;
                    eventLogger.output.write(new ErrorLogger(6, null, null, e + " - " + Log.getStackTraceString(e)));
                }
                this.stream = null;
            }
        }
    }
}
