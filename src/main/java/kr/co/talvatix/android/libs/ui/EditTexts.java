package kr.co.talvatix.android.libs.ui;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Input limits of edit texts; setMaxLength replaces the other input filters, setInputMaxLine adds
 * to them.
 */
public final class EditTexts {

	private EditTexts() {
	}

	public static void setMaxLength(EditText editText, int maxLength) {
		editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
	}

	/**
	 * Like setMaxLength; input cut by the limit shows the message as a toast.
	 */
	public static void setMaxLength(final EditText editText, int maxLength, final int messageResId) {
		editText.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) {
			@Override
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
				final CharSequence result = super.filter(source, start, end, dest, dstart, dend);
				if (result != null) {
					Toast.makeText(editText.getContext(), messageResId, Toast.LENGTH_SHORT).show();
				}
				return result;
			}
		} });
	}

	/**
	 * Keeps the text to at most maxLines lines, refusing input that adds more line breaks.
	 */
	public static void setInputMaxLine(EditText editText, final int maxLines) {
		final InputFilter[] filters = editText.getFilters();
		final InputFilter[] withLines = new InputFilter[filters.length + 1];
		System.arraycopy(filters, 0, withLines, 0, filters.length);
		withLines[filters.length] = new InputFilter() {
			@Override
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
				final String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
						+ dest.subSequence(dend, dest.length());
				return result.split("\n", -1).length > maxLines ? "" : null;
			}
		};
		editText.setFilters(withLines);
		editText.setMaxLines(maxLines);
	}
}
