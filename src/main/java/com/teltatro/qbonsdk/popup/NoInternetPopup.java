package com.teltatro.qbonsdk.popup;

import android.content.Context;

public class NoInternetPopup extends QbonPopupDialog
{
	NoInternetCallback callback;

	public interface NoInternetCallback{
		public void onCancel();
	}

	/**
	 * Passes the given context to the dialog base class, which takes its theme from it.
	 */
	protected NoInternetPopup(Context context)
	{
		super(context);
	}

	/**
	 * Back press never dismisses this popup itself; it only notifies the callback, if one is set.
	 */
	@Override
	public void onBackPressed() {
		if(callback != null)
		{
			callback.onCancel();
		}
	}
}
