/*
 * Shows a full-size camera view with the shared title row over it. The content area, bottom panel
 * and menu are never built, so those fields stay null.
 */
package com.teltatro.qbonsdk.view.layout;

import android.content.Context;

import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.view.CameraView;

public class CameraLayout extends BaseLayout {
	public CameraView cameraView;

	public CameraLayout(Context context) {
		super(context);

		cameraView = (CameraView) addViewSized(new CameraView(context), matchSize, matchSize);

		// Called here, after the camera view is added, so the title row comes later in child order
		// and is drawn on top. The empty override keeps the base constructor from building it
		// first.
		super.setTitle(context);
		titleText.setText(context.getString(R.string.qbon_share_facebook_photo_title_text));
	}

	@Override
	protected void setTitle(Context context) {
	}

	@Override
	protected void setContentLayout(Context context) {
	}

	@Override
	protected void setMenu(Context context) {
	}

}
