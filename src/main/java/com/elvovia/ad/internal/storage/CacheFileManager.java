/*
 * Maps ad creatives to CacheEntry objects, each pairing a backing file with a Handler on one of
 * the pooled threads. Entries are keyed by KeyUtil.toKey of the creative id and created lazily
 * under the shared lock by getEntry or getEntries; creating one names a new file, picks a thread
 * round-robin and posts a FileOpenTask for it. removeUnusedEntries releases and drops entries for
 * creatives no longer wanted, and deleteAllFiles empties the storage directory on disk.
 */
package com.elvovia.ad.internal.storage;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.elvovia.ad.internal.AdError2;
import com.elvovia.ad.internal.AdErrorType;
import com.elvovia.ad.internal.KeyUtil;
import com.elvovia.ad.internal.ad.AdCreative;
import com.elvovia.ad.internal.cache.CacheEntry;
import com.elvovia.ad.internal.logger.ErrorLogger;
import com.elvovia.ad.internal.logger.EventLogger;
import com.elvovia.ad.internal.system.HandlerThreadPool;
import com.elvovia.ad.internal.util.EmptyAdLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;

public final class CacheFileManager {
    public final FileStoreConfig store;
    public final KeyFactory keyFactory;
    public final EventLogger logger;
    public final HandlerThreadPool threadPool;
    public final Object lock = new Object();
    /**
     * Guarded by lock, which every caller of getOrCreateEntry must hold.
     */
    public final HashMap<String, CacheEntry> entries = new HashMap<>();

    public final CacheEntry getEntry(AdCreative adCreative) {
        CacheEntry orCreateEntry;
        synchronized (this.lock) {
            orCreateEntry = getOrCreateEntry(adCreative);
        }
        return orCreateEntry;
    }

    /**
     * Every creative is looked up or created within a single lock hold, so two concurrent calls
     * cannot create two entries for the same key.
     */
    public final HashMap<AdCreative, CacheEntry> getEntries(ArrayList<AdCreative> adCreatives) {
        HashMap<AdCreative, CacheEntry> hashMap;
        synchronized (this.lock) {
            hashMap = new HashMap<>();
            Iterator<AdCreative> it = adCreatives.iterator();
            while (it.hasNext()) {
                AdCreative next = it.next();
                hashMap.put(next, getOrCreateEntry(next));
            }
        }
        return hashMap;
    }

    public final void removeUnusedEntries(HashSet<AdCreative> adCreatives) {
        // Keys are computed before taking the lock since they depend only on the argument.
        HashSet<String> keys = new HashSet<>();
        Iterator<AdCreative> it = adCreatives.iterator();
        while (it.hasNext()) {
            keys.add(KeyUtil.toKey(it.next().id));
        }
        synchronized (this.lock) {
            Iterator<Map.Entry<String, CacheEntry>> entryIterator = this.entries.entrySet().iterator();
            while (entryIterator.hasNext()) {
                Map.Entry<String, CacheEntry> next = entryIterator.next();
                if (!keys.contains(next.getKey())) {
                    // An entry is released before it leaves the map; an empty set releases and
                    // removes every entry.
                    next.getValue().release();
                    entryIterator.remove();
                }
            }
        }
    }

