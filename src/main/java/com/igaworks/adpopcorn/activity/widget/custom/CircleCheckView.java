package com.igaworks.adpopcorn.activity.widget.custom;

import android.content.Context;
import android.widget.ImageView;

import com.igaworks.adpopcorn.cores.AssetImageLoader;

/**
 * A round check mark of the given size (pixels), drawn with the SDK's oval check icons.
 */
public class CircleCheckView extends ImageView {
	public CircleCheckView(Context context, int size) {
		super(context);
		setMaxWidth(size);
		setMaxHeight(size);
		setChecked(false);
	}

	public void setChecked(boolean checked) {
		AssetImageLoader.loadBitmap(getContext(), checked ? "toss_icn_check_oval.png" : "toss_icn_uncheck_oval.png",
				this, false);
	}
}
