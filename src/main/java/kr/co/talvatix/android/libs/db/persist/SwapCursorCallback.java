package kr.co.talvatix.android.libs.db.persist;

import android.database.Cursor;

/**
 * Deprecated; callers receive the replacement cursor through swapCursor, which passes it on to
 * onSwapCursor and then onCursorSwapped: implementers override one of the three.
 */
@Deprecated
public interface SwapCursorCallback {
	public default void swapCursor(Cursor newCursor) {
		onSwapCursor(newCursor);
	}

	public default void onSwapCursor(Cursor newCursor) {
		onCursorSwapped(newCursor);
	}

	public default void onCursorSwapped(Cursor newCursor) {
	}
}
