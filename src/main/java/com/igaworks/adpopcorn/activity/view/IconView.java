/*
 * Clips each draw to a rounded rectangle the size of the view, then lets ImageView draw the image
 * inside it; the path is rebuilt from the current width and height on every draw.
 */
package com.igaworks.adpopcorn.activity.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.ImageView;

/**
 * An image view drawn inside rounded corners of the given radius (pixels).
 */
public class IconView extends ImageView {
	private final float radius;
	private final Path clip = new Path();

	public IconView(Context context, float radius) {
		super(context);
		this.radius = radius;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// A radius of zero or less skips clipping and draws a square image.
		if (radius > 0) {
			clip.reset();
			clip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), radius, radius, Path.Direction.CW);
			canvas.clipPath(clip);
		}
		super.onDraw(canvas);
	}
}
