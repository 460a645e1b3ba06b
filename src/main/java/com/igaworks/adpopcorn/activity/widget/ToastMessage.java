package com.igaworks.adpopcorn.activity.widget;

import android.content.Context;
import android.widget.Toast;

/**
 * A toast at the given place of the screen.
 */
public class ToastMessage {
	private final Context context;

	public ToastMessage(Context context) {
		this.context = context;
	}

	public void show(String text, int duration, int gravity) {
		Toast toast = Toast.makeText(context, text, duration);
		toast.setGravity(gravity, 0, 0);
		toast.show();
	}
}
