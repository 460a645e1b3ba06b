/*
 * Wraps a cursor so that it is walked back to front. Each move and each first/last check is
 * forwarded to its mirror on the wrapped cursor, and positions are mapped as count - 1 - position.
 */
package kr.co.talvatix.android.libs.db.persist;

import android.database.Cursor;
import android.database.CursorWrapper;

public class ReverseCursor extends CursorWrapper {

	public ReverseCursor(Cursor cursor) {
		super(cursor);
	}

	@Override
	public boolean moveToFirst() {
		return super.moveToLast();
	}

	@Override
	public boolean isAfterLast() {
		return super.isBeforeFirst();
	}

	@Override
	public boolean isBeforeFirst() {
		return super.isAfterLast();
	}

	@Override
	public boolean isFirst() {
		return super.isLast();
	}

	@Override
	public boolean isLast() {
		return super.isFirst();
	}

	@Override
	public boolean moveToLast() {
		return super.moveToFirst();
	}

	@Override
	public boolean move(int offset) {
		// A positive offset moves toward lower rows of the wrapped cursor.
		return super.move(-offset);
	}

	@Override
	public boolean moveToPosition(int position) {
		// With 5 rows, position 0 maps to wrapped row 4 and position 4 maps to row 0.
		return super.moveToPosition(getCount() - 1 - position);
	}

	@Override
	public boolean moveToNext() {
		return super.moveToPrevious();
	}

	@Override
	public int getPosition() {
		// Before any move the wrapped position is -1, so this reports getCount(), for example 5
		// for five rows.
		return getCount() - 1 - super.getPosition();
	}

	@Override
	public boolean moveToPrevious() {
		return super.moveToNext();
	}

}
