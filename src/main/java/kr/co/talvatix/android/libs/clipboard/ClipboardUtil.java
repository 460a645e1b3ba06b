/*
 * Wraps the system clipboard service taken from the context. Both factory methods build a new
 * instance on each call, and setText and copyText replace the primary clip with plain text.
 */
package kr.co.talvatix.android.libs.clipboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Puts plain text on the system clipboard.
 */
public class ClipboardUtil {

	private final ClipboardManager clipboardManager;

	private ClipboardUtil(Context context) {
		this.clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
	}

	public static ClipboardUtil getInstance(Context context) {
		return new ClipboardUtil(context);
	}

	public static ClipboardUtil newInstance(Context context) {
		return new ClipboardUtil(context);
	}

	public void setText(CharSequence text) {
		// The null label leaves the clip without a description label.
		clipboardManager.setPrimaryClip(ClipData.newPlainText(null, text));
	}

	public void copyText(CharSequence text) {
		setText(text);
	}
}
