/*
 * A FreeLayout that can hold a normal and a pressed drawable. It hands their setup to
 * ViewUtil.setupCustomSet and keeps them in two fields through the ICustomSet setters. A first
 * flag of 0 skips that setup and leaves a plain layout.
 */
package com.teltatro.qbonsdk.view.layout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.teltatro.qbonsdk.util.ViewUtil;
import com.teltatro.qbonsdk.view.ICustomSet;

public class CustomFreeLayout extends FreeLayout implements ICustomSet {
	private Drawable drawable;
	private Drawable pressDrawable;

	public CustomFreeLayout(Context context, int flag) {
		super(context);

		if (flag != 0) {
			ViewUtil.setupCustomSet(this, context, flag, 0);
		}
	}

	public CustomFreeLayout(Context context, int flag, int flag2) {
		super(context);

		if (flag != 0) {
			ViewUtil.setupCustomSet(this, context, flag, flag2);
		}
	}

	/**
	 * Recycles the drawables currently held before installing the new pair, so switching images
	 * does not keep the old ones around.
	 */
	public void applyDrawables(Context context, int imageId, int imageId2) {
		refresh();
		ViewUtil.setupCustomSet(this, context, imageId, imageId2);
	}

	@Override
	public void refresh() {
		ViewUtil.recycleDrawable(drawable);
		ViewUtil.recycleDrawable(pressDrawable);
	}

	@Override
	public void setPressDrawable(Drawable drawable) {
		this.pressDrawable = drawable;
	}

	@Override
	public void setDrawable(Drawable drawable) {
		this.drawable = drawable;
	}

	@Override
	public View getView() {
		return this;
	}

	@Override
	public Drawable getDrawable() {
		return drawable;
	}

	@Override
	public Drawable getPressDrawable() {
		return pressDrawable;
	}
}
