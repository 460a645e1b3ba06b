package kr.co.talvatix.android.libs.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

/**
 * Carries any object through a Bundle or an Intent. Within the process the object itself is
 * handed over; written to a parcel it travels as its class name and its JSON form.
 */
public class ParcelWrapper<T> implements Parcelable {

    private static final Gson gson = new Gson();

    private final T value;

    public ParcelWrapper(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public static <T> ParcelWrapper<T> wrap(T value) {
        return new ParcelWrapper<T>(value);
    }

    /**
     * Null, or a parcelable that is no wrapper, gives null.
     */
    @SuppressWarnings("unchecked")
    public static <T> T unwrap(Parcelable parcelable) {
        if (parcelable instanceof ParcelWrapper) {
            return ((ParcelWrapper<T>) parcelable).getValue();
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (value == null) {
            dest.writeString(null);
        } else {
            dest.writeString(value.getClass().getName());
            dest.writeString(gson.toJson(value));
        }
    }

    public static final Creator<ParcelWrapper> CREATOR = new Creator<ParcelWrapper>() {
        @Override
        @SuppressWarnings("unchecked")
        public ParcelWrapper createFromParcel(Parcel source) {
            final String className = source.readString();
            if (className == null) {
                return new ParcelWrapper(null);
            }
            try {
                return new ParcelWrapper(gson.fromJson(source.readString(), Class.forName(className)));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public ParcelWrapper[] newArray(int size) {
            return new ParcelWrapper[size];
        }
    };
}
