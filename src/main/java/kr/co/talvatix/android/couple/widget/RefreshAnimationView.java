/*
 * Draws a refresh indicator whose visible height and dot size come from setRadius. Normally onDraw
 * places five white dots on a ring, and their opacity and rotation grow with that size. After
 * startBlinking it draws one centred dot whose opacity pulses, and it redraws itself every 100 ms
 * until stopBlinking.
 */
package kr.co.talvatix.android.couple.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RefreshAnimationView extends View {

	private final Paint paint    = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int         dotSize;
	private int         ringSize;
	private int         backgroundColor;
	private long        startTime;
	private int         radius;
	private boolean     blinking = false;
	private int         alpha    = 255;
	/**
	 * Lowest opacity of the pulse is 30 percent of full, which is 76.5.
	 */
	private static float minAlpha = 255 * 0.3f;

	public RefreshAnimationView(Context context) {
		super(context);
		initPaint(context);
	}

	public RefreshAnimationView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaint(context);
	}

	public RefreshAnimationView(Context context, AttributeSet attrs,
		int defStyle) {
		super(context, attrs, defStyle);
		initPaint(context);
	}

	private void initPaint(Context context) {
		paint.setColor(Color.WHITE);
	}

	/**
	 * Keeps the colour for onDraw, which fills only the clipped strip with it.
	 */
	@Override
	public void setBackgroundColor(int color) {
		backgroundColor = color;
	}

	private final RectF bounds = new RectF();

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		bounds.top = 0;
		bounds.left = 0;
		bounds.right = getWidth();
		bounds.bottom = radius;
		// Clipping to the top radius pixels makes the view appear to grow as setRadius is raised.
		canvas.clipRect(bounds);

		canvas.drawColor(backgroundColor);

		canvas.translate(canvas.getWidth() / 2, canvas.getHeight() / 2);

		if (blinking) {
			// alpha pulses between minAlpha and 255 over an 800 ms cycle
			int clock = (int)((System.currentTimeMillis() - startTime) % 800);
			if (clock < 400) {
				// For example, clock 200 gives 76.5 + 178.5 * 200 / 400 = 165.75, which is
				// truncated to 165.
				alpha = (int)(minAlpha + (255 - minAlpha) * clock / 400);
			} else {
				alpha = (int)(255 - (255 - minAlpha) * (clock-400) / 400);
			}

			float dotRadius = dotSize / 2;
			paint.setColor(Color.argb(alpha, 255, 255, 255));
			canvas.drawCircle(0, 0, dotRadius, paint);

			// While blinking stays true, each frame posts the next one, so stopBlinking ends the
			// loop at the following draw.
			postInvalidateDelayed(100);
		} else {

			ringSize = canvas.getHeight() - getPaddingBottom() - getPaddingTop();
			if (ringSize - dotSize >= 0) {
				double rate = (0.5 + 0.5 * ((float)dotSize / ringSize));
				// For dotSize 20 and ringSize 40, rate is 0.75 and alpha is 191; otherwise alpha
				// keeps its last value.
				alpha = (int)(255 * rate);
			}
			paint.setColor(Color.argb(alpha, 255, 255, 255));

			// five dots spaced 72 degrees apart, rotating as the size grows
			for (int i = 0; i < 5; i++) {
				float dotRadius = dotSize / 2;
				float ringRadius = (ringSize - dotSize) / 2;
				// The start angle in degrees shifts with dotSize, so dotSize 30 puts the first dot
				// at 44 degrees.
				float dotX = (float)dotSize / 1.5f + (72 * i) + 24;
				float dotY = (float)dotSize / 1.5f + (72 * i) + 24;

				dotX = dotX * 3.1415927f / 180;
				dotY = dotY * 3.1415927f / 180;

				canvas.drawCircle((float)Math.cos(dotX) * ringRadius, (float)Math.sin(dotY) * ringRadius, dotRadius, paint);
			}
		}
	}

	public void setRadius(int radius) {
		if (radius < 0) {
			radius = 0;
		} else if (radius > getHeight()) {
			radius = getHeight();
		}

		this.radius = radius;
		// The dot diameter is what remains of the clamped radius after vertical padding, and it is
		// never below zero.
		dotSize = Math.max(0, radius - getPaddingTop() - getPaddingBottom());
		invalidate();
	}

	public void startBlinking() {
		if (!blinking) {
			blinking = true;
			startTime = System.currentTimeMillis();
			postInvalidateDelayed(100);
		}
	}

	public void stopBlinking() {
		blinking = false;
	}

	public boolean isBlinking() {
		return blinking;
	}


}
