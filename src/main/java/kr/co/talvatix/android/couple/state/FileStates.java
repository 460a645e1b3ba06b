/*
 * Remembers which on-device file was uploaded as which remote source, per CacheScope, so an
 * uploaded local copy can be found again from its remote source. Each local file is tracked under
 * its URL-encoded absolute path by last-modified time, length and last-hit time. A reverse map
 * takes the encoded remote source to the local path, and one map per RemoteType takes the local
 * key back to the raw remote source. addUploadedLocalFile writes all of these, the lookups check
 * the file on disk and drop stale entries, and invalidate prunes entries by age. Every read and
 * write of the shared caches happens under LOCK.
 */
package kr.co.talvatix.android.couple.state;

import static com.google.common.base.Preconditions.checkNotNull;
import static com.google.common.base.Preconditions.checkState;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kr.co.talvatix.android.couple.between.api.model.attachment.file.CImageFile;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CVideoFile;
import kr.co.talvatix.android.libs.Logger2;
import kr.co.talvatix.android.libs.LoggerFactory2;
import kr.co.talvatix.android.libs.state.CacheScope;
import kr.co.talvatix.android.libs.state.ScopedCache;
import kr.co.talvatix.android.libs.state.StateStore;

public final class FileStates extends StateStore {

    private static final Logger2 LOGGER =
        LoggerFactory2.getLogger(FileStates.class);

    /**
     * Single monitor guarding all six caches together, so the forward, reverse and metadata
     * entries for a key change as one step; it is reentrant, which lets addUploadedLocalFile call
     * indexLocalFile while already holding it.
     */
    private static final Object LOCK = new Object();

    /**
     * The last-modified and length entries form a fingerprint: a cached local file counts as valid
     * only while both still match the file on disk.
     */
    private static final ScopedCache<Long> localFileLastModifiedCache =
        newCache("state_file", "local_file_last_modified", Long.class);
    private static final ScopedCache<Long> localFileLengthCache =
        newCache("state_file", "local_file_length", Long.class);
    /**
     * Epoch milliseconds of the last index or successful lookup; invalidate ages entries out by
     * this value alone.
     */
    private static final ScopedCache<Long> localFileLastHitCache =
        newCache("state_file", "local_file_last_hit", Long.class);

    /**
     * Keyed by the URL-encoded remote source; the value is the raw absolute local path, not an
     * encoded key.
     */
    private static final ScopedCache<String> remoteToLocalCache =
        newCache("state_file", "remote_to_local", String.class);

    /**
     * Keyed by the local cache key; values are stored raw so invalidate can URL-encode them back
     * into remoteToLocalCache keys.
     */
    private static final ScopedCache<String> localToRemoteChatCache =
        newCache("state_file", "local_to_remote_chat", String.class);
    private static final ScopedCache<String> localToRemoteMomentCache =
        newCache("state_file", "local_to_remote_moment", String.class);

    public static enum RemoteType {
        CHAT, MOMENT
    }

    /**
     * Picks the reverse map by RemoteType; both enum values are put here in the static block, so
     * get never returns null for a non-null type.
     */
    private static final Map<RemoteType, ScopedCache<String>> localToRemoteCaches =
        Maps.newHashMap();
    static {
        localToRemoteCaches.put(RemoteType.CHAT, localToRemoteChatCache);
        localToRemoteCaches.put(RemoteType.MOMENT, localToRemoteMomentCache);
    }

    /**
     * Snapshots the file's fingerprint and stamps a fresh last hit. The checks throw
     * NullPointerException or IllegalStateException before anything is written, so a missing,
     * unreadable or directory path leaves the caches untouched.
     */
    private static void indexLocalFile(CacheScope cacheScope, File localFile) {
        checkNotNull(localFile);
        checkState(localFile.isFile());
        checkState(localFile.exists());
        checkState(localFile.canRead());
        String key = toCacheKey(localFile);
        synchronized (LOCK) {
            localFileLastModifiedCache.put(cacheScope, key,
                localFile.lastModified());
            localFileLengthCache.put(cacheScope, key, localFile.length());
            localFileLastHitCache.put(cacheScope, key, System.currentTimeMillis());
        }
    }

