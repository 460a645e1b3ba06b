package kr.co.talvatix.android.libs.wrapper;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps objects, or each object of a list, into parcelables and back (see ParcelWrapper).
 */
public final class ParcelableWrappers {

    private static final Gson gson = new Gson();

    private ParcelableWrappers() {
    }

    public static Parcelable wrap(Object object) {
        return ParcelWrapper.wrap(object);
    }

    /**
     * A null list gives null.
     */
    public static ArrayList<Parcelable> wrap(List<?> objects) {
        if (objects == null) {
            return null;
        }
        final ArrayList<Parcelable> wrapped = new ArrayList<Parcelable>(objects.size());
        for (Object object : objects) {
            wrapped.add(ParcelWrapper.wrap(object));
        }
        return wrapped;
    }

    public static ArrayList<Parcelable> wrapList(List<?> objects) {
        return wrap(objects);
    }

    /**
     * The object of a wrapper, or the list of the objects of a list of wrappers; null gives null.
     */
    @SuppressWarnings("unchecked")
    public static <T> T unwrap(Object wrapped) {
        if (wrapped instanceof List) {
            final List<Object> objects = new ArrayList<Object>(((List<?>) wrapped).size());
            for (Object parcelable : (List<?>) wrapped) {
                objects.add(ParcelWrapper.unwrap((Parcelable) parcelable));
            }
            return (T) objects;
        }
        return wrapped instanceof Parcelable ? ParcelWrapper.<T>unwrap((Parcelable) wrapped) : null;
    }

    /**
     * Writes the value as JSON of the type raw with the type arguments (raw alone without any).
     */
    public static void writeObject(Parcel out, Object value, Class<?> raw, Class<?>... arguments) {
        out.writeString(value == null ? null : gson.toJson(value, type(raw, arguments)));
    }

    public static void writeObject(Parcel out, Object value) {
        writeObject(out, value, value == null ? Object.class : value.getClass());
    }

    /**
     * Reads what writeObject wrote with the same types.
     */
    @SuppressWarnings("unchecked")
    public static <T> T readObject(Parcel in, Class<?> raw, Class<?>... arguments) {
        final String json = in.readString();
        return json == null ? null : (T) gson.fromJson(json, type(raw, arguments));
    }

    private static Type type(Class<?> raw, Class<?>... arguments) {
        return arguments.length == 0 ? raw : TypeToken.getParameterized(raw, arguments).getType();
    }
}
