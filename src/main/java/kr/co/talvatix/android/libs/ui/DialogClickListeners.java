/*
 * Holds shared button listeners; the private constructor keeps the class from being instantiated.
 */
package kr.co.talvatix.android.libs.ui;

import android.content.DialogInterface;

/**
 * Ready-made dialog button listeners.
 */
public final class DialogClickListeners {

	/**
	 * One shared instance; closes whichever dialog it is attached to.
	 */
	public static final DialogInterface.OnClickListener DISMISS = new DialogInterface.OnClickListener() {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.dismiss();
		}
	};

	private DialogClickListeners() {
	}
}
