/*
 * Builds a centred popup entirely in code. A 560-wide box drawn with the default theme's popup
 * border holds, from top to bottom: a title, a 500 by 300 image, a description, a 500 by 80
 * confirm button with its own label, and a cancel text. Each view is anchored below the one added
 * just before it, so inserting a view means re-pointing the next anchor. All texts start empty, so
 * the caller sets texts and click handling through the public fields.
 */
package com.teltatro.qbonsdk.view.milestone.layout;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;

import com.teltatro.qbonsdk.R;
import com.teltatro.qbonsdk.style.StyleSet;
import com.teltatro.qbonsdk.style.StyleSetCreator;
import com.teltatro.qbonsdk.util.ViewCaculate;
import com.teltatro.qbonsdk.view.CustomImage;
import com.teltatro.qbonsdk.view.FreeTextView;
import com.teltatro.qbonsdk.view.layout.CustomFreeLayout;
import com.teltatro.qbonsdk.view.layout.FreeLayout;

/**
 * Milestone reward popup: title, offer image and description in a bordered box, with a confirm
 * button and a cancel text under them.
 */
public class GetOfferLayout extends FreeLayout {

	public FreeTextView titleText;
	public ImageView offerImage;
	public FreeTextView descriptionText;
	public CustomFreeLayout confirmButton;
	public FreeTextView confirmLabel;
	public FreeTextView cancelButton;

	public GetOfferLayout(Context context) {
		super(context);
		matchParent();
		// Read once here: the box border and the title and cancel text colours all depend on the
		// set that createDefault returns.
		StyleSet style = StyleSetCreator.createDefault();

		// The box is wrap-height, so its height comes from the stacked children plus their
		// vertical margins.
		FreeLayout box = (FreeLayout) addViewWithRules(new FreeLayout(context), 560, wrapSize, new int[] { CENTER_IN_PARENT });
		box.setBackgroundResource(style.getPopupBorderRes());

		// Pinned to the top of the box and centred horizontally; the image takes its vertical
		// position from the title.
		titleText = (FreeTextView) box.addViewWithRules(new FreeTextView(context), 520, wrapSize, new int[] { ALIGN_PARENT_TOP, CENTER_HORIZONTAL });
		setTextStyle(titleText, Gravity.CENTER, ViewCaculate.identity(20), style.getAccentColor(), "");
		// The vertical rhythm is 30 above the title, then 20, 20 and 30 above the image,
		// description and confirm button.
		setViewMargins(titleText, 0, ViewCaculate.toInt(30), 0, 0);

		offerImage = (ImageView) box.addViewWithAnchor(new CustomImage(context, R.drawable.qbon_img_alloffers_focus), 500, 300, new int[] { CENTER_HORIZONTAL }, titleText, new int[] { BELOW });
		setViewMargins(offerImage, 0, ViewCaculate.toInt(20), 0, 0);

		descriptionText = (FreeTextView) box.addViewWithAnchor(new FreeTextView(context), 500, wrapSize, new int[] { CENTER_HORIZONTAL }, offerImage, new int[] { BELOW });
		// Unlike the title and cancel text, the description uses a fixed dark grey instead of a
		// theme colour.
		setTextStyle(descriptionText, Gravity.CENTER, ViewCaculate.identity(16), Color.DKGRAY, "");
		setViewMargins(descriptionText, 0, ViewCaculate.toInt(20), 0, 0);

		// The button takes a normal and an "_on" red drawable. The visible text belongs to
		// confirmLabel, the child centred in it, so text changes go to the label, not the button.
		confirmButton = (CustomFreeLayout) box.addViewWithAnchor(new CustomFreeLayout(context, R.drawable.qbon_btn_red, R.drawable.qbon_btn_red_on), 500, 80, new int[] { CENTER_HORIZONTAL }, descriptionText, new int[] { BELOW });
		setViewMargins(confirmButton, 0, ViewCaculate.toInt(30), 0, 0);
		confirmLabel = (FreeTextView) confirmButton.addViewWithRules(new FreeTextView(context), wrapSize, wrapSize, new int[] { CENTER_IN_PARENT });
		setTextStyle(confirmLabel, Gravity.CENTER, ViewCaculate.identity(18), Color.WHITE, "");

		// A plain text view with a fixed height of 70 serves as the cancel control, anchored under
		// the confirm button.
		cancelButton = (FreeTextView) box.addViewWithAnchor(new FreeTextView(context), 500, 70, new int[] { CENTER_HORIZONTAL }, confirmButton, new int[] { BELOW });
		setTextStyle(cancelButton, Gravity.CENTER, ViewCaculate.identity(16), style.getHintColor(), "");
		// Only a bottom margin is set here, giving the gap between the cancel text and the box's
		// lower edge.
		setViewMargins(cancelButton, 0, 0, 0, ViewCaculate.toInt(20));
	}
}
