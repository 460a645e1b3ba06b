/*
 * A check-mark image view: checking it shows the check icon through the shared asset loader's
 * cache, and unchecking it removes the image and records the state.
 */
package com.igaworks.adpopcorn.activity.checkbox;

import android.content.Context;
import android.widget.ImageView;

import com.igaworks.adpopcorn.cores.AssetImageLoader;

public class CheckImageView extends ImageView {
	private boolean checked = false;
	private Context context = null;
	
	public CheckImageView(Context context) {
		super(context);
		this.context = context;
	}
	
	public void setChecked(boolean isChecked){
		
		if(isChecked){
			AssetImageLoader.loadBitmap(this.context, "toss_icn_check.png", this, false);
		}else{
			this.setImageBitmap(null);
		}
		
		this.checked = isChecked;
	}

}
