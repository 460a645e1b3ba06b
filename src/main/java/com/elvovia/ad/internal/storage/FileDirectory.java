/*
 * Wraps one storage directory, baseDir/com.elvovia/partialPathName, and runs file operations in
 * it, returning success or an AdError2 with a specific error type instead of throwing.
 * ensureDirectory creates the directory with open permissions, saveData writes a whole file
 * through a synced temporary file and a rename, and fileExists and deleteFile check and remove
 * single files, with deleteFile calling fileExists first.
 */
package com.elvovia.ad.internal.storage;

import android.util.Log;

import com.elvovia.ad.internal.AdError2;
import com.elvovia.ad.internal.AdErrorType;
import com.elvovia.ad.internal.logger.EventLogger;
import com.elvovia.ad.internal.util.EmptyAdLoader;
import com.elvovia.ad.internal.util.OptionalResult;
import com.safedk.android.internal.partials.LINEFilesBridge;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileDirectory {
    public final File directory;
    public final EventLogger logger;

    public FileDirectory(File baseDir, String partialPathName, EventLogger logger) {
        // Files live under baseDir/com.elvovia/partialPathName.
        this.directory = new File(new File(baseDir, "com.elvovia"), partialPathName);
        this.logger = logger;
    }

    /**
     * An existing path is accepted as is, with no check of its type or permissions; a new one is
     * created with mkdirs and then made readable, writable and executable for all users (ownerOnly
     * false), stopping at the first failing step with that step's error type.
     */
    public final EmptyAdLoader ensureDirectory() {
        try {
            if (this.directory.exists()) {
                return new EmptyAdLoader(true, null);
            }
            if (!this.directory.mkdirs()) {
                return new EmptyAdLoader(false, new AdError2(AdErrorType.FIVE_DIRECTORY_INITIALIZE_MKDIRS_FAILED, "Data directory path: " + this.directory.getAbsolutePath(), null));
            } else if (!this.directory.setReadable(true, false)) {
                return new EmptyAdLoader(false, new AdError2(AdErrorType.FIVE_DIRECTORY_INITIALIZE_SET_READABLE_FAILED, "Data directory path: " + this.directory.getAbsolutePath(), null));
            } else if (!this.directory.setWritable(true, false)) {
                return new EmptyAdLoader(false, new AdError2(AdErrorType.FIVE_DIRECTORY_INITIALIZE_SET_WRITABLE_FAILED, "Data directory path: " + this.directory.getAbsolutePath(), null));
            } else if (!this.directory.setExecutable(true, false)) {
                return new EmptyAdLoader(false, new AdError2(AdErrorType.FIVE_DIRECTORY_INITIALIZE_SET_EXECUTABLE_FAILED, "Data directory path: " + this.directory.getAbsolutePath(), null));
            } else {
                return new EmptyAdLoader(true, null);
            }
        } catch (SecurityException securityException) {
            // A SecurityException from any of these steps becomes its own error type rather than
            // propagating.
            return new EmptyAdLoader(false, new AdError2(AdErrorType.FIVE_DIRECTORY_INITIALIZE_SECURITY_EXCEPTION, "Data directory path: " + this.directory.getAbsolutePath(), securityException));
        }
    }

    /**
     * The temporary file sits in the same directory as the target, and flush plus getFD().sync()
     * push the bytes to storage before the rename, so the rename happens only after every byte is
     * written.
     */
    public final EmptyAdLoader saveData(String fileName, byte[] data) {
        File file = new File(this.directory, fileName);
        FileOutputStream stream = null;
        File tempFile = null;
        try {
            // Write to a temporary file first, then move it into place.
            tempFile = File.createTempFile("tmp", null, this.directory);
            stream = LINEFilesBridge.fileOutputStreamCtor(tempFile);
            stream.write(data);
            stream.flush();
            stream.getFD().sync();
            if (!tempFile.renameTo(file)) {
                return new EmptyAdLoader(false, new AdError2(AdErrorType.FIVE_DIRECTORY_SAVE_DATA_RENAME_FAILED, "File path: " + file.getAbsolutePath(), null));
            }
            // The saved file is made readable by all users; if this fails the renamed file stays
            // in place but failure is still reported.
            if (!file.setReadable(true, false)) {
                return new EmptyAdLoader(false, new AdError2(AdErrorType.FIVE_DIRECTORY_SAVE_DATA_SET_READABLE_FAILED, "File path: " + file.getAbsolutePath(), null));
            }
            return new EmptyAdLoader(true, null);
        } catch (SecurityException securityException) {
            return new EmptyAdLoader(false, new AdError2(AdErrorType.FIVE_DIRECTORY_SAVE_DATA_SECURITY_EXCEPTION, "File path: " + file.getAbsolutePath(), securityException));
        } catch (IOException ioException) {
            return new EmptyAdLoader(false, new AdError2(AdErrorType.FIVE_DIRECTORY_SAVE_DATA_IO_EXCEPTION, "File path: " + file.getAbsolutePath(), ioException));
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException closeException) {
                    // A failed close only has its stack trace formatted and discarded, so it never
                    // changes the returned result.
                    Log.getStackTraceString(closeException);
                }
            }
            // After a successful rename the temporary path no longer exists, so this only
            // removes a leftover from a failed save.
            if (tempFile != null && tempFile.exists()) {
                tempFile.delete();
            }
        }
    }

    /**
     * On success the value holds a Boolean telling whether the file exists; a SecurityException
     * yields a failure with a null value.
     */
    public final OptionalResult fileExists(String fileName) {
        File file = new File(this.directory, fileName);
        try {
            return new OptionalResult(true, null, Boolean.valueOf(file.exists()));
        } catch (SecurityException securityException) {
            return new OptionalResult(false, new AdError2(AdErrorType.FIVE_DIRECTORY_FILE_EXISTS_EXCEPTION, "File path: " + file.getAbsolutePath(), securityException), null);
        }
    }

    public final EmptyAdLoader deleteFile(String fileName) {
        OptionalResult fileExists = fileExists(fileName);
        if (!fileExists.isSuccess) {
            return new EmptyAdLoader(false, fileExists.error);
        }
        // A missing file counts as deleted, so deleting the same name twice succeeds both times.
        if (!(Boolean) fileExists.value) {
            return new EmptyAdLoader(true, null);
        }
        File file = new File(this.directory, fileName);
        try {
            // delete returning false maps to FILE_DELETE_FAILED, while a thrown exception maps to
            // FILE_DELETE_EXCEPTION.
            if (!file.delete()) {
                return new EmptyAdLoader(false, new AdError2(AdErrorType.FIVE_DIRECTORY_FILE_DELETE_FAILED, "File path: " + file.getAbsolutePath(), null));
            }
        } catch (SecurityException securityException) {
            return new EmptyAdLoader(false, new AdError2(AdErrorType.FIVE_DIRECTORY_FILE_DELETE_EXCEPTION, "File path: " + file.getAbsolutePath(), securityException));
        }
        return new EmptyAdLoader(true, null);
    }
}
