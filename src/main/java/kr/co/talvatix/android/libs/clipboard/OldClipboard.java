/*
 * Adapts the platform text clipboard service to the ClipboardManger interface. The constructor
 * looks the service up once, and getText and setText pass straight through to it.
 */
package kr.co.talvatix.android.libs.clipboard;

import android.content.Context;
import android.text.ClipboardManager;

public class OldClipboard implements ClipboardManger {

	private Context context;
	private ClipboardManager clipboardManager;
	
	public OldClipboard(Context context) {
		this.context = context;
		this.clipboardManager = (ClipboardManager)this.context.getSystemService(Context.CLIPBOARD_SERVICE);
	}
	
	@Override
	public CharSequence getText() {
		return this.clipboardManager.getText();
	}

	@Override
	public void setText(CharSequence text) {
		this.clipboardManager.setText(text);
	}
	
}
