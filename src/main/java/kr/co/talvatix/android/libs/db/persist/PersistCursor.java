package kr.co.talvatix.android.libs.db.persist;

import android.database.Cursor;
import android.database.CursorWrapper;

import kr.co.talvatix.persist.apt.AptGeneratorNames;
import kr.co.talvatix.persist.apt.CursorAccessor;

/**
 * A cursor over one contract's table that reads its rows as objects of the contract's type, with
 * the type's generated CursorAccessor.
 */
public class PersistCursor<T> extends CursorWrapper {

	private final Class<T>	type;

	public PersistCursor(final Cursor cursor, final Class<T> type) {
		super(cursor);
		this.type = type;
	}

	public Class<T> getType() {
		return type;
	}

	/**
	 * The object of the row at the position, or null when there is no such row.
	 */
	public T getItem(final int position) {
		return moveToPosition(position) ? getObject() : null;
	}

	/**
	 * Reads the object of the current row.
	 */
	public T getObject() {
		return read(this, type);
	}

	@SuppressWarnings("unchecked")
	static <T> T read(final Cursor cursor, final Class<T> type) {
		try {
			final Class<?> accessorClass = Class.forName(AptGeneratorNames.getCursorAccessorName(type.getName()));
			return ((CursorAccessor<T>) accessorClass.getConstructor(Cursor.class).newInstance(cursor)).get();
		} catch (final Exception e) {
			throw new IllegalStateException("Can not read " + type.getName() + " from the cursor", e);
		}
	}

}
