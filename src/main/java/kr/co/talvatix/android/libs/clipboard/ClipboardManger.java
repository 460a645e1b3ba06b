package kr.co.talvatix.android.libs.clipboard;

/**
 * Reads and writes the text of the clipboard.
 */
public interface ClipboardManger {

	CharSequence getText();

	void setText(CharSequence text);
}