    /**
     * Caller must hold lock, as getEntry and getEntries do; an existing entry for the key is
     * returned as is, so a new file name is drawn only when the key is absent.
     */
    public final CacheEntry getOrCreateEntry(AdCreative adCreative) {
        String key = KeyUtil.toKey(adCreative.id);
        CacheEntry cacheEntry = this.entries.get(key);
        if (cacheEntry != null) {
            return cacheEntry;
        }
        // nextInt(1073741824) yields 0 through 2^30 - 1, and %08X renders it as eight uppercase
        // hex digits, e.g. 255 becomes "000000FF".
        int randomValue = this.keyFactory.random.nextInt(1073741824);
        String randomPart = String.format("%08X", randomValue);
        Matcher matcher = KeyFactory.SUFFIX_PATTERN.matcher(adCreative.id);
        // The name is "res6=", the key, "=", the random part, then group 1 of SUFFIX_PATTERN when
        // it matches the id, else nothing.
        String fileName = "res6=" + key + "=" + randomPart + (!matcher.find() ? "" : matcher.group(1));
        FileDirectory fileDirectory = this.store.fileDirectory;
        FileHandle fileHandle = new FileHandle(fileDirectory, fileName, fileDirectory.logger);
        // Pick the next handler thread in round-robin order.
        HandlerThreadPool handlerThreadPool = this.threadPool;
        int index = handlerThreadPool.nextIndex;
        int size = handlerThreadPool.threads.size();
        Looper looper = null;
        // With nextIndex below the size, that thread is used and nextIndex advances; otherwise the
        // choice wraps to thread 0 and nextIndex becomes 1, e.g. with 3 threads the picks run 0,
        // 1, 2, 0, 1.
        if (index < size) {
            HandlerThread handlerThread = (HandlerThread) handlerThreadPool.threads.get(handlerThreadPool.nextIndex);
            handlerThreadPool.nextIndex++;
            looper = handlerThread.getLooper();
        } else if (!handlerThreadPool.threads.isEmpty()) {
            HandlerThread handlerThread2 = (HandlerThread) handlerThreadPool.threads.get(0);
            handlerThreadPool.nextIndex = 1;
            looper = handlerThread2.getLooper();
        }
        Handler handler = null;
        if (looper != null) {
            handler = new Handler(looper);
        }
        // The open task goes to the same handler the entry keeps, and a Handler runs its posts in
        // order on its looper, so work later posted through that handler runs after the open.
        handler.post(new FileOpenTask(fileHandle));
        CacheEntry cacheEntry2 = new CacheEntry(handler, fileHandle);
        this.entries.put(key, cacheEntry2);
        return cacheEntry2;
    }

    public CacheFileManager(FileStoreConfig fileStoreConfig, KeyFactory keyFactory, HandlerThreadPool handlerThreadPool, EventLogger eventLogger) {
        this.store = fileStoreConfig;
        this.keyFactory = keyFactory;
        this.threadPool = handlerThreadPool;
        this.logger = eventLogger;
    }

    /**
     * Makes sure the directory exists, then deletes each file in it by name; a failed single
     * delete is logged with code 5 and skipped, so the method still reports success, and the
     * entries map is left untouched.
     */
    public final EmptyAdLoader deleteAllFiles() {
        EmptyAdLoader ensureDirectory = this.store.fileDirectory.ensureDirectory();
        if (!ensureDirectory.isSuccess) {
            return ensureDirectory;
        }
        FileDirectory fileDirectory = this.store.fileDirectory;
        File[] listFiles;
        try {
            listFiles = fileDirectory.directory.listFiles();
        } catch (SecurityException securityException) {
            return new EmptyAdLoader(false, new AdError2(AdErrorType.FIVE_DIRECTORY_FILE_LIST_FILES_EXCEPTION, "Data directory path: " + fileDirectory.directory.getAbsolutePath(), securityException));
        }
        // A null listing is reported with the same error type as a SecurityException, but without
        // a cause.
        if (listFiles == null) {
            return new EmptyAdLoader(false, new AdError2(AdErrorType.FIVE_DIRECTORY_FILE_LIST_FILES_EXCEPTION, "Data directory path: " + fileDirectory.directory.getAbsolutePath(), null));
        }
        // Names are collected first and removed through FileDirectory.deleteFile, which counts a
        // file already gone as deleted.
        ArrayList<String> fileNames = new ArrayList<>();
        for (File file : listFiles) {
            fileNames.add(file.getName());
        }
        Iterator<String> it = fileNames.iterator();
        while (it.hasNext()) {
            String str = it.next();
            EmptyAdLoader deleteFile = this.store.fileDirectory.deleteFile(str);
            if (!deleteFile.isSuccess) {
                this.logger.output.write(new ErrorLogger(5, null, null, deleteFile.error.describe()));
            }
        }
        return new EmptyAdLoader(true, null);
    }
}
