/*
 * Describes a video to play by an abstract key, an optional tag and a source, with a VideoSpec
 * built lazily from the source. Equality and hashing use the key and tag, so two selections with
 * the same key and tag match.
 */
package kr.co.talvatix.android.couple.widget.video.view;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import kr.co.talvatix.android.couple.widget.video.format.VideoSpec;

public abstract class VideoSelection {

    /**
     * The field stays null until setSpec stores a spec or getSpec builds one.
     */
    private VideoSpec spec;

    @NonNull
    public abstract String getKey();

    @Nullable
    public abstract String getTag();

    @NonNull
    public abstract String getSource();

    final void setSpec(@NonNull VideoSpec spec) {
        this.spec = spec;
    }

    @NonNull
    public final VideoSpec getSpec() {
        // The spec is built from getSource() on the first call, and later calls return that same
        // object.
        if (spec == null) {
            spec = new VideoSpec(getSource());
        }
        return spec;
    }

    @Override
    public int hashCode() {
        // Only the key is hashed, which fits equals because it also requires equal keys;
        // selections that differ only by tag share a hash.
        return getKey().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        boolean result = false;

        if (obj != null) {
            if (this == obj) {
                result = true;
            } else if (obj instanceof VideoSelection) {
                VideoSelection selection = (VideoSelection) obj;
                String key = selection.getKey();

                if (getKey().equals(key)) {
                    String tag = selection.getTag();
                    String thisTag = this.getTag();

                    // Tags match when both are null or both are equal; for example, key "a" with
                    // tag null and key "a" with tag "x" are not equal.
                    if (thisTag == null && tag == null) {
                        result = true;
                    } else if (thisTag != null && tag != null) {
                        result = thisTag.equals(tag);
                    }
                }
            }
        }

        return result;
    }
}
