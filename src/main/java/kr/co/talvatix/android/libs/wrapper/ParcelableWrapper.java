package kr.co.talvatix.android.libs.wrapper;

import android.os.Parcelable;

/**
 * Wraps an object into a parcelable (see ParcelWrapper).
 */
public final class ParcelableWrapper {

    private ParcelableWrapper() {
    }

    public static Parcelable wrap(Object object) {
        return ParcelWrapper.wrap(object);
    }
}