    /**
     * Returns the file only if it is still a readable regular file whose current last-modified
     * time and length equal the cached fingerprint; a file rewritten in place with a new timestamp
     * or size fails. On failure the three metadata entries are dropped; on success the last hit is
     * refreshed, which keeps the entry alive in invalidate.
     */
    private static File findValidLocalFile(CacheScope cacheScope,
        String localSource) {
        File localFile = new File(localSource);
        String key = toCacheKey(localFile);

        synchronized (LOCK) {
            Long lastModified = localFileLastModifiedCache.get(cacheScope, key);
            Long length = localFileLengthCache.get(cacheScope, key);

            if (!localFile.exists() || !localFile.canRead()
                || !localFile.isFile() || lastModified == null
                || lastModified.longValue() != localFile.lastModified()
                || length == null || length.longValue() != localFile.length()) {
                localFileLastModifiedCache.remove(cacheScope, key);
                localFileLengthCache.remove(cacheScope, key);
                localFileLastHitCache.remove(cacheScope, key);
                return null;
            }

            localFileLastHitCache.put(cacheScope, key, System.currentTimeMillis());
            return localFile;
        }
    }

    /**
     * Records that localFile was uploaded as remoteSource; indexLocalFile runs first, so an
     * invalid file throws before either mapping is written. The remote-to-local map is shared by
     * both types, while the local-to-remote entry goes only into the map for remoteType.
     */
    public static void addUploadedLocalFile(CacheScope cacheScope,
        RemoteType remoteType, String remoteSource, File localFile) {
        checkNotNull(remoteType);
        String remoteKey = urlEncode(remoteSource);
        String localKey = toCacheKey(localFile);
        synchronized (LOCK) {
            indexLocalFile(cacheScope, localFile);
            remoteToLocalCache.put(cacheScope, remoteKey,
                toAbsolutePath(localFile));
            localToRemoteCaches.get(remoteType).put(cacheScope, localKey,
                remoteSource);
        }
        LOGGER.debug("addUploadedLocalFile remoteSource=" + remoteSource
            + " to localSource=" + toAbsolutePath(localFile));
        // The name check only logs; the file is indexed either way.
        if(localFile.getName().contains("_resized_")) {
            LOGGER.warn("addUploadedLocalFile() indexed resized file.");
        }
    }

    /**
     * Reads only the mapping and does not check the file on disk, so it can return a remote source
     * for a file that has since changed; null means no upload was recorded for this type.
     */
    public static String getUploadedRemoteSource(CacheScope cacheScope,
        RemoteType remoteType, File localFile) {
        checkNotNull(remoteType);
        String localKey = toCacheKey(localFile);
        synchronized (LOCK) {
            return localToRemoteCaches.get(remoteType).get(cacheScope, localKey);
        }
    }

    public static boolean isUploadedLocalFile(CacheScope cacheScope,
        RemoteType remoteType, File localFile) {
        return getUploadedRemoteSource(cacheScope, remoteType, localFile) != null;
    }

    /**
     * Resolves a remote source to a local file through remoteToLocalCache, then validates it with
     * findValidLocalFile. When validation fails the remaining mappings are removed as well: the
     * stored path is already absolute, so URL-encoding it gives the key toCacheKey would, and it
     * is removed from every type's map because the caller does not say which type recorded it.
     */
    public static File getUploadedLocalFile(CacheScope cacheScope,
        String remoteSource) {
        String remoteKey = urlEncode(remoteSource);

        synchronized (LOCK) {
            String localSource = remoteToLocalCache.get(cacheScope, remoteKey);

            if (localSource == null) {
                LOGGER.debug("getUploadedLocalFile remoteSource=" + remoteSource
                    + " to localSource=null");
                return null;
            }

            File localFile = findValidLocalFile(cacheScope, localSource);
            if (localFile == null) {
                remoteToLocalCache.remove(cacheScope, remoteKey);
                for (RemoteType remoteType : RemoteType.values()) {
                    localToRemoteCaches.get(remoteType).remove(cacheScope,
                        urlEncode(localSource));
                }
                LOGGER.debug("getUploadedLocalFile remoteSource=" + remoteSource
                    + " to localSource=" + localSource
                    + ". but file is invalid.");
                return null;
            }

            LOGGER
                .debug("getUploadedLocalFile remoteSource=" + remoteSource + " to localSource=" + localSource);
            return localFile;
        }
    }

