/*
 * A RelativeLayout that sizes and places children in design units instead of pixels. The
 * constructor reads the display size and picks a 640-by-1136 design grid, or 1136-by-640 when the
 * screen is wider than tall. Each add method gives the child a fresh id and converts fixed sizes
 * to pixels as screenWidth * value / designWidth. It then attaches RelativeLayout rules, some
 * naming an earlier child as anchor by id, and adds the child. Anchors must already have been
 * added through these methods so their ids are set.
 */
package com.teltatro.qbonsdk.view.layout;

import android.content.Context;
import android.graphics.Matrix;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.teltatro.qbonsdk.view.FreeEditText;
import com.teltatro.qbonsdk.view.FreeTextView;

public class FreeLayout extends RelativeLayout {
	public static int defaultFlagOn = 1;
	public static int defaultFlagOff = 0;

	protected DisplayMetrics metrics;

	protected Context context;
	protected int screenWidth;
	protected int screenHeight;
	protected int viewWidth;
	protected int viewHeight;

	/**
	 * Design grid size. The constructor swaps it when the screen is wider than tall.
	 */
	protected int designWidth = 640;
	protected int designHeight = 1136;

	/**
	 * Each instance starts at 256 and increments before every child it adds. Ids are therefore
	 * unique among one layout's children, which is all that RelativeLayout rules look at; nested
	 * layouts reuse the same numbers.
	 */
	protected int idCounter = 256;
	protected int bufferSmall = 20480;
	protected int bufferLarge = 24576;

	static float zeroOffset = 0;

	/**
	 * Reference width in dp used by setImageScale.
	 */
	private float baseWidthDp = 428;

	/**
	 * WRAP_CONTENT and MATCH_PARENT are negative sentinel values, which the add methods pass
	 * through untouched instead of scaling.
	 */
	protected int wrapSize = ViewGroup.LayoutParams.WRAP_CONTENT;
	protected int matchSize = ViewGroup.LayoutParams.MATCH_PARENT;

