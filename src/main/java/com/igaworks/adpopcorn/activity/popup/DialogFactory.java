/*
 * Every member forwards to CommonDialog. Both theme getters return CommonDialog.getThemeId, and
 * each dialog class passes its arguments unchanged to the CommonDialog constructor of the same
 * shape. The exception is AgreementDialog, which fills in its own texts.
 */
package com.igaworks.adpopcorn.activity.popup;

import android.content.Context;
import android.view.View;

import com.igaworks.adpopcorn.cores.common.AdConfig;

/**
 * The offerwall's dialogs: loading spinner, error message, and the privacy agreement asked before an offer is used.
 */
public class DialogFactory {
	public static int getThemeId(Context context) {
		return CommonDialog.getThemeId(context);
	}

	/**
	 * Returns the same theme as getThemeId.
	 */
	public static int getDialogTheme(Context context) {
		return CommonDialog.getThemeId(context);
	}

	public static class LoadingDialog extends CommonDialog.LoadingDialog {
		public LoadingDialog(Context context, int theme) {
			super(context, theme);
		}
	}

	public static class ErrorDialog extends CommonDialog.MessageDialog {
		public ErrorDialog(Context context, int theme, String title, String message, int iconResId, String buttonText,
				View.OnClickListener buttonListener, boolean wide, boolean cancelOnTouchOutside) {
			super(context, theme, title, message, iconResId, buttonText, buttonListener, wide, cancelOnTouchOutside);
		}

		public ErrorDialog(Context context, int theme, String title, String message, int iconResId, String leftText,
				View.OnClickListener leftListener, String rightText, View.OnClickListener rightListener, boolean wide) {
			super(context, theme, title, message, iconResId, leftText, leftListener, rightText, rightListener, wide);
		}
	}

	public static class AgreementDialog extends CommonDialog.MessageDialog {
		public AgreementDialog(Context context, int theme, View.OnClickListener declineListener,
				View.OnClickListener agreeListener, boolean wide) {
			// Texts are read from the AdConfig singleton when the dialog is built: the title and
			// message, cancelText on the left button for declining and confirmText on the right
			// for agreeing. The icon id -1 leaves the title without an icon.
			super(context, theme, AdConfig.getInstance().csAgreementTitle, AdConfig.getInstance().csMenuMessage2, -1,
					AdConfig.getInstance().cancelText, declineListener, AdConfig.getInstance().confirmText,
					agreeListener, wide);
		}
	}
}
