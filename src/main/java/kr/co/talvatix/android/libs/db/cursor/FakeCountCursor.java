/*
 * Wraps a cursor so that getCount reports a number chosen by the caller, while row access still
 * uses the wrapped cursor. getRealCount returns the wrapped cursor's own count.
 */
package kr.co.talvatix.android.libs.db.cursor;

import android.database.Cursor;
import android.database.CursorWrapper;

public class FakeCountCursor extends CursorWrapper {
	private int count;
	
	public FakeCountCursor(Cursor cursor, int count) {
		super(cursor);
		if (super.getCount() == 0) {
			this.count = count;
		} else {
			this.count = count;
		}
	}
	
	@Override
	public int getCount() {
		return count;
	}
	
	@Override
	public boolean moveToPosition(int position) {
		final int count = super.getCount();
		// Positions past the real rows are clamped to the last real row. With 3 real rows,
		// position 5 moves to row 2; with no rows it moves to -1, before the first.
		int finalPosition = position >= count ? count - 1 : position;
		return super.moveToPosition(finalPosition);
	}
	
	public int getRealCount() {
		return super.getCount();
	}
	
	public void setCount(int count) {
		if (super.getCount() == 0) {
			this.count = count;
		} else {
			this.count = count;
		}
	}
}