    /**
     * Returns null for an image without a source instead of passing null on to URL encoding; the
     * video overload below does the same.
     */
    public static File getUploadedLocalFile(CacheScope cacheScope,
        CImageFile imageFile) {
        return imageFile.getSource() == null ? null
            : getUploadedLocalFile(cacheScope, imageFile.getSource());
    }

    public static File getUploadedLocalFile(CacheScope cacheScope,
        CVideoFile videoFile) {
        return videoFile.getSource() == null ? null
            : getUploadedLocalFile(cacheScope, videoFile.getSource());
    }

    /**
     * Prunes one scope by size tier, counting entries in localFileLastHitCache. Over 10000 entries
     * the whole scope is cleared; otherwise entries whose last hit is older than the window are
     * dropped. For example 1000 entries is not over 1000, so the window is 7 days; 1001 gets 1 day
     * and 500 gets 30 days. An entry last hit at day 0 with a 7-day window is removed by a call
     * after day 7.
     */
    public static void invalidate(CacheScope cacheScope) {
        synchronized (LOCK) {
            Set<String> localKeySet = localFileLastHitCache.keys(cacheScope);

            //파일이 10000개면 걍 다 날린다.
            if (10000 < localKeySet.size()) {
                localFileLastModifiedCache.clear(cacheScope);
                localFileLengthCache.clear(cacheScope);
                localFileLastHitCache.clear(cacheScope);

                remoteToLocalCache.clear(cacheScope);
                for (RemoteType remoteType : RemoteType.values()) {
                    localToRemoteCaches.get(remoteType).clear(cacheScope);
                }
                return;
            }

            //파일이 1000~10000개면 하루동안 hit없는것만 삭제한다.
            //파일이 500~1000개면 7일동안 hit없는것만 삭제한다.
            //파일이 500개 아래면 30일동안 hit없는것만 삭제한다.
            int maxExpireCacheInDays =
                (1000 < localKeySet.size()) ? 1 : (500 < localKeySet.size()) ? 7
                    : 30;
            // Keys are gathered first and removed in a second pass, so the loop over localKeySet
            // never overlaps removals from the cache that produced it. A missing last hit counts
            // as expired.
            Set<String> removeKeys = Sets.newHashSet();
            for (String localKey : localKeySet) {
                Long lastHit = localFileLastHitCache.get(cacheScope, localKey);
                if (lastHit == null || lastHit
                    + TimeUnit.DAYS.toMillis(maxExpireCacheInDays) < System
                    .currentTimeMillis()) {
                    removeKeys.add(localKey);
                }
            }

            for (String localKey : removeKeys) {
                localFileLastModifiedCache.remove(cacheScope, localKey);
                localFileLengthCache.remove(cacheScope, localKey);
                localFileLastHitCache.remove(cacheScope, localKey);
                // Remote links are found only through the local-to-remote maps, so a
                // remoteToLocalCache entry with no matching reverse entry for this key is left in
                // place.
                for (RemoteType remoteType : RemoteType.values()) {
                    String remoteSource =
                        localToRemoteCaches.get(remoteType).get(cacheScope,
                            localKey);
                    if (remoteSource != null) {
                        localToRemoteCaches.get(remoteType).remove(cacheScope,
                            localKey);
                        remoteToLocalCache.remove(cacheScope,
                            urlEncode(remoteSource));
                    }
                }
            }
        }
    }

    /**
     * UTF-8 is a charset every Java platform must support, so the catch only turns the checked
     * exception into an unchecked one.
     */
    private static String urlEncode(String source) {
        try {
            return URLEncoder.encode(source, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Keys files by absolute path, so relative and absolute forms of the same path share one
     * entry, encoded the same way as remote keys.
     */
    private static String toCacheKey(File file) {
        return urlEncode(toAbsolutePath(file));
    }

    private static String toAbsolutePath(File file) {
        return file.getAbsolutePath();
    }

}
