/*
 * Shows one offer campaign full-screen in a dialog: a top bar with back, title and FAQ controls, a
 * scrolling body with icon, title, reward, description and notice text, and a fixed bottom button
 * with a fade above it. onCreate sets the window dim and animation, builds the two gradient
 * drawables, then builds the view tree; the drawables must exist first because the tree uses them
 * as backgrounds. When the window attaches, a user-agreement dialog is shown on top unless a
 * stored preference says it was already accepted. The FAQ button opens a CustomerSupportDialog,
 * and onStop hands the decor view to ViewRecycler.
 */
package com.igaworks.adpopcorn.activity.support;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.igaworks.adpopcorn.activity.popup.DialogFactory;
import com.igaworks.adpopcorn.activity.view.IconView;
import com.igaworks.adpopcorn.activity.layout.ApOfferWallLayout;
import com.igaworks.adpopcorn.cores.AssetImageLoader;
import com.igaworks.adpopcorn.cores.AdPopcornConfig;
import com.igaworks.adpopcorn.cores.ImpressionManager;
import com.igaworks.adpopcorn.cores.common.AdConfig;
import com.igaworks.adpopcorn.cores.common.DisplayUtil;
import com.igaworks.adpopcorn.cores.common.ImageLoader;
import com.igaworks.adpopcorn.cores.common.TextStyler;
import com.igaworks.adpopcorn.cores.common.ViewRecycler;
import com.igaworks.adpopcorn.cores.model.Campaign3;
import com.igaworks.adpopcorn.style.APSize;
import com.igaworks.adpopcorn.style.StyleManager;

import java.text.DecimalFormat;

/**
 * Holds everything passed to a constructor and reads it later: offer and labels feed the texts in
 * buildContentView and buildTopBar, and clickListener goes to the bottom button.
 */
public class OfferWallDialog extends Dialog {

	private Context context;
	private Campaign3 offer;
	/**
	 * Supplies all UI strings: notice, button labels, top-bar title and FAQ label; it is also
	 * passed on to the FAQ dialog.
	 */
	private com.igaworks.adpopcorn.cores.common.AdConfig labels;
	/**
	 * Attached to the bottom participate button; this class adds no click handling of its own to
	 * that button.
	 */
	private View.OnClickListener clickListener;
	private View.OnClickListener cancelListener;

	/**
	 * Kept as a field, unlike the other body texts, which stay local to buildContentView.
	 */
	private TextView descriptionView;
	/**
	 * Both are created in setupDrawables and must be non-null before buildContentView runs, or the
	 * fade and button get no background.
	 */
	private GradientDrawable shadowBackground;
	private GradientDrawable buttonBackground;

	/**
	 * Holds the latest FAQ dialog; each FAQ tap replaces it with a new instance.
	 */
	private CustomerSupportDialog offerDetailDialog;
	/**
	 * Assigned before show(), so its own click listeners can reach it through this field to
	 * dismiss it.
	 */
	private DialogFactory.AgreementDialog agreementDialog;

	/**
	 * Null when built with the six-argument constructor; it picks which CustomerSupportDialog
	 * constructor the FAQ tap uses.
	 */
	private ApOfferWallLayout offerWallLayout = null;

	/**
	 * Builds a dialog with no offer-wall layout, so the FAQ dialog will receive this dialog itself
	 * instead.
	 */
	public OfferWallDialog(Context context, int theme, Campaign3 offer,
						   AdConfig labels, View.OnClickListener clickListener,
						   View.OnClickListener cancelListener) {

		super(context, theme);

		this.context = context;
		this.offer = offer;
		this.labels = labels;
		this.clickListener = clickListener;
		this.cancelListener = cancelListener;
		offerWallLayout = null;

	}

