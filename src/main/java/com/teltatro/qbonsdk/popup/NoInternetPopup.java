package com.teltatro.qbonsdk.popup;

public class NoInternetPopup extends QbonPopupDialog
{
	NoInternetCallback callback;

	public interface NoInternetCallback{
		public void onCancel();
	}

	/**
	 * Passes a null context to the dialog base class, so this constructor cannot back a dialog
	 * that is actually shown.
	 */
	protected NoInternetPopup()
	{
		super(null);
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
