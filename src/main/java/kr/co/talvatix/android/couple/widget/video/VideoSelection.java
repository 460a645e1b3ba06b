/*
 * Represents a chosen video through a path plus a major key and an optional minor key supplied by
 * subclasses. Equality and hashing follow those keys, and a VideoSpec is either supplied through
 * setSpec or built lazily from the path.
 */
package kr.co.talvatix.android.couple.widget.video;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import kr.co.talvatix.android.couple.utils.video.VideoSpec;

public abstract class VideoSelection {
    @Nullable
    private VideoSpec spec;

    final void setSpec(@NonNull VideoSpec spec) {
        this.spec = spec;
    }

    @NonNull
    public final VideoSpec getSpec() {
        // Built from getPath on first use, unless setSpec was called earlier, and then cached for
        // later calls.
        if (spec == null) {
            spec = new VideoSpec(getPath());
        }

        return spec;
    }

    @NonNull
    public abstract String getPath();

    @NonNull
    public abstract String getMajorKeyString();

    @Nullable
    public abstract String getMinorKeyString();

    @Override
    public int hashCode() {
        // Uses only the major key, which stays consistent with equals because equal selections
        // always share a major key.
        return getMajorKeyString().hashCode();
    }

    @Override
    public boolean equals(Object o) {
        boolean result = false;

        if (o != null) {
            if (this == o) {
                result = true;
            }
            else if (o instanceof VideoSelection) {
                VideoSelection videoSelection = (VideoSelection) o;

                String otherMajorKey = videoSelection.getMajorKeyString();

                if (getMajorKeyString().equals(otherMajorKey)) {
                    String otherMinorKey = videoSelection.getMinorKeyString();
                    String minorKey = getMinorKeyString();

                    // Minor keys match only when both are null or both are equal. For example,
                    // major "a" with minor null and major "a" with minor "x" are unequal.
                    if (minorKey == null && otherMinorKey == null) {
                        result = true;
                    }
                    else if (minorKey != null && otherMinorKey != null) {
                        result = minorKey.equals(otherMinorKey);
                    }
                }
            }
        }

        return result;
    }
}
