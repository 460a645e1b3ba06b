package com.igaworks.adpopcorn.cores.common;

import android.app.Activity;
import android.content.Context;

/**
 * Converts the layouts' dp sizes into pixels of the screen the offerwall opens on.
 */
public class DisplayUtil {
	private static float density = 0;

	public static void init(Activity activity) {
		density = activity.getResources().getDisplayMetrics().density;
	}

	public static int dpToPx(Context context, int dp) {
		if (density == 0) {
			density = context.getResources().getDisplayMetrics().density;
		}
		return (int) (dp * density + 0.5f);
	}
}
