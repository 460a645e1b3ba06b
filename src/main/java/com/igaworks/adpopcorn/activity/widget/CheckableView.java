package com.igaworks.adpopcorn.activity.widget;

import android.content.Context;
import android.widget.ImageView;

import com.igaworks.adpopcorn.cores.AssetImageLoader;

/**
 * A check box drawn with the SDK's on and off icons.
 */
public class CheckableView extends ImageView {
	public CheckableView(Context context) {
		super(context);
		setChecked(false);
	}

	public void setChecked(boolean checked) {
		AssetImageLoader.loadBitmap(getContext(), checked ? "igaw_ap_ic_checkbox_on.png" : "igaw_ap_ic_checkbox_off.png",
				this, false);
	}
}