	public FreeLayout(Context context) {
		super(context);

		this.context = context;

		metrics = new DisplayMetrics();
		((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);

		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;

		// Swapping the grid keeps the divisor equal to the grid's horizontal extent in either
		// orientation.
		if (screenWidth > screenHeight) {
			designWidth = 1136;
			designHeight = 640;
		}

		// Gives the layout its own params here, so matchParent and wrapContent, which edit
		// getLayoutParams() in place, have an object to change.
		setLayoutParams(new LayoutParams(wrapSize, wrapSize));
	}

	/**
	 * Returns the design-grid width, not a pixel count.
	 */
	public int getMonitorWidth() {
		return designWidth;
	}

	public void wrapContent() {
		getLayoutParams().width = wrapSize;
		getLayoutParams().height = wrapSize;
	}

	public void matchParent() {
		getLayoutParams().width = matchSize;
		getLayoutParams().height = matchSize;
	}

	/**
	 * Both dimensions scale by screenWidth / designWidth, so aspect ratio is kept and heights do
	 * not follow screen height. For example, on a 1080-pixel-wide portrait screen, width 580 gives
	 * 1080*580/640 = 978 pixels (integer division drops the .75), and height 90 gives 151.
	 */
	public View addViewSized(View view, int width, int height) {
		idCounter++;
		view.setId(idCounter);
		view.setLayoutParams(new LayoutParams(width, height));
		if (width != matchSize && width != wrapSize)
			view.getLayoutParams().width = screenWidth * width / designWidth;
		if (height != matchSize && height != wrapSize)
			view.getLayoutParams().height = screenWidth * height / designWidth;
		addView(view);

		return view;
	}

	public View addViewWithRules(View view, int width, int height, int[] rules) {
		idCounter++;
		view.setId(idCounter);
		view.setLayoutParams(new LayoutParams(width, height));
		if (width != matchSize && width != wrapSize)
			view.getLayoutParams().width = screenWidth * width / designWidth;
		if (height != matchSize && height != wrapSize)
			view.getLayoutParams().height = screenWidth * height / designWidth;
		for (int i = 0; i < rules.length; i++)
			((LayoutParams) view.getLayoutParams()).addRule(rules[i]);
		addView(view);

		return view;
	}

	/**
	 * Despite the name, each given rule is applied relative to anchor, so the caller picks the
	 * direction; callers here pass BELOW or ABOVE.
	 */
	public View addViewBelow(View view, int width, int height, View anchor, int[] rules) {
		idCounter++;
		view.setId(idCounter);
		view.setLayoutParams(new LayoutParams(width, height));
		if (width != matchSize && width != wrapSize)
			view.getLayoutParams().width = screenWidth * width / designWidth;
		if (height != matchSize && height != wrapSize)
			view.getLayoutParams().height = screenWidth * height / designWidth;
		for (int i = 0; i < rules.length; i++)
			((LayoutParams) view.getLayoutParams()).addRule(rules[i], anchor.getId());
		addView(view);

		return view;
	}

	/**
	 * Rules in the first array are parent-relative with no subject. Rules in anchor_rules take the
	 * anchor's id.
	 */
	public View addViewWithAnchor(View view, int width, int height, int[] rules, View anchor, int[] anchor_rules) {

		idCounter++;
		view.setId(idCounter);
		view.setLayoutParams(new LayoutParams(width, height));
		if (width != matchSize && width != wrapSize)
			view.getLayoutParams().width = screenWidth * width / designWidth;
		if (height != matchSize && height != wrapSize)
			view.getLayoutParams().height = screenWidth * height / designWidth;
		for (int i = 0; i < rules.length; i++)
			((LayoutParams) view.getLayoutParams()).addRule(rules[i]);
		for (int i = 0; i < anchor_rules.length; i++)
			((LayoutParams) view.getLayoutParams()).addRule(anchor_rules[i], anchor.getId());
		addView(view);

		return view;
	}

	/**
	 * Takes only anchor-relative rules, with no parent-relative array.
	 */
	public View addViewWithTwoAnchors(View view, int width, int height, View anchor, int[] anchor_rules, View anchor2, int[] anchor_rules2) {

		idCounter++;
		view.setId(idCounter);
		view.setLayoutParams(new LayoutParams(width, height));
		if (width != matchSize && width != wrapSize)
			view.getLayoutParams().width = screenWidth * width / designWidth;
		if (height != matchSize && height != wrapSize)
			view.getLayoutParams().height = screenWidth * height / designWidth;
		for (int i = 0; i < anchor_rules.length; i++)
			((LayoutParams) view.getLayoutParams()).addRule(anchor_rules[i], anchor.getId());
		for (int i = 0; i < anchor_rules2.length; i++)
			((LayoutParams) view.getLayoutParams()).addRule(anchor_rules2[i], anchor2.getId());
		addView(view);

		return view;
	}

	public View addViewWithThreeAnchors(View view, int width, int height, int[] rules, View anchor1, int[] anchor1_rules, View anchor2, int[] anchor2_rules) {
		idCounter++;
		view.setId(idCounter);
		view.setLayoutParams(new LayoutParams(width, height));
		if (width != matchSize && width != wrapSize)
			view.getLayoutParams().width = screenWidth * width / designWidth;
		if (height != matchSize && height != wrapSize)
			view.getLayoutParams().height = screenWidth * height / designWidth;
		for (int i = 0; i < rules.length; i++)
			((LayoutParams) view.getLayoutParams()).addRule(rules[i]);
		for (int i = 0; i < anchor1_rules.length; i++)
			((LayoutParams) view.getLayoutParams()).addRule(anchor1_rules[i], anchor1.getId());
		for (int i = 0; i < anchor2_rules.length; i++)
			((LayoutParams) view.getLayoutParams()).addRule(anchor2_rules[i], anchor2.getId());
		addView(view);

		return view;
	}

	/**
	 * Adds an invisible spacer view, then places v below and to the right of it, so v is offset by
	 * the spacer's size. Spacer sizes must be design units, because they are scaled without the
	 * sentinel check.
	 */
	public View addViewWithSpacer(View v, int spacer_width, int spacer_height, int width, int height) {
		idCounter++;
		View view = new View(context);
		view.setId(idCounter);
		view.setLayoutParams(new LayoutParams(screenWidth * spacer_width / designWidth, screenWidth * spacer_height / designWidth));
		addView(view);

		idCounter++;
		v.setId(idCounter);
		v.setLayoutParams(new LayoutParams(width, height));
		if (width != matchSize && width != wrapSize)
			v.getLayoutParams().width = screenWidth * width / designWidth;
		if (height != matchSize && height != wrapSize)
			v.getLayoutParams().height = screenWidth * height / designWidth;
		((LayoutParams) v.getLayoutParams()).addRule(BELOW, view.getId());
		((LayoutParams) v.getLayoutParams()).addRule(RIGHT_OF, view.getId());
		addView(v);

		return v;
	}

	/**
	 * Shorthand for addScrollableLayout with the vertical scrollbar shown.
	 */
	public FreeLayout addScrollable(FreeLayout view, int width, int height) {
		return addScrollableLayout(view, width, height, true);
	}

	/**
	 * Wraps view in a LinearLayout inside a ScrollView and adds the ScrollView to this layout. The
	 * inner view is returned so callers add content to it. The same scaled size is applied to all
	 * three containers. Only the inner view gets an id, so the ScrollView cannot be used as an
	 * anchor.
	 */
	public FreeLayout addScrollableLayout(FreeLayout view, int width, int height, boolean scrollbar) {
		idCounter++;
		view.setId(idCounter);
		view.setLayoutParams(new LayoutParams(width, height));
		LinearLayout layoutz = new LinearLayout(context);
		layoutz.setLayoutParams(new LayoutParams(width, height));
		ScrollView scrollView = new ScrollView(context);
		scrollView.setLayoutParams(new LayoutParams(width, height));
		if (width != matchSize && width != wrapSize) {
			scrollView.getLayoutParams().width = screenWidth * width / designWidth;
			layoutz.getLayoutParams().width = screenWidth * width / designWidth;
			view.getLayoutParams().width = screenWidth * width / designWidth;
		}
		if (height != matchSize && height != wrapSize) {
			scrollView.getLayoutParams().height = screenWidth * height / designWidth;
			layoutz.getLayoutParams().height = screenWidth * height / designWidth;
			view.getLayoutParams().height = screenWidth * height / designWidth;
		}
		layoutz.addView(view);
		scrollView.addView(layoutz);
		scrollView.setVerticalScrollBarEnabled(scrollbar);
		addView(scrollView);

		return view;
	}

	/**
	 * Margins use the same screenWidth / designWidth scaling as sizes. The cast needs v to have
	 * RelativeLayout params, as children added through these methods do.
	 */
	public void setViewMargins(View v, int left, int top, int right, int bottom) {
		((LayoutParams) v.getLayoutParams()).setMargins(screenWidth * left / designWidth, screenWidth * top / designWidth, screenWidth * right / designWidth, screenWidth * bottom / designWidth);
	}

	public void setImageCrop(ImageView image) {
		setImageScale(image, 1.0f);
	}

	/**
	 * The factor is the screen width in dp divided by baseWidthDp, times scale. For example, 1080
	 * pixels at density 3 is 360 dp, giving 360/428 ≈ 0.84. The MATRIX scale type is needed for
	 * the matrix to take effect.
	 */
	public void setImageScale(ImageView image, float scale) {
		Matrix matrix = new Matrix();
		matrix.setScale(metrics.widthPixels * scale / metrics.density / baseWidthDp, metrics.widthPixels * scale / metrics.density / baseWidthDp);
		image.setImageMatrix(matrix);
		image.setScaleType(ImageView.ScaleType.MATRIX);
	}

	/**
	 * Keeps the last laid-out size in viewWidth and viewHeight.
	 */
	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		viewWidth = getWidth();
		viewHeight = getHeight();
	}

	/**
	 * size is multiplied by 1.5 before it reaches setTextSizeFitSp. Padding is cleared so the
	 * view's box is no larger than its text.
	 */
	public void setTextStyle(FreeTextView text, int gravity, int size, int color, String str) {
		text.setTextSizeFitSp(size * 1.5f);
		text.setGravity(gravity);
		text.setTextColor(color);
		text.setPadding(0, 0, 0, 0);
		text.setText(str);
	}

	/**
	 * Gravity is always set to top-left, and str becomes the hint, not the text. Callers that want
	 * other gravity must set it afterwards.
	 */
	public void setEditStyle(FreeEditText edit, int color, int size, String str) {
		edit.setTextSizeFitSp(size * 1.5f);
		edit.setGravity(Gravity.TOP | Gravity.LEFT);
		edit.setTextColor(color);
		edit.setHint(str);
	}
}
