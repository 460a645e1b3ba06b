/*
 * Base dialog for these popups: it shows no title bar, and neither the back key nor a touch
 * outside closes it.
 */
package com.teltatro.qbonsdk.popup;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

public class QbonPopupDialog extends Dialog
{
	public QbonPopupDialog(Context context)
	{
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setCancelable(false);
		setCanceledOnTouchOutside(false);
	}
}
