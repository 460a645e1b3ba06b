package kr.co.talvatix.android.libs.db.persist;

import android.database.Cursor;

/**
 * Deprecated; callers receive the replacement cursor through onCursorSwapped.
 */
@Deprecated
public interface SwapCursorCallback {
	public void onCursorSwapped(Cursor newCursor);
}
