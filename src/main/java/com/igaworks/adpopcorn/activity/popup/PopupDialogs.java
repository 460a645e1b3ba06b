/*
 * Each constructor forwards its arguments to the CommonDialog constructor of the same shape, and
 * getDialogTheme returns CommonDialog.getThemeId. As a result, these dialogs are built exactly
 * like the offerwall's ones in DialogFactory.
 */
package com.igaworks.adpopcorn.activity.popup;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import java.util.List;

/**
 * The popup ad's dialogs: the SDK's loading spinner and message dialog.
 */
public class PopupDialogs {
	public static int getDialogTheme(Context context) {
		return CommonDialog.getThemeId(context);
	}

	public static class LoadingDialog extends CommonDialog.LoadingDialog {
		public LoadingDialog(Context context, int theme) {
			super(context, theme);
		}
	}

	public static class AlertDialog extends CommonDialog.MessageDialog {
		public AlertDialog(Context context, int theme, String title, String message, int iconResId, String buttonText,
				View.OnClickListener buttonListener, boolean wide, boolean cancelOnTouchOutside) {
			// Builds the same one-button dialog as MessagePopupDialog's first constructor.
			super(context, theme, title, message, iconResId, buttonText, buttonListener, wide, cancelOnTouchOutside);
		}
	}

	public static class MessagePopupDialog extends CommonDialog.MessageDialog {
		public MessagePopupDialog(Context context, int theme, String title, String message, int iconResId,
				String buttonText, View.OnClickListener buttonListener, boolean wide, boolean cancelOnTouchOutside) {
			super(context, theme, title, message, iconResId, buttonText, buttonListener, wide, cancelOnTouchOutside);
		}

		public MessagePopupDialog(Context context, int theme, String title, String message, int iconResId,
				String leftText, View.OnClickListener leftListener, String rightText,
				View.OnClickListener rightListener, boolean wide) {
			// The left button is optional and is skipped when leftText is null.
			super(context, theme, title, message, iconResId, leftText, leftListener, rightText, rightListener, wide);
		}
	}

	/** A pick list under a title. */
	public static class ListPopupDialog extends CommonDialog.ListDialog {
		public ListPopupDialog(Context context, int theme, List<String> items, int selectedIndex, String title,
				AdapterView.OnItemClickListener listener) {
			// Always uses the narrow 300 dp panel; a null title gives a plain list with no title
			// view.
			super(context, theme, items, selectedIndex, false, title, listener);
		}
	}
}
