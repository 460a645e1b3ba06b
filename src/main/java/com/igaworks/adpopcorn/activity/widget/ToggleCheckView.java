package com.igaworks.adpopcorn.activity.widget;

import android.content.Context;
import android.widget.ImageView;

import com.igaworks.adpopcorn.cores.AssetImageLoader;

/**
 * The popup ad's "don't show again" check box: its selected state, drawn with the popup's check icons.
 */
public class ToggleCheckView extends ImageView {
	public ToggleCheckView(Context context) {
		super(context);
	}

	@Override
	public void setSelected(boolean selected) {
		super.setSelected(selected);
		AssetImageLoader.loadBitmap(getContext(),
				selected ? "igaw_ap_tcpa_checkbox_on.png" : "igaw_ap_tcpa_checkbox_off.png", this, false);
	}
}
