package kr.co.talvatix.android.libs.ui;

import android.text.Editable;
import android.view.View;

import kr.co.talvatix.android.libs.ui.adaptor.TextWatcherAdapter;

/**
 * Enables the view while the watched text has something other than white space in it.
 */
public class ViewDisablerTextWatcher extends TextWatcherAdapter {

	private final View view;

	public ViewDisablerTextWatcher(View view) {
		this.view = view;
	}

	@Override
	public void afterTextChanged(Editable s) {
		view.setEnabled(s.toString().trim().length() > 0);
	}
}
