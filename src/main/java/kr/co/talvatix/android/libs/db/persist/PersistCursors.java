package kr.co.talvatix.android.libs.db.persist;

import android.database.Cursor;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * Static helpers that read objects from cursors; none of them closes the cursor.
 */
public final class PersistCursors {

	private PersistCursors() {
	}

	/**
	 * A null cursor gives null.
	 */
	public static <T> PersistCursor<T> wrap(final Cursor cursor, final Class<T> type) {
		if (cursor == null) {
			return null;
		}
		if (cursor instanceof PersistCursor && ((PersistCursor<?>) cursor).getType() == type) {
			@SuppressWarnings("unchecked")
			final PersistCursor<T> persistCursor = (PersistCursor<T>) cursor;
			return persistCursor;
		}
		return new PersistCursor<T>(cursor, type);
	}

	/**
	 * The object of the first row, or null for a null or empty cursor.
	 */
	public static <T> T firstOrNull(final PersistCursor<T> cursor) {
		if (cursor == null || !cursor.moveToFirst()) {
			return null;
		}
		return cursor.getObject();
	}

	/**
	 * The objects of every row, in cursor order; a null cursor gives an empty list.
	 */
	public static <T> List<T> toList(final PersistCursor<T> cursor) {
		final List<T> list = Lists.newArrayList();
		if (cursor != null && cursor.moveToFirst()) {
			do {
				list.add(cursor.getObject());
			} while (cursor.moveToNext());
		}
		return list;
	}

	/**
	 * The object of the cursor's current row.
	 */
	public static <T> T readModel(final Cursor cursor, final Class<T> type) {
		return PersistCursor.read(cursor, type);
	}

	public static <T> T getModel(final PersistCursor<T> cursor) {
		return cursor.getObject();
	}

	public static <T> T getObject(final PersistCursor<T> cursor) {
		return cursor.getObject();
	}

	public static <T> T get(final PersistCursor<T> cursor) {
		return cursor.getObject();
	}

	public static <T> T getCurrent(final PersistCursor<T> cursor) {
		return cursor.getObject();
	}

	public static <T> T unwrap(final PersistCursor<T> cursor) {
		return cursor.getObject();
	}

	public static <T> T toModel(final PersistCursor<T> cursor) {
		return cursor.getObject();
	}

	public static <T> PersistCursor<T> read(final Cursor cursor, final Class<T> type) {
		return wrap(cursor, type);
	}

	public static <T> PersistCursor<T> readEntity(final Cursor cursor, final Class<T> type) {
		return wrap(cursor, type);
	}

	public static <T> PersistCursor<T> readFromCursor(final Cursor cursor, final Class<T> type) {
		return wrap(cursor, type);
	}

	public static <T> PersistCursor<T> fromCursor(final Cursor cursor, final Class<T> type) {
		return wrap(cursor, type);
	}

	public static <T> PersistCursor<T> asPersistCursor(final Cursor cursor, final Class<T> type) {
		return wrap(cursor, type);
	}

	public static <T> T getFirst(final PersistCursor<T> cursor) {
		return firstOrNull(cursor);
	}

	public static <T> T first(final Cursor cursor, final Class<T> type) {
		return firstOrNull(wrap(cursor, type));
	}

	public static <T> T readFirst(final Cursor cursor, final Class<T> type) {
		return firstOrNull(wrap(cursor, type));
	}

	/**
	 * The object of the last row, or null for a null or empty cursor.
	 */
	public static <T> T getLast(final PersistCursor<T> cursor) {
		if (cursor == null || !cursor.moveToLast()) {
			return null;
		}
		return cursor.getObject();
	}

	public static <T> T getLast(final Cursor cursor, final Class<T> type) {
		return getLast(wrap(cursor, type));
	}

}
