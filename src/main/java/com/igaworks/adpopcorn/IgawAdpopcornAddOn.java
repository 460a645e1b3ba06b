package com.igaworks.adpopcorn;

import android.content.Context;

/**
 * The optional add-on that reads the device's IMEI; apps can no longer read it, so none is given.
 */
public class IgawAdpopcornAddOn {
	public static String getIMEI(Context context) {
		return null;
	}
}
