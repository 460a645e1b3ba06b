/*
 * Runnable that appends one buffer to a StreamWriter's file. It reuses the writer's open stream,
 * or on first use opens the file, stores the stream in the writer and truncates the file to fileId
 * bytes; any failure is reported to the writer's listener, cast to AuxCacheListener, and the
 * writer is closed, so later tasks for it stop at the closed check.
 */
package com.elvovia.ad.internal.storage;

import com.elvovia.ad.internal.AdError2;
import com.elvovia.ad.internal.AdErrorType;
import com.elvovia.ad.internal.http.auxcache.AuxCacheListener;
import com.elvovia.ad.internal.util.OptionalResult;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public final class FileWriteTask implements Runnable {
    public final StreamWriter writer;
    public final byte[] data;
    public final int length;

    public FileWriteTask(StreamWriter streamWriter, byte[] data, int length) {
        this.writer = streamWriter;
        this.data = data;
        this.length = length;
    }

    @Override // java.lang.Runnable
    public final void run() {
        StreamWriter streamWriter = this.writer;
        OptionalResult streamOrOpen;
        // An open stream wins over the closed flag; since close also clears the stream, a closed
        // writer is never reopened.
        FileOutputStream currentStream = streamWriter.stream;
        if (currentStream != null) {
            streamOrOpen = new OptionalResult(true, null, currentStream);
        } else if (streamWriter.closed) {
            streamOrOpen = new OptionalResult(false, new AdError2(AdErrorType.FILE_WRITER_ALREADY_CLOSED, null, null), null);
        } else {
            // Open the file in append mode and cut it back to the expected size.
            OptionalResult opened;
            try {
                FileOutputStream stream = new FileOutputStream(new File(streamWriter.fileStore.directory, streamWriter.fileName), true);
                opened = new OptionalResult(true, null, stream);
            } catch (FileNotFoundException e) {
                opened = new OptionalResult(false, new AdError2(AdErrorType.FIVE_DIRECTORY_OPEN_OUTPUT_STREAM_FILE_NOT_FOUND, null, e), null);
            }
            if (!opened.isSuccess) {
                streamOrOpen = new OptionalResult(false, opened.error, null);
            } else {
                // Stored before truncation, so if truncate fails, writer.close() below still
                // closes this stream.
                streamWriter.stream = (FileOutputStream) opened.value;
                FileChannel channel = streamWriter.stream.getChannel();
                try {
                    // Truncating to fileId sets where appending resumes, e.g. a 1500-byte file
                    // with fileId 1000 is cut to 1000 and the next write starts at byte 1000; a
                    // file shorter than fileId is left unchanged.
                    channel.truncate(streamWriter.fileId);
                    streamOrOpen = new OptionalResult(true, null, streamWriter.stream);
                } catch (IOException e) {
                    streamOrOpen = new OptionalResult(false, new AdError2(AdErrorType.FILE_WRITER_FILE_OUTPUT_STREAM_TRUNCATE_ERROR, null, e), null);
                }
            }
        }
        if (!streamOrOpen.isSuccess) {
            ((AuxCacheListener) this.writer.listener).onError(streamOrOpen.error);
            this.writer.close();
            return;
        }
        // Only the first length bytes of data are written.
        try {
            ((FileOutputStream) streamOrOpen.value).write(this.data, 0, this.length);
        } catch (IOException writeException) {
            ((AuxCacheListener) this.writer.listener).onError(new AdError2(AdErrorType.FILE_WRITER_FILE_OUTPUT_STREAM_WRITE_ERROR, null, null));
            this.writer.close();
        }
    }
}
