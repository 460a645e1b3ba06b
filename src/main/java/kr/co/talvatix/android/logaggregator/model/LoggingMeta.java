/*
 * Three counters the aggregator keeps between runs, stored as JSON in a file. loadFrom parses the
 * file with Jackson into a temporary instance and copies each field onto this one; saveInto writes
 * this instance back, replacing the file's content. A fresh instance starts at zero entries, zero
 * millis and no shutdown.
 */
package kr.co.talvatix.android.logaggregator.model;

import com.google.common.base.Charsets;
import com.google.common.io.Files;

import java.io.File;
import java.io.IOException;

import kr.co.talvatix.serial.annotation.Bind;
import kr.co.talvatix.serial.jackson.Jackson;

/**
 * The aggregator's state kept beside its log file: entries written since the last upload, when
 * that upload ran and whether the server asked to stop.
 */
public class LoggingMeta {

    @Bind("stacked_log_entry_count")
    private int stackedLogEntryCount;

    @Bind("last_upload_millis")
    private long lastUploadMillis;

    @Bind("server_shutdown")
    private boolean serverShutdown;

    public int getStackedLogEntryCount() {
        return stackedLogEntryCount;
    }

    public void setStackedLogEntryCount(int stackedLogEntryCount) {
        this.stackedLogEntryCount = stackedLogEntryCount;
    }

    /**
     * Adds exactly one per call; resetting after an upload is done through
     * setStackedLogEntryCount.
     */
    public void addStackedLogEntryCount() {
        stackedLogEntryCount++;
    }

    public long getLastUploadMillis() {
        return lastUploadMillis;
    }

    public void setLastUploadMillis(long lastUploadMillis) {
        this.lastUploadMillis = lastUploadMillis;
    }

    /**
     * False by default, so a missing file never stops uploads on its own.
     */
    public boolean getServerShutdown() {
        return serverShutdown;
    }

    public void setServerShutdown(boolean serverShutdown) {
        this.serverShutdown = serverShutdown;
    }

    /**
     * Throws when the file is missing or unreadable.
     */
    public void loadFrom(File file) throws IOException {
        // Parse into a separate object first, so a read or parse failure throws before any field
        // of this instance changes.
        LoggingMeta saved = Jackson.stringToObject(Files.toString(file, Charsets.UTF_8), LoggingMeta.class);
        // Copying field by field keeps this instance, which callers may already hold, as the live
        // state.
        this.stackedLogEntryCount = saved.stackedLogEntryCount;
        this.lastUploadMillis = saved.lastUploadMillis;
        this.serverShutdown = saved.serverShutdown;
    }

    public void saveInto(File file) throws IOException {
        // Overwrites the whole file with the JSON of the current three fields.
        Files.write(Jackson.objectToString(this), file, Charsets.UTF_8);
    }
}