	/**
	 * Builds the whole content tree as a FrameLayout with three stacked layers: top bar, scroll
	 * area, and the bottom fade plus button drawn over the scroll area. Every size goes through
	 * DisplayUtil.dpToPx, so the numbers below are dp.
	 */
	private View buildContentView() {

		FrameLayout mainLayout = new FrameLayout(this.context);
		mainLayout.setBackgroundColor(Color.parseColor("#ffffff"));
		mainLayout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));

		RelativeLayout topBar = buildTopBar();

		mainLayout.addView(topBar);

		int topBarHeight = StyleManager.getInstance().getInt("TOP_BAR_HEIGHT");

		ScrollView mainScrollView = new ScrollView(context);
		mainScrollView.setBackgroundColor(Color.parseColor("#ffffff"));
		FrameLayout.LayoutParams mainScrollViewParams = new FrameLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);

		// The bottom padding of 55 + 21 = 76dp is one more than the 19dp margin plus 56dp height
		// of the button, so the last scrolled content can clear the pinned button.
		mainScrollView.setPadding(0, 0, 0,
				DisplayUtil.dpToPx(context, 55 + 21));

		// Pushes the scroll area below the top bar plus 8dp; with a TOP_BAR_HEIGHT of 48 the top
		// margin is 56dp.
		mainScrollViewParams.topMargin = DisplayUtil.dpToPx(context, topBarHeight + 8);
		mainScrollView.setLayoutParams(mainScrollViewParams);
		// Together with the weight-1 empty area added later, this stretches short content to the
		// viewport height, so the grey notice block sits at the bottom instead of in the middle.
		mainScrollView.setFillViewport(true);

		mainLayout.addView(mainScrollView);

		LinearLayout scrollContentLayout = new LinearLayout(this.context);
		FrameLayout.LayoutParams scrollContentParams = new FrameLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);

		scrollContentLayout.setOrientation(LinearLayout.VERTICAL);
		scrollContentLayout.setLayoutParams(scrollContentParams);
		scrollContentLayout.setBackgroundColor(Color.parseColor("#ffffff"));

		LinearLayout appInfoLayout = new LinearLayout(this.context);
		LinearLayout.LayoutParams appInfoParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				DisplayUtil.dpToPx(context, 104));
		appInfoParams.topMargin = DisplayUtil.dpToPx(context, 8);
		appInfoParams.leftMargin = DisplayUtil.dpToPx(context, 24);
		appInfoParams.rightMargin = DisplayUtil.dpToPx(context, 24);
		appInfoParams.gravity = Gravity.CENTER_VERTICAL;
		appInfoLayout.setOrientation(LinearLayout.HORIZONTAL);
		appInfoLayout.setLayoutParams(appInfoParams);
		scrollContentLayout.addView(appInfoLayout);

		// The 4dp argument is handed to IconView; the icon is a fixed 54dp square with 16dp to its
		// right.
		IconView iconView = new IconView(this.context,
				DisplayUtil.dpToPx(context, 4));
		LinearLayout.LayoutParams iconViewParams = new LinearLayout.LayoutParams(
				DisplayUtil.dpToPx(context, 54), DisplayUtil.dpToPx(context, 54));

		iconViewParams.gravity = Gravity.CENTER;
		iconViewParams.rightMargin = DisplayUtil.dpToPx(context, 16);
		iconView.setLayoutParams(iconViewParams);
		appInfoLayout.addView(iconView);

		LinearLayout appTitleAreaLayout = new LinearLayout(this.context);
		appTitleAreaLayout.setOrientation(LinearLayout.VERTICAL);

		LinearLayout.LayoutParams appTitleAreaLayoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				DisplayUtil.dpToPx(context, 56));

		appTitleAreaLayoutParams.gravity = Gravity.CENTER_VERTICAL;
		appTitleAreaLayout.setGravity(Gravity.CENTER_VERTICAL);
		appTitleAreaLayout.setLayoutParams(appTitleAreaLayoutParams);
		appInfoLayout.addView(appTitleAreaLayout);

		TextView titleView = new TextView(this.context);
		LinearLayout.LayoutParams titleViewParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				DisplayUtil.dpToPx(context, 18));
		titleViewParams.bottomMargin = DisplayUtil.dpToPx(context, 1);
		titleView.setLayoutParams(titleViewParams);
		titleView.setGravity(Gravity.CENTER_VERTICAL);
		// Ids 1 and 2 are the only ids set in this tree.
		titleView.setId(1);
		titleView.setSingleLine();

		TextView rewardTextView = new TextView(this.context);
		rewardTextView.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				DisplayUtil.dpToPx(context, 24)));
		rewardTextView.setGravity(Gravity.CENTER_VERTICAL);
		rewardTextView.setId(2);
		rewardTextView.setSingleLine();

		appTitleAreaLayout.addView(titleView);
		appTitleAreaLayout.addView(rewardTextView);

		View divider1 = new LinearLayout(this.context);
		LinearLayout.LayoutParams divider1Params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				DisplayUtil.dpToPx(context, 1));
		divider1Params.leftMargin = DisplayUtil.dpToPx(context, 24);
		divider1Params.rightMargin = DisplayUtil.dpToPx(context, 24);

		divider1.setBackgroundColor(Color.parseColor("#eeeeee"));
		divider1.setLayoutParams(divider1Params);
		scrollContentLayout.addView(divider1);

		LinearLayout descriptionLayout = new LinearLayout(this.context);
		descriptionLayout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		descriptionLayout.setOrientation(LinearLayout.VERTICAL);
		// At least 280dp tall, so even a short or empty description keeps the body at that height.
		descriptionLayout.setMinimumHeight(DisplayUtil.dpToPx(context, 280));
		descriptionLayout.setPadding(DisplayUtil.dpToPx(context, 24),
				DisplayUtil.dpToPx(context, 27), DisplayUtil.dpToPx(context, 24),
				DisplayUtil.dpToPx(context, 24));
		descriptionLayout.setBackgroundColor(Color.parseColor("#ffffff"));

		scrollContentLayout.addView(descriptionLayout);

		descriptionView = new TextView(this.context);
		LinearLayout.LayoutParams descriptionParameter = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT);
		descriptionView.setLayoutParams(descriptionParameter);
		descriptionView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		descriptionView.setIncludeFontPadding(false);
		descriptionLayout.addView(descriptionView);

		LinearLayout emptyAreaLayout = new LinearLayout(context);
		LinearLayout.LayoutParams emptyAreaLayoutParameter = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 0, 1);
		emptyAreaLayout.setBackgroundColor(Color.parseColor("#ffffff"));
		emptyAreaLayout.setLayoutParams(emptyAreaLayoutParameter);

		scrollContentLayout.addView(emptyAreaLayout);

		View divider2 = new LinearLayout(context);
		LinearLayout.LayoutParams divider2Params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				DisplayUtil.dpToPx(context, 1));
		divider2.setBackgroundColor(Color.parseColor("#dddddd"));
		divider2.setLayoutParams(divider2Params);
		scrollContentLayout.addView(divider2);

		LinearLayout notificationLayout = new LinearLayout(context);
		notificationLayout.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
		notificationLayout.setOrientation(LinearLayout.VERTICAL);
		// The 64dp bottom padding leaves room under the notice text that the overlaid button would
		// otherwise cover when scrolled to the end.
		notificationLayout.setPadding(DisplayUtil.dpToPx(context, 24),
				DisplayUtil.dpToPx(context, 24), DisplayUtil.dpToPx(context, 24),
				DisplayUtil.dpToPx(context, 64));
		notificationLayout.setBackgroundColor(Color.parseColor("#f2f2f5"));

		scrollContentLayout.addView(notificationLayout);

		TextView notificationView = new TextView(context);
		LinearLayout.LayoutParams notificationViewParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		notificationView.setLayoutParams(notificationViewParams);
		notificationView.setGravity(Gravity.LEFT | Gravity.TOP);
		notificationView.setIncludeFontPadding(false);
		// Adds 6sp of extra line spacing, converted to pixels for the current display, with a
		// multiplier of 1.
		notificationView.setLineSpacing(TypedValue.applyDimension(
				TypedValue.COMPLEX_UNIT_SP, 6, context.getResources()
						.getDisplayMetrics()), 1);
		notificationLayout.addView(notificationView);

		// The scroll content is attached only after all its children are added; the fade and
		// button that follow are siblings in mainLayout, so they stay fixed while the body
		// scrolls.
		mainScrollView.addView(scrollContentLayout);

		View shadowView = new LinearLayout(context);
		FrameLayout.LayoutParams shadowViewParams = new FrameLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				DisplayUtil.dpToPx(context, 34));
		// A bottom margin of 55 + 20 = 75dp equals the button's 19dp margin plus its 56dp height,
		// so the 34dp fade ends exactly at the button's top edge.
		shadowViewParams.bottomMargin = DisplayUtil.dpToPx(context, 55 + 20);
		shadowViewParams.gravity = Gravity.BOTTOM;
		shadowView.setLayoutParams(shadowViewParams);
		// shadowBackground fades from transparent white to opaque white, so body text fades out
		// just above the button.
		shadowView.setBackgroundDrawable(shadowBackground);
		mainLayout.addView(shadowView);

		TextView buttonView = new TextView(context);

		FrameLayout.LayoutParams buttonLayoutParams = new FrameLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				DisplayUtil.dpToPx(context, 56));
		buttonLayoutParams.leftMargin = DisplayUtil.dpToPx(context, 24);
		buttonLayoutParams.rightMargin = DisplayUtil.dpToPx(context, 24);
		buttonLayoutParams.bottomMargin = DisplayUtil.dpToPx(context, 19);
		buttonLayoutParams.gravity = Gravity.BOTTOM;

		buttonView.setLayoutParams(buttonLayoutParams);
		buttonView.setGravity(Gravity.CENTER);
		buttonView.setIncludeFontPadding(false);
		buttonView.setSingleLine();
		buttonView.setOnClickListener(this.clickListener);
		buttonView.setBackgroundDrawable(buttonBackground);

		mainLayout.addView(buttonView);

		// Loads the offer icon URL into the IconView; the zero sizes and null final argument go
		// unchanged to ImageLoader.
		com.igaworks.adpopcorn.cores.common.ImageLoader.loadImage(context, offer.getIconUrl(),
				iconView, 0, 0, null);

		TextStyler.apply(titleView, offer.getTitle(), 15, Color.parseColor("#585865"),
				null, Typeface.NORMAL, 0, TextUtils.TruncateAt.END, false);

		// Stays empty for a reward quantity of 0 or less. Then the reward line reads as a space
		// plus the unit, and the button text gets two spaces in a row.
		String sReward = "";
		if (offer.getRewardQuantity() > 0) {
			// Groups thousands, so a quantity of 12000 becomes "12,000", and 500 stays "500".
			DecimalFormat df = new DecimalFormat("###,###");
			sReward = df.format(offer.getRewardQuantity());
		}
		TextStyler.apply(rewardTextView, sReward + " "
				+ offer.getRewardUnit(), 19, Color.parseColor("#2272eb"),
				null, Typeface.NORMAL, 0, TextUtils.TruncateAt.END, true);

		TextStyler.apply(descriptionView, offer.getDescription(), 14,
				Color.parseColor("#585865"), null, Typeface.NORMAL, 0, TextUtils.TruncateAt.END,false);
		descriptionView.setTextColor(Color.parseColor("#585865"));

		TextStyler.apply(notificationView, labels.noticeText, 13,
				Color.parseColor("#93939f"), null, Typeface.NORMAL, 0, TextUtils.TruncateAt.END, false);

		// Starts from the participate label. Campaign types 7 and 23 switch to
		// affiliateButtonText, type 6 to paymentButtonText, and every other type keeps the
		// participate label.
		String buttonText = labels.participateButtonText;

		// the button label depends on the campaign type
		if (offer.getCampaignType() == 7
				|| offer.getCampaignType() == 23) {
			buttonText = labels.affiliateButtonText;
		} else if (offer.getCampaignType() == 6) {
			buttonText = labels.paymentButtonText;
		}

		// The label is the chosen button text, a space, the formatted reward, a space, the reward
		// unit and a fixed suffix. With reward 1200 the middle reads "1,200" followed by the unit.
		TextStyler.apply(buttonView, buttonText + " " + sReward
				+ " " + offer.getRewardUnit() + "받기", 17,
				Color.parseColor("#ffffff"), null, Typeface.NORMAL, 0,
				TextUtils.TruncateAt.END, true);

		return mainLayout;
	}

	/**
	 * Builds the top bar from StyleManager values: a back image on the left, a wider invisible tap
	 * area over it, a title placed after the back image, and a FAQ text button on the right. All
	 * of them are RelativeLayout children of a bar TOP_BAR_HEIGHT dp tall.
	 */
	private RelativeLayout buildTopBar() {

		RelativeLayout topBarRL = new RelativeLayout(this.context);

		int topBarHeight = StyleManager.getInstance().getInt("TOP_BAR_HEIGHT");

		topBarRL.setLayoutParams(new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, DisplayUtil
				.dpToPx(context, topBarHeight)));

		topBarRL.setBackgroundColor(StyleManager.getInstance().getInt("TOP_BAR_BG_COLOR"));

		int back_btn_res_id = StyleManager.getInstance().getInt("TOP_BAR_BACK_BTN_RESOURCE_ID");

		APSize size = StyleManager.getInstance().getSize("TOP_BAR_BACK_BTN_RESOURCE_SIZE");

		// back button
		ImageView backImgView = new ImageView(context);
		RelativeLayout.LayoutParams backBtnRLParams = new RelativeLayout.LayoutParams(
				DisplayUtil.dpToPx(context, size.getWidth()),
				DisplayUtil.dpToPx(context, size.getHeight()));

		backImgView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				dismiss();

			}
		});

		// A style value of -100 selects the image bundled as an asset. Any other value is used
		// directly as an Android drawable resource id.
		if (back_btn_res_id == -100) {

			AssetImageLoader.loadBitmap(context, "igaw_ap_back_btn.png",
					backImgView, false);

		} else {
			backImgView.setImageResource(StyleManager.getInstance().getInt(
					"TOP_BAR_BACK_BTN_RESOURCE_ID"));
		}

		backBtnRLParams.leftMargin = DisplayUtil
				.dpToPx(context, StyleManager.getInstance().getInt(
						"TOP_BAR_BACK_BTN_L_PADDING"));

		backBtnRLParams.rightMargin = DisplayUtil
				.dpToPx(context, StyleManager.getInstance().getInt(
								"TOP_BAR_BACK_BTN_R_PADDING"));

		backBtnRLParams.addRule(RelativeLayout.CENTER_VERTICAL);
		backBtnRLParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		backImgView.setLayoutParams(backBtnRLParams);
		backImgView.setScaleType(ImageView.ScaleType.FIT_XY);
		topBarRL.addView(backImgView);
		//여백(좀 더 클릭하기 쉽게
		LinearLayout spaceBtnLayout = new LinearLayout(context);
		RelativeLayout.LayoutParams spaceBtnRLParams = new RelativeLayout.LayoutParams(
				DisplayUtil.dpToPx(context, StyleManager.getInstance().getInt(
						"TOP_BAR_BACK_BTN_L_PADDING")) + DisplayUtil.dpToPx(context, size.getWidth()),
				DisplayUtil.dpToPx(context, topBarHeight));
		spaceBtnRLParams.addRule(RelativeLayout.CENTER_VERTICAL);
		spaceBtnRLParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		spaceBtnLayout.setLayoutParams(spaceBtnRLParams);
		spaceBtnLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		topBarRL.addView(spaceBtnLayout);


		TextView title = new TextView(this.context);

		RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

		// Starts the title after the back button: left padding + right padding + icon width, each
		// converted separately. With 10, 10 and 24 that is 44dp.
		titleParams.leftMargin = DisplayUtil
				.dpToPx(context, StyleManager.getInstance().getInt(
						"TOP_BAR_BACK_BTN_L_PADDING"))
				+ DisplayUtil.dpToPx(context, StyleManager.getInstance().getInt(
						"TOP_BAR_BACK_BTN_R_PADDING"))
				+ DisplayUtil.dpToPx(context, size.getWidth());

		titleParams.addRule(RelativeLayout.CENTER_VERTICAL);
		titleParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

		title.setLayoutParams(titleParams);

		int title_color = StyleManager.getInstance().getInt("TOP_BAR_TEXT_COLOR");
		int title_text_size = StyleManager.getInstance().getInt("TOP_BAR_TEXT_SIZE_DP");
		boolean title_text_bold = StyleManager.getInstance().getBoolean("TOP_BAR_TEXT_BOLD");

		// The title text comes from labels.campaignDetailTitle; its size, colour and bold flag are
		// read from the StyleManager TOP_BAR_* keys just above.
		TextStyler.apply(title, labels.campaignDetailTitle, title_text_size, title_color, null, Typeface.NORMAL, 1,
				TextUtils.TruncateAt.END, title_text_bold);
		title.setGravity(Gravity.CENTER);
		topBarRL.addView(title);
		// faq button

		TextView faqTextView = new TextView(this.context.getApplicationContext());

		int faq_btn_text_size = StyleManager.getInstance().getInt(
				"OFFERWALL_NAVIGATION_TOP_BAR_FAQ_BTN_TEXT_SIZE_DP");

		int faq_btn_text_color = StyleManager.getInstance().getInt(
				"OFFERWALL_NAVIGATION_TOP_BAR_FAQ_BTN_TEXT_COLOR");
		faqTextView.setIncludeFontPadding(false);
		faqTextView.setBackgroundColor(Color.TRANSPARENT);
		TextStyler.apply(faqTextView, labels.faqButtonText, faq_btn_text_size,
				faq_btn_text_color, null, Typeface.NORMAL, 1, TextUtils.TruncateAt.END, false);

		faqTextView.setGravity(Gravity.CENTER);

		RelativeLayout.LayoutParams faqBtnParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		// Full bar height with 20dp on both sides, so the whole right edge of the bar is tappable.
		faqBtnParams.rightMargin = DisplayUtil.dpToPx(context, 20);
		faqBtnParams.leftMargin = DisplayUtil.dpToPx(context, 20);
		faqBtnParams.addRule(RelativeLayout.CENTER_VERTICAL);
		faqBtnParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		faqTextView.setLayoutParams(faqBtnParams);

		faqTextView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Any exception while building or showing the FAQ dialog is printed and swallowed,
				// so a failed tap leaves this dialog open and unchanged.
				try {

					boolean useFullScreenTheme = false;
					
					// Full-screen mode is passed to the FAQ dialog only when DialogFactory's theme
					// for this context is the translucent, no-title, full-screen platform theme.
					if(DialogFactory.getDialogTheme(context) == android.R.style.Theme_Translucent_NoTitleBar_Fullscreen) {
						useFullScreenTheme = true;
					}

					// With an offer-wall layout the FAQ dialog gets that layout; otherwise it gets
					// this dialog as its parent argument.
					if(offerWallLayout != null) {
						offerDetailDialog = new CustomerSupportDialog(
								context, 
								DialogFactory.getDialogTheme(context),
								false, 
								labels, 
								useFullScreenTheme,
								offerWallLayout
						);
					} else {

						offerDetailDialog = new CustomerSupportDialog(
								context, 
								DialogFactory.getDialogTheme(context),
								false, 
								labels, 
								useFullScreenTheme,
								OfferWallDialog.this);
					}
					offerDetailDialog.show();

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		topBarRL.addView(faqTextView);

		return topBarRL;

	}

	/**
	 * Same as the first constructor, but keeps the given offer-wall layout for the FAQ dialog.
	 */
	public OfferWallDialog(Context context, int theme, Campaign3 offer,
						   AdConfig labels, View.OnClickListener clickListener,
						   View.OnClickListener cancelListener, ApOfferWallLayout offerWallLayout) {

		super(context, theme);

		this.context = context;
		this.offer = offer;
		this.labels = labels;
		this.clickListener = clickListener;
		this.cancelListener = cancelListener;
		this.offerWallLayout = offerWallLayout;

	}

	/**
	 * Reads the "check_user_agreement" flag from the "adpopcorn_parameter" store, defaulting to
	 * false, and shows a modal agreement dialog only while it is false. Once the flag is stored as
	 * true, later dialogs skip this step.
	 */
	private void showUserAgreement() {
		boolean isCheck = false;

		isCheck = (ImpressionManager.getInstance().getBoolean2(context,
				"adpopcorn_parameter", "check_user_agreement", false));

		if (!isCheck) {

			agreementDialog = new DialogFactory.AgreementDialog(
					this.context,
					DialogFactory.getDialogTheme(this.context),
					new View.OnClickListener() {

						// The first listener closes the agreement dialog and then this offer
						// dialog too, so the offer cannot be used without passing the agreement.
						@Override
						public void onClick(View v) {

							if (agreementDialog != null)
								agreementDialog.dismiss();

							OfferWallDialog.this.dismiss();

						}
					},
					new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							// The second listener closes the agreement, stores the flag as true,
							// then notifies AdPopcornConfig if an instance exists. Any exception
							// here is ignored, so a failed write or notify leaves the offer dialog
							// open with no message.
							try {

								if (agreementDialog != null) {
									agreementDialog.dismiss();
								}

								ImpressionManager.getInstance().putBoolean(
										context, "adpopcorn_parameter",
										"check_user_agreement", true);

								if (AdPopcornConfig.getInstance(context) != null) {
									AdPopcornConfig.getInstance(context).notifyAgreePrivacy();
								}

							} catch (Exception ignored) {
							}

						}
					}, false);

			// Not cancelable, so back or outside taps cannot skip the choice; one of its two
			// listeners must close it.
			agreementDialog.setCancelable(false);

			agreementDialog.show();
		}
	}

	/**
	 * Must run before buildContentView, which assigns both drawables as backgrounds. The button
	 * uses the same colour at both ends of its gradient, so it looks solid, with 6dp corners.
	 */
	private void setupDrawables() {
			buttonBackground = new GradientDrawable(
					GradientDrawable.Orientation.TOP_BOTTOM, new int[] {
					StyleManager.getInstance().getInt("CAMPAIGN_LIST_REWARD_VIEW_LINE_COLOR"), StyleManager.getInstance().getInt("CAMPAIGN_LIST_REWARD_VIEW_LINE_COLOR")});
			buttonBackground.setShape(GradientDrawable.RECTANGLE);
			buttonBackground.setCornerRadius(DisplayUtil.dpToPx(context, 6));
			buttonBackground
					.setGradientType(GradientDrawable.LINEAR_GRADIENT);

			shadowBackground = new GradientDrawable(
					GradientDrawable.Orientation.TOP_BOTTOM, new int[] {
					0x00ffffff, 0xffffffff });
			shadowBackground.setShape(GradientDrawable.RECTANGLE);
			shadowBackground
					.setGradientType(GradientDrawable.LINEAR_GRADIENT);
	}

	@Override
	public void onAttachedToWindow() {
		// The show-when-locked window flag is added only if the "use_flag_show_When_locked_sp"
		// preference is true.
		if (ImpressionManager.getInstance().getBoolean2(context, "adpopcorn_sdk_flag",
				"use_flag_show_When_locked_sp", false)) {
			this.getWindow().addFlags(
					WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		}

		// Runs on every attach to a window, so the agreement check repeats whenever this dialog is
		// shown again.
		showUserAgreement();

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The style value is a percentage: 60 gives a dim amount of 0.6.
		float bg_opacity = StyleManager.getInstance().getInt("DIALOG_BG_OPACITY") / 100.0f;

		// A new LayoutParams object is applied, so only the dim flag, dim amount and animation set
		// here are written to the window; the animation style is looked up by name at runtime.
		WindowManager.LayoutParams params = new WindowManager.LayoutParams();

		params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		params.dimAmount = bg_opacity; // 투명정도
		params.windowAnimations = AssetImageLoader.getResourceId(context,
				"IGAWFeedDialogAnimation", "style");
		this.getWindow().setAttributes(
				params);

		setupDrawables();

		// Building the content view after setupDrawables is required by the order rule noted on
		// setupDrawables.
		this.setContentView(this.buildContentView());

	}

	@Override
	protected void onStop() {
		super.onStop();
		// Passes the whole decor view to ViewRecycler each time the dialog stops.
		ViewRecycler.recycle(getWindow().getDecorView());
	}
}
