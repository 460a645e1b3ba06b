package kr.co.talvatix.android.couple.feature.uploadphoto;

import android.support.annotation.Nullable;

/**
 * One device media bucket (album) with its name, the path of a representative item and its item
 * count. A null bucket id marks the entry that stands for every bucket.
 */
public class CBucketInfo {

    @Nullable
    private final Integer bucketId;
    private final String bucketName;
    private final String path;
    private final int count;

    public CBucketInfo(@Nullable Integer bucketId, String bucketName, String path, int count) {
        this.bucketId = bucketId;
        this.bucketName = bucketName;
        this.path = path;
        this.count = count;
    }

    @Nullable
    public Integer getBucketIdRaw() {
        return bucketId;
    }

    public int getBucketId() {
        return bucketId == null ? 0 : bucketId;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getPath() {
        return path;
    }

    public String getThumbnail() {
        return path;
    }

    public int getCount() {
        return count;
    }

    /**
     * Buckets are the same when their ids are, whatever their name, path or count.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CBucketInfo)) {
            return false;
        }
        Integer other = ((CBucketInfo) o).bucketId;
        return bucketId == null ? other == null : bucketId.equals(other);
    }

    @Override
    public int hashCode() {
        return bucketId == null ? 0 : bucketId.hashCode();
    }
}
