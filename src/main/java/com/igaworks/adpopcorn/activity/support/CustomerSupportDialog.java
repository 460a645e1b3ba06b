/*
 * Shows a customer support dialog that loads inquiry categories from a server, lets the user pick
 * one, shows a form whose fields depend on the category's type code, and posts the inquiry.
 * onCreate styles the window and prepares drawables and lists in initDrawables, builds the views
 * in buildLayout, then sends request 7. onNetResponseListener fills cscampaignList and csTitleList
 * from that reply, and later handles request 8, the submission. showTypeDialog turns the chosen
 * category into a form mode through setCSOptionVisibility, while one shared TextWatcher re-runs
 * validateForm on every edit to show or hide the overlay on the send button.
 */
package com.igaworks.adpopcorn.activity.support;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.GradientDrawable.Orientation;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.igaworks.adpopcorn.activity.layout.ApOfferWallLayout;
import com.igaworks.adpopcorn.activity.popup.PopupDialogs;
import com.igaworks.adpopcorn.activity.widget.ToastMessage;
import com.igaworks.adpopcorn.activity.widget.custom.CircleCheckView;
import com.igaworks.adpopcorn.cores.AdPopcornConfig;
import com.igaworks.adpopcorn.cores.AssetImageLoader;
import com.igaworks.adpopcorn.cores.ImpressionManager;
import com.igaworks.adpopcorn.cores.UserInfo;
import com.igaworks.adpopcorn.cores.common.AdConfig;
import com.igaworks.adpopcorn.cores.common.DisplayUtil;
import com.igaworks.adpopcorn.cores.common.TextStyler;
import com.igaworks.adpopcorn.cores.model.ApiResponse2;
import com.igaworks.adpopcorn.cores.model.Campaign2;
import com.igaworks.adpopcorn.cores.network.ApiClient;
import com.igaworks.adpopcorn.style.APSize;
import com.igaworks.adpopcorn.style.StyleManager;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registers itself as the ApiResponseListener for both of its requests, so both replies arrive in
 * onNetResponseListener and are told apart only by request code, 7 for the category list and 8 for
 * the submission.
 */
public class CustomerSupportDialog extends Dialog implements ApiClient.ApiResponseListener {

	/**
	 * Set only by the second constructor. When present, it supplies the offerwall type passed to
	 * CampaignHistoryDialog and used to choose FeedTitle, and exitOfferwall is called on it at the
	 * end of the leave flow.
	 */
	private ApOfferWallLayout offerWallLayout;
	/**
	 * Set only by the first constructor, and dismissed together with this dialog when the user
	 * confirms leaving in updateMessageForOption.
	 */
	private Dialog parentDialog;

	/**
	 * Use this constructor when the dialog is opened from another dialog. offerWallLayout stays
	 * null, so the history dialog gets offerwall type 0 and FeedTitle is never used. useCustomUsn
	 * is false, so request 7 sends the usn from UserInfo and the reason list gets all three
	 * options.
	 */
	public CustomerSupportDialog(Context context, int theme, boolean cancelable, AdConfig texts, boolean isFullScreen, Dialog parentDialog) {
		super(context, theme);
		this.context = context;
		this.themeResId = theme;
		this.cancelable = cancelable;
		this.texts = texts;
		this.fullScreen = isFullScreen;
		this.useCustomUsn = false;
		this.parentDialog = parentDialog;
	}

	/**
	 * Use this constructor when the dialog is opened from an offerwall layout. parentDialog stays
	 * null, so the leave flow closes the offerwall through the layout and has no extra dialog to
	 * dismiss.
	 */
	public CustomerSupportDialog(Context context, int theme, boolean cancelable, AdConfig texts, boolean isFullScreen, ApOfferWallLayout offerWallLayout) {
		super(context, theme);
		this.context = context;
		this.themeResId = theme;
		this.cancelable = cancelable;
		this.texts = texts;
		this.fullScreen = isFullScreen;
		this.useCustomUsn = false;
		this.offerWallLayout = offerWallLayout;
	}

	/**
	 * Use this constructor with a caller-supplied USN. useCustomUsn true changes three things:
	 * request 7 sends customUSN, or the ad id when customUSN is null or empty; the reason list
	 * drops its third option; and the history dialog is built with the USN instead of an offerwall
	 * type.
	 */
	public CustomerSupportDialog(Context context, int theme, boolean cancelable, AdConfig texts, boolean isFullScreen, String customUSN) {
		super(context, theme);
		this.context = context;
		this.themeResId = theme;
		this.cancelable = cancelable;
		this.texts = texts;
		this.fullScreen = isFullScreen;
		this.customerUSN = customUSN;
		this.useCustomUsn = true;
		this.offerWallLayout = null;
	}

	/**
	 * The history dialog opened from the top bar text. It is kept in a field so onStop can dismiss
	 * it.
	 */
	private CampaignHistoryDialog exitDialog;
	private Context context;
	private int themeResId;
	private boolean cancelable;
	private boolean fullScreen;
	private LinearLayout mainLayout;
	private TextView sendButton;
	private TextView sendOverlay;
	private TextView categoryText;
	private TextView emailLabel;
	private TextView messageLabel;
	private TextView nameLabel;
	private TextView phoneLabel;
	private EditText domainInput;
	private EditText nameInput;
	private EditText phoneInput;
	private EditText messageInput;
	private EditText idInput;
	private LinearLayout form;
	private LinearLayout nameLayer;
	private LinearLayout phoneLayer;
	private LinearLayout emailLayer;
	private TextView noticeLabel;
	private ListView optionList;
	private LinearLayout categorySelector;
	/**
	 * One slot shared by every message popup in this dialog. Each new popup overwrites the
	 * reference, and the click handlers read the field when they run, so they dismiss whichever
	 * popup is current at that moment.
	 */
	private PopupDialogs.MessagePopupDialog popupDialog;
	/**
	 * Shared by the category picker and the domain picker. Each opener dismisses a showing picker
	 * before it builds a new one, so at most one picker list is on screen.
	 */
	private PopupDialogs.ListPopupDialog listPopupDialog;
	/**
	 * These backgrounds are built once in initDrawables and only read afterwards, so buildLayout
	 * needs initDrawables to have run first.
	 */
	private GradientDrawable mainLayoutDrawable;
	private GradientDrawable infoLayoutDrawable;
	private GradientDrawable sendBtnDrawable;
	private GradientDrawable sendBtnDisableDrawable;
	private GradientDrawable messageInputDrawable;
	private GradientDrawable nameDrawable;
	private GradientDrawable domainDrawable;
	private GradientDrawable idDrawable;
	private GradientDrawable categoryDrawable;
	private GradientDrawable checkCircleDrawable;
	/**
	 * cscampaignList and csTitleList share indices. A reply with campaigns A then B gives
	 * cscampaignList [B, A] and csTitleList [B, A, placeholder], so index i in one list matches
	 * index i in the other, and the extra last title stands for the reason-list entry.
	 */
	private ArrayList<Campaign2> cscampaignList;
	private ArrayList<String> csTitleList;
	/**
	 * Adapter for optionList. It reads optionList_Str and selectedOption each time it draws a row.
	 */
	private CsOptionAdapter optionAdapter;
	private ArrayList<String> optionList_Str;
	/**
	 * Entries are the placeholder, two preset domains and the direct-input label. Only the last
	 * index lets the user type a domain.
	 */
	private ArrayList<String> emailList_Str;
	/**
	 * Full-size layer stacked over the scroll view in the same FrameLayout. It is visible from
	 * creation until the first reply, and again while a submission is pending.
	 */
	private LinearLayout loadingLayout;
	/**
	 * Both objects are created in initDrawables. userInfo supplies the app key, ad id and usn for
	 * request 7.
	 */
	private UserInfo userInfo;
	private ApiClient requester;
	/**
	 * Index into csTitleList and cscampaignList. -1 means no category has been chosen yet, and
	 * submitInquiry answers that case with the select-type toast.
	 */
	private int selectedCategoryPos = -1;
	/**
	 * Index of the checked reason row. CsOptionAdapter reads it for the check marks and
	 * updateMessageForOption reads it for the message text.
	 */
	private int selectedOption = 0; // 선택 항목
	/**
	 * Index of the chosen domain in emailList_Str, passed to the picker so it can mark the current
	 * choice.
	 */
	private int selectedMailPos = 0;
	/**
	 * Mode values passed to setCSOptionVisibility. It has branches only for 0, 1, 2 and 5, so any
	 * other value leaves the views as they are. showTypeDialog picks 1 and 2 for CSTypeCode 1 and
	 * 2, and 5 for the last list entry.
	 */
	private final int MODE_HIDDEN = 0;
	private final int MODE_TYPE = 1;
	private final int MODE_INQUIRY = 2;
	private final int MODE_RESERVED_3 = 3;
	private final int MODE_RESERVED_4 = 4;
	private final int MODE_RESULT = 5;

	/**
	 * When true, request 7 sends customerUSN and the reason list has two entries instead of three.
	 */
	private boolean useCustomUsn = false;
	private String customerUSN = "";
	private AdConfig texts;

	/**
	 * Re-runs validateForm on every edit to name, phone, id, domain and message. sendOverlay is drawn
	 * over sendButton and covers it until the form is valid. The null checks matter because edits can
	 * fire before the overlay exists.
	 */
	private TextWatcher checkRequiredCondition = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			Log.d("TEST111", "checkRequiredCondition : " + validateForm());
			// Besides typing, setText calls in setCSOptionVisibility, showEmailDomainDialog and
			// updateMessageForOption also reach this watcher. validateForm also recolors the
			// labels as a side effect, so the labels and the overlay update on every change.
			if (validateForm()) {
		        if (sendOverlay == null) return;
				sendOverlay.setVisibility(View.INVISIBLE);
			}else {
				if (sendOverlay == null) return;
				sendOverlay.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {
		}
	};

	// Starts an activity through the SafeDK call logger
	private static void startActivityLogged(Context context, Intent intent) {
		Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
		// A null intent returns without starting anything. A non-null intent is passed straight to
		// Context.startActivity, so exceptions such as a missing handler reach the caller's catch.
		if (intent == null) {
			return;
		}
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The style value is a percentage. For example, DIALOG_BG_OPACITY 70 gives a dim amount of
		// 0.7 behind the dialog.
		float alpha = StyleManager.getInstance().getInt("DIALOG_BG_OPACITY") / 100.0f;
		WindowManager.LayoutParams lpWindow = new WindowManager.LayoutParams();
		lpWindow.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
		lpWindow.dimAmount = alpha;
		getWindow().setAttributes(lpWindow);

		// The order matters. buildLayout reads the drawables, texts and lists made by
		// initDrawables, and requestCsCampaigns calls showLoading, which needs the loadingLayout
		// that buildLayout creates.
		initDrawables();
		buildLayout();
		requestCsCampaigns();
	}

	private void initDrawables() {
		// The AdConfig passed to the constructor is replaced here by the shared instance, so every
		// string in this dialog comes from AdConfig.getInstance().
		texts = AdConfig.getInstance();
		// Sets the fullscreen window flag only when the dialog was created with isFullScreen true.
		if (fullScreen) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}

		// Both gradient stops use the same color, so the fill is flat. The same holds for every
		// drawable below; the gradient form is only used to get rounded corners and strokes.
		mainLayoutDrawable = new GradientDrawable(Orientation.TOP_BOTTOM, new int[] { StyleManager.getInstance().getInt("TOP_BAR_BG_COLOR"), StyleManager.getInstance().getInt("TOP_BAR_BG_COLOR") });
		mainLayoutDrawable.setShape(GradientDrawable.RECTANGLE);
		mainLayoutDrawable.setCornerRadius(DisplayUtil.dpToPx(context, StyleManager.getInstance().getInt("REWARD_HISTORY_BTN__CORNER_ROUND_DP")));
		mainLayoutDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
		mainLayoutDrawable.setStroke(DisplayUtil.dpToPx(context, 1), StyleManager.getInstance().getInt("REWARD_HISTORY_BTN_LINE_COLOR"));

		infoLayoutDrawable = new GradientDrawable(Orientation.TOP_BOTTOM, new int[] { 0xFFF7F8FA, 0xFFF7F8FA });
		infoLayoutDrawable.setShape(GradientDrawable.RECTANGLE);
		infoLayoutDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
		infoLayoutDrawable.setCornerRadius(DisplayUtil.dpToPx(context, 8));

		sendBtnDrawable = new GradientDrawable(Orientation.TOP_BOTTOM, new int[] { 0xFF3182F6, 0xFF3182F6 });
		sendBtnDrawable.setShape(GradientDrawable.RECTANGLE);
		sendBtnDrawable.setCornerRadius(DisplayUtil.dpToPx(context, 6));
		sendBtnDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);

		sendBtnDisableDrawable = new GradientDrawable(Orientation.TOP_BOTTOM, new int[] { 0xBDFFFFFF, 0xBDFFFFFF });
		sendBtnDisableDrawable.setShape(GradientDrawable.RECTANGLE);
		sendBtnDisableDrawable.setCornerRadius(DisplayUtil.dpToPx(context, 6));
		sendBtnDisableDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);

		categoryDrawable = new GradientDrawable(Orientation.TOP_BOTTOM, new int[] { 0xFFFAFAFC, 0xFFFAFAFC });
		categoryDrawable.setShape(GradientDrawable.RECTANGLE);
		categoryDrawable.setCornerRadius(2);
		categoryDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
		categoryDrawable.setStroke(DisplayUtil.dpToPx(context, 1), Color.parseColor("#05000021"));

		idDrawable = new GradientDrawable(Orientation.TOP_BOTTOM, new int[] { 0xFFFAFAFC, 0xFFFAFAFC });
		idDrawable.setShape(GradientDrawable.RECTANGLE);
		idDrawable.setCornerRadius(2);
		idDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
		idDrawable.setStroke(DisplayUtil.dpToPx(context, 1), Color.parseColor("#05000021"));

		nameDrawable = new GradientDrawable(Orientation.TOP_BOTTOM, new int[] { 0xFFFAFAFC, 0xFFFAFAFC });
		nameDrawable.setShape(GradientDrawable.RECTANGLE);
		nameDrawable.setCornerRadius(2);
		nameDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
		nameDrawable.setStroke(DisplayUtil.dpToPx(context, 1), Color.parseColor("#05000021"));

		domainDrawable = new GradientDrawable(Orientation.TOP_BOTTOM, new int[] { 0xFFFAFAFC, 0xFFFAFAFC });
		domainDrawable.setShape(GradientDrawable.RECTANGLE);
		domainDrawable.setCornerRadius(2);
		domainDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
		domainDrawable.setStroke(DisplayUtil.dpToPx(context, 1), Color.parseColor("#05000021"));

		messageInputDrawable = new GradientDrawable(Orientation.TOP_BOTTOM, new int[] { 0xFFFAFAFC, 0xFFFAFAFC });
		messageInputDrawable.setShape(GradientDrawable.RECTANGLE);
		messageInputDrawable.setCornerRadius((float) 2);
		messageInputDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
		messageInputDrawable.setStroke(DisplayUtil.dpToPx(context, 1), Color.parseColor("#05000021"));

		// Oval used behind the FAQ arrow and behind the check circle of every option row.
		checkCircleDrawable = new GradientDrawable(Orientation.TOP_BOTTOM, new int[] {0x0C000021, 0x0C000021});
		checkCircleDrawable.setShape(GradientDrawable.OVAL);

		userInfo = AdPopcornConfig.getInstance(context).getClientConfig();
		requester = new ApiClient(context);

		// Selection state is reset each time onCreate runs, so a dialog that is recreated starts
		// with no category chosen and the first reason checked.
		selectedCategoryPos = -1;
		selectedOption = 0;
		selectedMailPos = 0;
		cscampaignList = new ArrayList<Campaign2>();
		csTitleList = new ArrayList<String>();
	    // The placeholder starts as the only title. Reply entries are inserted in front of it, so
	    // it ends up last, and choosing the last entry opens the reason list.
	    csTitleList.add(texts.typePlaceholder);

		optionList_Str = new ArrayList<String>();
		optionList_Str.add(texts.reasonOption1);
		optionList_Str.add(texts.reasonOption2);
		// With a custom USN the list has two reasons, indices 0 and 1, so the leave flow tied to
		// index 2 in updateMessageForOption cannot be reached.
		if (!useCustomUsn) {
			optionList_Str.add(texts.reasonOption3);
		}
		
		// Index 0 is the placeholder, 1 and 2 are preset domains, and 3 is direct input.
		// showEmailDomainDialog treats size minus one, here 3, as the direct-input entry.
		emailList_Str = new ArrayList<String>();
		emailList_Str.add(texts.domainPlaceholder);
		emailList_Str.add(texts.emailDomain1);
		emailList_Str.add(texts.emailDomain2);
		emailList_Str.add(texts.directInputDomain);
	}

	private void buildLayout() {
		// If any step throws, the stack trace is printed and the rest of the steps are skipped,
		// which can leave the dialog without content.
		try {
			mainLayout = new LinearLayout(context);
			mainLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
			mainLayout.setOrientation(LinearLayout.VERTICAL);

			// The top bar is added first so it sits above the scrolling content in the vertical
			// layout.
			mainLayout.addView(createTopBar());
			mainLayout.addView(createContentLayout());

			setContentView(mainLayout);
			
			// The form starts hidden, and only the notice area and the category selector are shown
			// until a category is picked.
			setCSOptionVisibility(MODE_HIDDEN);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the top bar. It has a back image, a title, a right-side text that opens CampaignHistoryDialog,
	 * and a transparent 42dp touch area over the back image that closes this dialog.
	 */
	private RelativeLayout createTopBar() {
		RelativeLayout.LayoutParams lpTopBack;
	    int fontColor = StyleManager.getInstance().getInt("TOP_BAR_TEXT_COLOR");

        TextView topBarText = new TextView(context.getApplicationContext());
		ImageView topBarBtn = new ImageView(context.getApplicationContext());

		RelativeLayout view = new RelativeLayout(context);
		int bar_height = StyleManager.getInstance().getInt("TOP_BAR_HEIGHT");

		RelativeLayout.LayoutParams lp0 = new RelativeLayout.LayoutParams(-1, DisplayUtil.dpToPx(context, bar_height));

		view.setLayoutParams(lp0);
		view.setBackgroundColor(StyleManager.getInstance().getInt("TOP_BAR_BG_COLOR"));

		int btn_resource_id = StyleManager.getInstance().getInt("TOP_BAR_BACK_BTN_RESOURCE_ID");
		APSize btn_resource_size = StyleManager.getInstance().getSize("TOP_BAR_BACK_BTN_RESOURCE_SIZE");

		lpTopBack = new RelativeLayout.LayoutParams(DisplayUtil.dpToPx(context, btn_resource_size.getWidth()), DisplayUtil.dpToPx(context, btn_resource_size.getHeight()));
		lpTopBack.leftMargin = DisplayUtil.dpToPx(context, StyleManager.getInstance().getInt("TOP_BAR_BACK_BTN_L_PADDING"));
		lpTopBack.rightMargin = DisplayUtil.dpToPx(context, StyleManager.getInstance().getInt("TOP_BAR_BACK_BTN_R_PADDING"));
		lpTopBack.addRule(RelativeLayout.CENTER_VERTICAL);
		lpTopBack.addRule(RelativeLayout.ALIGN_PARENT_LEFT);

		topBarBtn.setLayoutParams(lpTopBack);
		// A resource id of -100 means the back image is loaded from the asset file instead of from
		// a resource.
		if (btn_resource_id == -100) {
			AssetImageLoader.loadImage(context, "igaw_ap_back_btn.png", topBarBtn, false);
		} else {
			topBarBtn.setImageResource(StyleManager.getInstance().getInt("TOP_BAR_BACK_BTN_RESOURCE_ID"));
		}
		topBarBtn.setScaleType(ScaleType.FIT_XY);

		int topBarTitleSize = StyleManager.getInstance().getInt("TOP_BAR_TEXT_SIZE_DP");
		boolean isBold = StyleManager.getInstance().getBoolean("TOP_BAR_TEXT_BOLD");

		topBarText.setIncludeFontPadding(false);
		topBarText.setBackgroundColor(Color.TRANSPARENT);
		TextStyler.apply(topBarText, texts.topBarTitle, topBarTitleSize, fontColor, null, Typeface.NORMAL, 1,
				android.text.TextUtils.TruncateAt.END, isBold);
		topBarText.setGravity(Gravity.CENTER);

		RelativeLayout.LayoutParams lp2 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		// The title starts just after the back image. For example, a left padding of 16dp, a right
		// padding of 8dp and an image 24dp wide give a 48dp left margin.
		lp2.leftMargin = DisplayUtil.dpToPx(context, StyleManager.getInstance().getInt("TOP_BAR_BACK_BTN_L_PADDING")) + DisplayUtil.dpToPx(context, StyleManager.getInstance().getInt("TOP_BAR_BACK_BTN_R_PADDING")) + DisplayUtil.dpToPx(context, btn_resource_size.getWidth());
		lp2.addRule(RelativeLayout.CENTER_VERTICAL);
		lp2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		topBarText.setLayoutParams(lp2);

		view.addView(topBarBtn);
		view.addView(topBarText);

		TextView exitText = new TextView(context.getApplicationContext());
		exitText.setIncludeFontPadding(false);
		exitText.setBackgroundColor(Color.TRANSPARENT);

		TextStyler.apply(exitText, texts.topBarRightText, 15, Color.parseColor("#1e1e25"), null, Typeface.NORMAL, 1, android.text.TextUtils.TruncateAt.END, false);

		exitText.setGravity(Gravity.CENTER);
		RelativeLayout.LayoutParams lp3 = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);

		lp3.rightMargin = DisplayUtil.dpToPx(context, 20);
		lp3.leftMargin = DisplayUtil.dpToPx(context, 20);
		lp3.addRule(RelativeLayout.CENTER_VERTICAL);
		lp3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		exitText.setLayoutParams(lp3);
		exitText.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				try {
					// This theme is full screen by itself, so CampaignHistoryDialog is asked to match it even
					// if the dialog was created with isFullScreen false.
					if (themeResId == android.R.style.Theme_Translucent_NoTitleBar_Fullscreen) {
						fullScreen = true;
					}
					// The history dialog gets the custom USN when one was given. Otherwise it gets
					// the offerwall type from the layout, or 0 when there is no layout.
					if (useCustomUsn) {
						exitDialog = new CampaignHistoryDialog(context, themeResId, cancelable, texts, fullScreen, customerUSN);
					} else {
						int offerwallType = 0;
						if (offerWallLayout != null)
							offerwallType = offerWallLayout.getOfferwallType();
						exitDialog = new CampaignHistoryDialog(context, themeResId, cancelable, texts, fullScreen, offerwallType);
					}
					exitDialog.show();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});

		view.addView(exitText);

		// This transparent strip is added last, so it lies over the back image, covering the left
		// 42dp of the bar at full height, and its touches close the dialog.
		LinearLayout close_vo = new LinearLayout(context.getApplicationContext());

		RelativeLayout.LayoutParams lp42 = new RelativeLayout.LayoutParams(DisplayUtil.dpToPx(context, 42), DisplayUtil.dpToPx(context, bar_height));
		lp42.addRule(RelativeLayout.CENTER_VERTICAL);
		lp42.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		close_vo.setLayoutParams(lp42);

		close_vo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

		view.addView(close_vo);
		return view;
	}

	private FrameLayout createContentLayout() {
		/* 전체 */
		FrameLayout containerView = new FrameLayout(context);
		// Stacks the scroll view and the loading layer. The child added later is drawn on top.
		containerView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

		ScrollView sc = new ScrollView(context);
		sc.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		// fillViewport stretches the content to at least the visible height when the form is
		// short.
		sc.setFillViewport(true);

		LinearLayout contentLayout = new LinearLayout(context);
		contentLayout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setBackgroundColor(Color.WHITE);
		// Lets the content layout itself take focus, so the focus is not pushed onto the first
		// EditText.
		contentLayout.setFocusable(true);
		contentLayout.setFocusableInTouchMode(true);

		/* FAQ */
		FrameLayout faq = new FrameLayout(context);
		LayoutParams lp_FAQ = new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(context, 54));
		lp_FAQ.topMargin = DisplayUtil.dpToPx(context, 8);
		lp_FAQ.bottomMargin = DisplayUtil.dpToPx(context, 12);
		lp_FAQ.leftMargin = DisplayUtil.dpToPx(context, 24);
		lp_FAQ.rightMargin = DisplayUtil.dpToPx(context, 24);
		faq.setLayoutParams(lp_FAQ);

		TextView tv_faq = new TextView(context);
		FrameLayout.LayoutParams lp_tv_faq = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

		lp_tv_faq.gravity = Gravity.BOTTOM;
		tv_faq.setLayoutParams(lp_tv_faq);
		tv_faq.setGravity(Gravity.LEFT);

		tv_faq.setIncludeFontPadding(false);
		TextStyler.apply(tv_faq, texts.faqTitle, 19, Color.parseColor("#1e1e25"), null, Typeface.NORMAL, 1, android.text.TextUtils.TruncateAt.END, true);

		faq.addView(tv_faq);

		ImageView arrow = new ImageView(context);
		FrameLayout.LayoutParams lp_arrow = new FrameLayout.LayoutParams(DisplayUtil.dpToPx(context, 32), DisplayUtil.dpToPx(context, 32));

		lp_arrow.gravity = Gravity.RIGHT | Gravity.BOTTOM;
		arrow.setLayoutParams(lp_arrow);

		AssetImageLoader.loadImage(context, "toss_icn_arrow_rightwards.png", arrow, false);
		arrow.setBackgroundDrawable(checkCircleDrawable);

		faq.addView(arrow);
		
		/* FAQ 버튼 클릭 이벤트 등록 시작 */
		arrow.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				String linkUrl = "https://help.offerwall.example/faq";
				try {
					
					// A non-empty stored value replaces the default FAQ link. A null or empty
					// value keeps the default.
					String linkURL = ImpressionManager.getInstance().getString2(context, "adpopcorn_sdk_flag", "no_ad_landingurl", linkUrl);
				    if (linkURL != null && linkURL.length() > 0)
				    	linkUrl = linkURL;
					
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(linkUrl));
					// Failures such as no app handling the link are caught and printed, and the
					// dialog stays open.
					startActivityLogged(context, intent);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		/* FAQ 버튼 클릭 이벤트 등록 끝 */

		contentLayout.addView(faq);

		/* 안내문 */
		TextView infoView = new TextView(context);
		LayoutParams lp_info = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

		lp_info.leftMargin = DisplayUtil.dpToPx(context, 16);
		lp_info.rightMargin = DisplayUtil.dpToPx(context, 16);
		lp_info.bottomMargin = DisplayUtil.dpToPx(context, 24);

		infoView.setLayoutParams(lp_info);

		infoView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
		// The four notice lines are joined with line breaks into one text block shown on the grey
		// rounded background.
		TextStyler.apply(infoView, texts.noticeLine1 + "\n" + texts.noticeLine2 + "\n"
				+ texts.noticeLine3 + "\n" + texts.noticeLine4, 13, Color.parseColor("#585865"), null, Typeface.NORMAL, 0, TextUtils.TruncateAt.END, false);

		infoView.setPadding(DisplayUtil.dpToPx(context, 23), DisplayUtil.dpToPx(context, 19), DisplayUtil.dpToPx(context, 21), DisplayUtil.dpToPx(context, 15));

		infoView.setBackgroundDrawable(infoLayoutDrawable);
		infoView.setLineSpacing(6.5f, 1.0f);
		contentLayout.addView(infoView);

		/* 구분선 */
		LinearLayout lLayout_ms = new LinearLayout(context);
		LayoutParams lp_ms = new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(context, 16));
		lp_ms.bottomMargin = DisplayUtil.dpToPx(context, 25);
		lLayout_ms.setLayoutParams(lp_ms);
		lLayout_ms.setOrientation(LinearLayout.HORIZONTAL);
		lLayout_ms.setGravity(Gravity.CENTER_HORIZONTAL);
		lLayout_ms.setBackgroundColor(Color.parseColor("#f2f2f5"));
		contentLayout.addView(lLayout_ms);

		/* 안내 타이틀 */
		TextView infoTitle = new TextView(context);
		LayoutParams lp_info_title = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

		lp_info_title.leftMargin = DisplayUtil.dpToPx(context, 24);
		lp_info_title.rightMargin = DisplayUtil.dpToPx(context, 24);
		lp_info_title.bottomMargin = DisplayUtil.dpToPx(context, 23);

		infoTitle.setLayoutParams(lp_info_title);

		infoTitle.setGravity(Gravity.LEFT);
		infoTitle.setIncludeFontPadding(false);
		infoTitle.setLineSpacing(9.0f, 1.0f);
		TextStyler.apply(infoTitle, texts.noticeTitle, 19, Color.parseColor("#1e1e25"), null, Typeface.NORMAL, 0, TextUtils.TruncateAt.END, true);

		contentLayout.addView(infoTitle);

		/* 안내 상세 */
		TextView infoTitle_detail = new TextView(context);
		LayoutParams lp_info_detail = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

		lp_info_detail.leftMargin = DisplayUtil.dpToPx(context, 24);
		lp_info_detail.rightMargin = DisplayUtil.dpToPx(context, 24);
		lp_info_detail.bottomMargin = DisplayUtil.dpToPx(context, 8);

		infoTitle_detail.setLayoutParams(lp_info_detail);

		infoTitle_detail.setGravity(Gravity.LEFT);
		infoTitle_detail.setIncludeFontPadding(false);

		TextStyler.apply(infoTitle_detail, texts.noticeDetail, 13, Color.parseColor("#3b3b46"), null, Typeface.NORMAL, 0, TextUtils.TruncateAt.END, false);
		contentLayout.addView(infoTitle_detail);

		/* 문의 유형 */
		categorySelector = new LinearLayout(context);
		LayoutParams lp_categorySelector = new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(context, 52));
		
		lp_categorySelector.leftMargin = DisplayUtil.dpToPx(context, 24);
		lp_categorySelector.rightMargin = DisplayUtil.dpToPx(context, 24);
		lp_categorySelector.bottomMargin = DisplayUtil.dpToPx(context, 32);

		categorySelector.setLayoutParams(lp_categorySelector);

		categorySelector.setOrientation(LinearLayout.HORIZONTAL);
		categorySelector.setBackgroundColor(Color.WHITE);
		categorySelector.setGravity(Gravity.CENTER);
		categorySelector.setBackgroundDrawable(categoryDrawable);
		// Tapping anywhere on the selector row opens the category picker.
		categorySelector.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showTypeDialog();
			}
		});

		categoryText = new TextView(context);
		// Zero width with weight 1 lets the category text take all the width left beside the 24dp
		// arrow.
		LayoutParams lp_text = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);

		categoryText.setLayoutParams(lp_text);
		categoryText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

		TextStyler.apply(categoryText, "", 16, Color.parseColor("#3b3b46"), null, Typeface.NORMAL, 0, TextUtils.TruncateAt.END, false);

		categoryText.setPadding(DisplayUtil.dpToPx(context, 10), 0, 0, 0);
		categoryText.setHintTextColor(Color.parseColor("#93939f"));
		categoryText.setHint(texts.typeHint);

		categorySelector.addView(categoryText);

		ImageView arrow_category = new ImageView(context);
		LayoutParams lp_arrow_category = new LayoutParams(DisplayUtil.dpToPx(context, 24), DisplayUtil.dpToPx(context, 24));

		lp_arrow_category.rightMargin = DisplayUtil.dpToPx(context, 13);
		arrow_category.setLayoutParams(lp_arrow_category);

		AssetImageLoader.loadImage(context, "toss_icn_arrow_downwards.png", arrow_category, false);

		categorySelector.addView(arrow_category);

		contentLayout.addView(categorySelector);

		/* 문의 폼 */
		form = new LinearLayout(context);
		LayoutParams lp_form = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

		form.setLayoutParams(lp_form);

		form.setOrientation(LinearLayout.VERTICAL);

		nameLabel = new TextView(context);
		LayoutParams lp_nameLabel = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		lp_nameLabel.topMargin = DisplayUtil.dpToPx(context, 32);
		lp_nameLabel.leftMargin = DisplayUtil.dpToPx(context, 24);
		lp_nameLabel.rightMargin = DisplayUtil.dpToPx(context, 24);
		lp_nameLabel.bottomMargin = DisplayUtil.dpToPx(context, 6);
		nameLabel.setLayoutParams(lp_nameLabel);
		nameLabel.setGravity(Gravity.LEFT);
		nameLabel.setIncludeFontPadding(false);
		TextStyler.apply(nameLabel, texts.nameLabelText, 13, Color.parseColor("#3b3b46"), null, Typeface.NORMAL, 0, TextUtils.TruncateAt.END, false);

		form.addView(nameLabel);

		nameLayer = new LinearLayout(context);
		LayoutParams lp_nameLayer = new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(context, 52));

		nameLayer.setLayoutParams(lp_nameLayer);
		nameLayer.setOrientation(LinearLayout.HORIZONTAL);

		nameInput = new EditText(context);
		LayoutParams lp_nameInput = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		
		lp_nameInput.bottomMargin = DisplayUtil.dpToPx(context, 5);
		lp_nameInput.leftMargin = DisplayUtil.dpToPx(context, 24);
		lp_nameInput.rightMargin = DisplayUtil.dpToPx(context, 24);

		nameInput.setLayoutParams(lp_nameInput);
		nameInput.setGravity(Gravity.CENTER_VERTICAL);

		TextStyler.apply(nameInput, "", 16, Color.parseColor("#424242"), null, Typeface.NORMAL, 1, TextUtils.TruncateAt.END, false);
		nameInput.setHint(texts.nameLabelText);
		nameInput.setHintTextColor(Color.parseColor("#93939f"));
		nameInput.setBackgroundDrawable(nameDrawable);
		nameInput.setPadding(DisplayUtil.dpToPx(context, 10), 0, 0, 0);
		// Every input, name, phone, id, domain and message, registers the same watcher, so a
		// change in any field recomputes the whole form's validity.
		nameInput.addTextChangedListener(checkRequiredCondition);
		nameLayer.addView(nameInput);

		form.addView(nameLayer);

		phoneLabel = new TextView(context);
		LayoutParams lp_phoneLabel = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		
		lp_phoneLabel.leftMargin = DisplayUtil.dpToPx(context, 24);
		lp_phoneLabel.rightMargin = DisplayUtil.dpToPx(context, 24);
		lp_phoneLabel.topMargin = DisplayUtil.dpToPx(context, 32);
		lp_phoneLabel.bottomMargin = DisplayUtil.dpToPx(context, 6);
		phoneLabel.setLayoutParams(lp_phoneLabel);
		phoneLabel.setGravity(Gravity.LEFT);
		phoneLabel.setIncludeFontPadding(false);
		TextStyler.apply(phoneLabel, texts.phoneLabelText, 13, Color.parseColor("#3b3b46"), null, Typeface.NORMAL, 0, TextUtils.TruncateAt.END, false);

		form.addView(phoneLabel);

		phoneLayer = new LinearLayout(context);
		LayoutParams lp_phoneLayer = new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(context, 52));
		lp_phoneLayer.bottomMargin = DisplayUtil.dpToPx(context, 8);
		phoneLayer.setLayoutParams(lp_phoneLayer);
		phoneLayer.setOrientation(LinearLayout.HORIZONTAL);

		phoneInput = new EditText(context);
		LayoutParams lp_phoneInput = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		
		lp_phoneInput.leftMargin = DisplayUtil.dpToPx(context, 24);
		lp_phoneInput.rightMargin = DisplayUtil.dpToPx(context, 24);

		phoneInput.setLayoutParams(lp_phoneInput);
		phoneInput.setGravity(Gravity.CENTER_VERTICAL);

		TextStyler.apply(phoneInput, "", 16, Color.parseColor("#424242"), null, Typeface.NORMAL, 1, TextUtils.TruncateAt.END, false);
		phoneInput.setHint(texts.phoneLabelText);
		phoneInput.setHintTextColor(Color.parseColor("#93939f"));
		phoneInput.setBackgroundDrawable(nameDrawable); 
		phoneInput.setPadding(DisplayUtil.dpToPx(context, 10), 0, 0, 0);
		// Only digits can be typed. The checks in validateForm and submitInquiry count characters,
		// so at least ten digits are needed.
		phoneInput.setInputType(InputType.TYPE_CLASS_NUMBER);
		phoneInput.addTextChangedListener(checkRequiredCondition);
		phoneLayer.addView(phoneInput);

		form.addView(phoneLayer);
		
		emailLabel = new TextView(context);
		LayoutParams lp_emailLabel = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		lp_emailLabel.leftMargin = DisplayUtil.dpToPx(context, 24);
		lp_emailLabel.rightMargin = DisplayUtil.dpToPx(context, 24);
		lp_emailLabel.bottomMargin = DisplayUtil.dpToPx(context, 6);
		lp_emailLabel.topMargin = DisplayUtil.dpToPx(context, 32);
		emailLabel.setLayoutParams(lp_emailLabel);
		emailLabel.setGravity(Gravity.LEFT);
		emailLabel.setIncludeFontPadding(false);
		TextStyler.apply(emailLabel, texts.emailLabelText, 13, Color.parseColor("#3b3b46"), null, Typeface.NORMAL, 0, TextUtils.TruncateAt.END, false);

		form.addView(emailLabel);

		emailLayer = new LinearLayout(context);
		LayoutParams lp_emailLayer = new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(context, 52));
		
		lp_emailLayer.bottomMargin = DisplayUtil.dpToPx(context, 46);
		lp_emailLayer.leftMargin = DisplayUtil.dpToPx(context, 24);
		lp_emailLayer.rightMargin = DisplayUtil.dpToPx(context, 24);

		emailLayer.setLayoutParams(lp_emailLayer);
		emailLayer.setOrientation(LinearLayout.HORIZONTAL);
		
		// The id field takes the width left over after the "@" text and the 140dp domain box.
		idInput = new EditText(context);
		LayoutParams lp_idInput = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);

		idInput.setLayoutParams(lp_idInput);
		idInput.setGravity(Gravity.CENTER_VERTICAL);

		TextStyler.apply(idInput, "", 16, Color.parseColor("#424242"), null, Typeface.NORMAL, 1, TextUtils.TruncateAt.END, false);
		idInput.setHint(texts.emailLabelText);
		idInput.setHintTextColor(Color.parseColor("#93939f"));
		idInput.setBackgroundDrawable(idDrawable);
		idInput.setPadding(DisplayUtil.dpToPx(context, 16), 0, 0, 0);
		idInput.addTextChangedListener(checkRequiredCondition);

		emailLayer.addView(idInput);

		TextView mailText = new TextView(context);
		LayoutParams lp_Text_Mail = new LayoutParams(DisplayUtil.dpToPx(context, 15), LayoutParams.MATCH_PARENT);
		
		lp_Text_Mail.leftMargin = DisplayUtil.dpToPx(context, 10);
		lp_Text_Mail.rightMargin = DisplayUtil.dpToPx(context, 10);

		mailText.setLayoutParams(lp_Text_Mail);
		mailText.setGravity(Gravity.CENTER);

		TextStyler.apply(mailText, "@", 16, Color.parseColor("#93939f"), null, Typeface.NORMAL, 0, TextUtils.TruncateAt.END, false);

		emailLayer.addView(mailText);

		LinearLayout domainLayer = new LinearLayout(context);

		domainLayer.setLayoutParams(new LayoutParams(DisplayUtil.dpToPx(context, 140), DisplayUtil.dpToPx(context, 52)));

		domainLayer.setOrientation(LinearLayout.HORIZONTAL);
		domainLayer.setGravity(Gravity.CENTER);
		domainLayer.setBackgroundDrawable(domainDrawable);

		// Tapping the domain box opens the domain picker. This is the only way to choose a preset
		// domain or to turn on direct typing.
		domainLayer.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showEmailDomainDialog();
			}
		});

		domainInput = new EditText(context);

		LayoutParams lp_mailLayer = new LayoutParams(DisplayUtil.dpToPx(context, 96), DisplayUtil.dpToPx(context, 52));

		domainInput.setLayoutParams(lp_mailLayer);
		domainInput.setGravity(Gravity.CENTER_VERTICAL);

		TextStyler.apply(domainInput, texts.domainPlaceholder, 16, Color.parseColor("#93939f"), null, Typeface.NORMAL, 1, TextUtils.TruncateAt.END, false);
		domainInput.setHint(texts.directInputDomain);
		domainInput.setBackgroundColor(Color.parseColor("#00000000"));
		domainInput.setHintTextColor(Color.parseColor("#93939f"));
		domainInput.setPadding(DisplayUtil.dpToPx(context, 16), 0, 0, 0);

		domainLayer.addView(domainInput);
		domainInput.addTextChangedListener(checkRequiredCondition);

		// Disabled until the direct-input entry is chosen in showEmailDomainDialog. Choosing a
		// preset disables it again.
		domainInput.setEnabled(false);
		ImageView mailArrow = new ImageView(context);

		LayoutParams lp_mailArrow = new LayoutParams(DisplayUtil.dpToPx(context, 24), DisplayUtil.dpToPx(context, 24));
		lp_mailArrow.gravity = Gravity.CENTER;
		lp_mailArrow.leftMargin = DisplayUtil.dpToPx(context, 5);
		lp_mailArrow.rightMargin = DisplayUtil.dpToPx(context, 15);

		mailArrow.setLayoutParams(lp_mailArrow);
		AssetImageLoader.loadImage(context, "toss_icn_arrow_downwards.png", mailArrow, false);

		domainLayer.addView(mailArrow);

		emailLayer.addView(domainLayer);

		form.addView(emailLayer);

		// The fixed 165dp height matches three 55dp rows from CsOptionAdapter, so all three
		// reasons fit without scrolling.
		optionList = new ListView(context);

		LayoutParams lp_optionLayer = new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(context, 165));

		lp_optionLayer.leftMargin = DisplayUtil.dpToPx(context, 24);
		lp_optionLayer.rightMargin = DisplayUtil.dpToPx(context, 24);
		lp_optionLayer.bottomMargin = DisplayUtil.dpToPx(context, 11);

		optionList.setLayoutParams(lp_optionLayer);

		optionAdapter = new CsOptionAdapter(context, optionList_Str);
		optionList.setAdapter(optionAdapter);

		optionList.setDivider(new ColorDrawable(Color.TRANSPARENT));
		optionList.setDividerHeight(1);
		optionList.setSelector(new ColorDrawable(Color.TRANSPARENT));
		optionList.setVerticalScrollBarEnabled(false);
		// The listener stores the position first, then invalidates the adapter so every row
		// redraws its check mark from selectedOption, and then rewrites the message for the new
		// reason.
		optionList.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				selectedOption = position;
				if (optionAdapter != null) {
					optionAdapter.notifyDataSetInvalidated();
				}
				updateMessageForOption();
			}
		});

		form.addView(optionList);

		messageLabel = new TextView(context);
		LayoutParams lp_messageLabel = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

		lp_messageLabel.leftMargin = DisplayUtil.dpToPx(context, 24);
		lp_messageLabel.rightMargin = DisplayUtil.dpToPx(context, 24);
		lp_messageLabel.bottomMargin = DisplayUtil.dpToPx(context, 6);
		
		messageLabel.setLayoutParams(lp_messageLabel);
		messageLabel.setGravity(Gravity.LEFT);
		messageLabel.setIncludeFontPadding(false);
		TextStyler.apply(messageLabel, texts.messageLabelText, 13, Color.parseColor("#3b3b46"), null, Typeface.NORMAL, 0, TextUtils.TruncateAt.END, false);

		form.addView(messageLabel);

		messageInput = new EditText(context);
		LayoutParams lp_messageInput = new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(context, 112));

		lp_messageInput.leftMargin = DisplayUtil.dpToPx(context, 24);
		lp_messageInput.rightMargin = DisplayUtil.dpToPx(context, 24);

		messageInput.setLayoutParams(lp_messageInput);
		messageInput.setGravity(Gravity.LEFT);

		TextStyler.apply(messageInput, "", 17, Color.parseColor("#424242"), null, Typeface.NORMAL, 0, TextUtils.TruncateAt.END, false);
		messageInput.setHint(texts.messageLabelText);
		messageInput.setHintTextColor(Color.parseColor("#42000000"));
		messageInput.setBackgroundDrawable(messageInputDrawable);
		messageInput.addTextChangedListener(checkRequiredCondition);
		messageInput.setPadding(DisplayUtil.dpToPx(context, 12), DisplayUtil.dpToPx(context, 12), 0, 0);

		form.addView(messageInput);

		noticeLabel = new TextView(context);
		LayoutParams lp_noticeLabel = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		lp_noticeLabel.topMargin = DisplayUtil.dpToPx(context, 8);
		lp_noticeLabel.bottomMargin = DisplayUtil.dpToPx(context, 24);
		lp_noticeLabel.leftMargin = DisplayUtil.dpToPx(context, 24);
		lp_noticeLabel.rightMargin = DisplayUtil.dpToPx(context, 24);
		noticeLabel.setIncludeFontPadding(false);
		noticeLabel.setLayoutParams(lp_noticeLabel);
		noticeLabel.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
	    TextStyler.apply(noticeLabel, texts.noticeMessage, 13, Color.parseColor("#585865"), null, Typeface.NORMAL, 0, TextUtils.TruncateAt.END, false);

		form.addView(noticeLabel);

		// These layout params are shared by sendButton and sendOverlay, so the overlay has exactly
		// the button's 320 by 56dp size and position.
		FrameLayout.LayoutParams lp_btn_lay = new FrameLayout.LayoutParams(DisplayUtil.dpToPx(context, 320), DisplayUtil.dpToPx(context, 56));
		FrameLayout sendBtn_layer = new FrameLayout(context);
		LayoutParams lp_sendBtn_layer = new LayoutParams(DisplayUtil.dpToPx(context, 320), DisplayUtil.dpToPx(context, 56));

		lp_sendBtn_layer.gravity = Gravity.CENTER_HORIZONTAL;
		lp_sendBtn_layer.topMargin = DisplayUtil.dpToPx(context, 34);
		lp_sendBtn_layer.bottomMargin = DisplayUtil.dpToPx(context, 20);
		sendBtn_layer.setLayoutParams(lp_sendBtn_layer);

		sendButton = new TextView(context);
		sendButton.setLayoutParams(lp_btn_lay);
		sendButton.setGravity(Gravity.CENTER);
		sendButton.setBackgroundDrawable(sendBtnDrawable);
		TextStyler.apply(sendButton, texts.sendButtonText, StyleManager.getInstance().getInt("CS_DIALOG_SEND_BTN_TEXT_SIZE_DP"), Color.parseColor(StyleManager.getInstance().getString("CS_DIALOG_SEND_BTN_TEXT_COLOR")), null, Typeface.NORMAL, 0, TextUtils.TruncateAt.END, false);
		sendButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// the last category only offers the option list, nothing is submitted
				if (selectedCategoryPos != (csTitleList.size() - 1))
					submitInquiry();
			}
		});

		// The overlay is added after the button, so it draws on top. checkRequiredCondition hides
		// it only when validateForm returns true.
		sendOverlay = new TextView(context);
		sendOverlay.setLayoutParams(lp_btn_lay);
		sendOverlay.setGravity(Gravity.CENTER);
		sendOverlay.setBackgroundDrawable(sendBtnDisableDrawable);

		sendBtn_layer.addView(sendButton);
		sendBtn_layer.addView(sendOverlay);

		form.addView(sendBtn_layer);

		contentLayout.addView(form);

		sc.addView(contentLayout);

		containerView.addView(sc);

		// The loading layer is visible from the start. The next hideLoading, run on any reply,
		// removes it.
		loadingLayout = new LinearLayout(context);
		FrameLayout.LayoutParams lp_loadingLayout = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		loadingLayout.setLayoutParams(lp_loadingLayout);
		loadingLayout.setOrientation(LinearLayout.HORIZONTAL);
		loadingLayout.setGravity(Gravity.CENTER);

		ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);
		ViewGroup.LayoutParams lp_pb = new ViewGroup.LayoutParams(DisplayUtil.dpToPx(context, 50), DisplayUtil.dpToPx(context, 50));

		progressBar.setLayoutParams(lp_pb);

		loadingLayout.addView(progressBar);

		containerView.addView(loadingLayout);

		return containerView;
	}

	@Override
	public void onAttachedToWindow() {
		ImpressionManager im = ImpressionManager.getInstance();
		// The stored flag decides whether the dialog window may appear over the lock screen. It is
		// off by default.
		boolean showWhenLocked = im.getBoolean2(context, "adpopcorn_sdk_flag", "use_flag_show_When_locked_sp", false);
		if (showWhenLocked)
			this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Closes a pending CampaignHistoryDialog so it does not outlive this dialog's window.
		if (exitDialog != null && exitDialog.isShowing()) {
			exitDialog.dismiss();
			exitDialog = null;
		}
	}

	/**
	 * Builds request 7 with the app key, ad id and usn. Any exception while building or sending is
	 * swallowed.
	 */
	private void requestCsCampaigns() {
		try {
			showLoading(false);
			JSONObject param = new JSONObject();
			param.put("app_key", userInfo.getAppKey());
			param.put("adid", userInfo.getAdId());
			String usn;
			if (useCustomUsn) {
				// An empty custom USN falls back to the ad id. For example, a dialog built with ""
				// sends the ad id twice, once as adid and once as usn.
				if (customerUSN == null || customerUSN.length() <= 0) {
					usn = userInfo.getAdId();
				} else {
					usn = customerUSN;
				}
			} else {
				usn = userInfo.getUsn();
			}
			param.put("usn", usn);
			
			// request code 7: CS campaign list
			if (AdPopcornConfig.isTestMode)
			    requester.request(7, "https://api-staging.offerwall.example/ap/v1/sdk/media/cscampaign", param, this);
			else
				requester.request(7, "https://api.offerwall.example/ap/v1/sdk/media/cscampaign", param, this);
		} catch (Exception e) {
		}
	}

	/**
	 * Any exception is printed and not thrown, so callers do not need to guard against it.
	 */
	public void showLoading(boolean others) {
		try {
			loadingLayout.setVisibility(View.VISIBLE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void hideLoading() {
		try {
			loadingLayout.setVisibility(View.GONE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onNetResponseListener(int requestCode, ApiResponse2 response) {
		try {
			// The loading layer is hidden before the request code is checked, so it goes away on
			// every reply, including replies that fail to parse.
			hideLoading();
			if (requestCode == 7) {
				// A null response or an empty body leaves both lists as they were. The picker then
				// offers only the placeholder entry.
				if (response != null && response.getBody().length() > 0) {
					try {
						JSONObject body = new JSONObject(response.getBody());
						if (body.has("CSCampaigns")) {

							JSONArray cscampaigns = body.getJSONArray("CSCampaigns");
							if (cscampaignList != null)
								cscampaignList.clear();
							
							// The lists are cleared only when they hold more than the placeholder.
							// On the first reply the single placeholder survives, so it ends up
							// after all campaign titles.
							if (csTitleList != null && csTitleList.size() > 1)
								csTitleList.clear();
							
							for (int i = 0; i < cscampaigns.length(); i++) {
								JSONObject cscampaign = cscampaigns.getJSONObject(i);
								
								String auth = cscampaign.getString("Auth");
								String source = cscampaign.getString("CSSource");
								String title = cscampaign.getString("Title");
								// Feed-style offerwalls, type 2, show FeedTitle when it is present
								// and not JSON null. Every other case keeps Title.
								if (offerWallLayout != null && offerWallLayout.getOfferwallType() == 2) {
									if (cscampaign.has("FeedTitle") && !cscampaign.isNull("FeedTitle")) {
										title = cscampaign.getString("FeedTitle");
									}
								}
								
								int csTypeCode = cscampaign.getInt("CSTypeCode");
								Campaign2 item = new Campaign2();
								item.setAuth(auth);
								item.setSource(source);
								item.setTitle(title);
								item.setType(csTypeCode);
								// Both lists insert at index 0, so they stay aligned. After
								// entries X, Y and Z, position 0 is Z in both lists and the
								// placeholder sits at position 3 of csTitleList.
								cscampaignList.add(0, item);
								
								csTitleList.add(0, title);
							}
						}

					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			} else if (requestCode == 8) {
				// This is the reply to request 8, the inquiry submission.
				hideLoading();
				if (response != null && response.getBody().length() > 0) {
					try {
						JSONObject result = new JSONObject(response.getBody());
						// Only a true "Result" shows the success popup and returns. A false
						// result, a missing key or a parse error all fall through to the failure
						// toast.
						if (result.getBoolean("Result")) {
							popupDialog = new PopupDialogs.MessagePopupDialog(context, themeResId, texts.submitSuccessTitle, texts.submitSuccessMessage, -1, texts.confirmButton, new View.OnClickListener() {
								
								@Override
								public void onClick(View v) {
									if (popupDialog != null)
										popupDialog.dismiss();
									dismiss();
								}
							}, cancelable, true);
							// The success popup cannot be cancelled, so it closes only through
							// confirm, which also dismisses this dialog.
							popupDialog.setCancelable(false);
							popupDialog.show();
							return;
						}
					} catch (Exception e) {
					}
				}

				// Reached for an empty or null body, a false result, or any parse exception while
				// handling request 8.
				new ToastMessage(context).show(texts.submitFailedMessage, Toast.LENGTH_LONG, Gravity.CENTER);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Switches which parts of the form are shown for a mode, resizes the message box and changes
	 * the selector's bottom margin. MODE_HIDDEN only hides the whole form and leaves the child
	 * views as they are.
	 */
	private void setCSOptionVisibility(int mode) {
		Log.d("TEST111", "setCSOptionVisibility : " + mode);
		if (mode == MODE_HIDDEN) {
			form.setVisibility(View.GONE);

		} else if (mode == MODE_TYPE) {

			// Used for CSTypeCode 1. Only the email row and the message box are shown, with a tall
			// 190dp message box, and the name and phone rows are hidden.
			form.setVisibility(View.VISIBLE);
			nameLayer.setVisibility(View.GONE);
			phoneLayer.setVisibility(View.GONE);
			
			emailLayer.setVisibility(View.VISIBLE);
			optionList.setVisibility(View.GONE);
			sendButton.setVisibility(View.VISIBLE);
			emailLabel.setVisibility(View.VISIBLE);
			messageLabel.setVisibility(View.VISIBLE);
			nameLabel.setVisibility(View.GONE);
			phoneLabel.setVisibility(View.GONE);

			// The selector's bottom margin drops from the initial 32dp to 10dp once a form is
			// shown under it.
			LayoutParams lp_ctgSelector = new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(context, 52));
			lp_ctgSelector.bottomMargin = DisplayUtil.dpToPx(context, 10);
			lp_ctgSelector.leftMargin = DisplayUtil.dpToPx(context, 24);
			lp_ctgSelector.rightMargin = DisplayUtil.dpToPx(context, 24);
			categorySelector.setLayoutParams(lp_ctgSelector);

			LayoutParams lp_messageInput = new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(context, 190));
			lp_messageInput.leftMargin = DisplayUtil.dpToPx(context, 24);
			lp_messageInput.rightMargin = DisplayUtil.dpToPx(context, 24);
			
			messageInput.setLayoutParams(lp_messageInput);
			messageInput.setEnabled(true);
			// Clearing the message also fires checkRequiredCondition, so the overlay is recomputed
			// for the new mode at once.
			messageInput.setText("");

		} else if (mode == MODE_INQUIRY) {

			// Used for CSTypeCode 2. Name, phone, email and message are all shown, and the message
			// box shrinks to 104dp to make room for the extra rows.
			form.setVisibility(View.VISIBLE);
			nameLayer.setVisibility(View.VISIBLE);
			phoneLayer.setVisibility(View.VISIBLE);
			emailLayer.setVisibility(View.VISIBLE);
			optionList.setVisibility(View.GONE);
			sendButton.setVisibility(View.VISIBLE);
			emailLabel.setVisibility(View.VISIBLE);
			messageLabel.setVisibility(View.VISIBLE);
			nameLabel.setVisibility(View.VISIBLE);
			phoneLabel.setVisibility(View.VISIBLE);

			LayoutParams lp_ctgSelector = new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(context, 52));
			lp_ctgSelector.bottomMargin = DisplayUtil.dpToPx(context, 10);
			lp_ctgSelector.leftMargin = DisplayUtil.dpToPx(context, 24);
			lp_ctgSelector.rightMargin = DisplayUtil.dpToPx(context, 24);
			categorySelector.setLayoutParams(lp_ctgSelector);

			LayoutParams lp_messageInput = new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(context, 104));
			lp_messageInput.leftMargin = DisplayUtil.dpToPx(context, 24);
			lp_messageInput.rightMargin = DisplayUtil.dpToPx(context, 24);
			
			messageInput.setLayoutParams(lp_messageInput);
			messageInput.setEnabled(true);
			messageInput.setText("");

		} else if (mode == MODE_RESULT) {

			// Used for the last list entry. Only the reason list and a 143dp message box are
			// shown, and the email, name and phone rows are hidden.
			form.setVisibility(View.VISIBLE);
			nameLayer.setVisibility(View.GONE);
			phoneLayer.setVisibility(View.GONE);
			emailLayer.setVisibility(View.GONE);
			optionList.setVisibility(View.VISIBLE);
			messageInput.setVisibility(View.VISIBLE);
			sendButton.setVisibility(View.VISIBLE);
			// The overlay is forced visible here. validateForm also returns false whenever the
			// last entry is selected, so edits do not remove it.
			sendOverlay.setVisibility(View.VISIBLE);
			emailLabel.setVisibility(View.GONE);
			messageLabel.setVisibility(View.VISIBLE);
			nameLabel.setVisibility(View.GONE);
			phoneLabel.setVisibility(View.GONE);

			LayoutParams lp_ctgSelector = new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(context, 52));
			lp_ctgSelector.bottomMargin = DisplayUtil.dpToPx(context, 19);
			lp_ctgSelector.leftMargin = DisplayUtil.dpToPx(context, 24);
			lp_ctgSelector.rightMargin = DisplayUtil.dpToPx(context, 24);
			categorySelector.setLayoutParams(lp_ctgSelector);

			LayoutParams lp_messageInput = new LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(context, 143));
			lp_messageInput.leftMargin = DisplayUtil.dpToPx(context, 24);
			lp_messageInput.rightMargin = DisplayUtil.dpToPx(context, 24);
			
			messageInput.setLayoutParams(lp_messageInput);
			// The message box is disabled and filled from the checked reason, so the user cannot
			// edit the text in this mode.
			messageInput.setEnabled(false);
			updateMessageForOption();
		}
	}

	/**
	 * Opens the category picker over csTitleList and routes the choice by position. The last entry
	 * opens the reason list, and the other entries are routed by their campaign's CSTypeCode.
	 */
	private void showTypeDialog() {
		try {
			if (listPopupDialog != null && listPopupDialog.isShowing()) {
				listPopupDialog.dismiss();
			}
			// Puts the placeholder back if the list was emptied, so the picker always has at least
			// one entry to show.
			if (csTitleList != null && csTitleList.size() == 0)
				csTitleList.add(texts.typePlaceholder);
			
			if (csTitleList != null && csTitleList.size() > 0) {
				listPopupDialog = new PopupDialogs.ListPopupDialog(context, PopupDialogs.getDialogTheme(context), csTitleList, selectedCategoryPos, texts.typeListTitle, new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						// The position is stored and shown in the selector before branching, even
						// for type 3 and 4 categories, whose form mode does not change.
						selectedCategoryPos = position;
						if (categoryText != null) {
							categoryText.setText(csTitleList.get(position));
						}

						// The last index has no campaign behind it, so it must be checked before
						// cscampaignList is read at that position.
						if (position == (csTitleList.size() - 1)) {
							setCSOptionVisibility(MODE_RESULT);
						} else {
							
							// Type 1 opens the email-only form and type 2 opens the full form.
							// Types 3 and 4 show a popup whose confirm button hands off to another
							// app. Any other code changes nothing but the label.
							int csTypeCode = cscampaignList.get(position).getType();
							final String source = cscampaignList.get(position).getSource();
							
							if (csTypeCode == 1) {
								setCSOptionVisibility(MODE_TYPE);
							} else if (csTypeCode == 2) {
								setCSOptionVisibility(MODE_INQUIRY);
							} else if (csTypeCode == 3 || csTypeCode == 4) {
								if (popupDialog != null && popupDialog.isShowing())
									popupDialog.dismiss();
								
								popupDialog = new PopupDialogs.MessagePopupDialog(context, themeResId, texts.csDialogTitle, texts.csDialogMessage, -1, texts.confirmButton, new View.OnClickListener() {

									@Override
									public void onClick(View v) {
										if (popupDialog != null)
											popupDialog.dismiss();
										
										// The support dialog closes before the other app is
										// launched, so the user does not come back to a
										// half-filled form.
										dismiss();
										
										// For type 3, source is opened as a link with ACTION_VIEW.
										// For type 4, it becomes the mailto target of an email
										// draft with the configured subject.
										if (csTypeCode == 3) {
											try {
												Intent intent = new Intent(Intent.ACTION_VIEW);
												intent.setData(Uri.parse(source));
												startActivityLogged(context, intent);
											} catch (Exception e) {
												e.printStackTrace();
											}
										} else if (csTypeCode == 4) {
											try {
												Intent mailIntent = new Intent(Intent.ACTION_SENDTO);
												mailIntent.setType("text/plain");
												mailIntent.setData(Uri.parse("mailto:"+source));
												mailIntent.putExtra(Intent.EXTRA_SUBJECT, texts.emailSubject);

												startActivityLogged(context, mailIntent);
											} catch (Exception e) {
												e.printStackTrace();
												// If no mail app can take the draft, the address in
												// source is shown in a toast so the user can still
												// read it.
												new ToastMessage(context).show(source, Toast.LENGTH_LONG, Gravity.CENTER);
											}
										}
									}
								}, cancelable, true);
								// Unlike the success popup, this popup can be cancelled.
								// Cancelling skips the hand-off and leaves this dialog open.
								popupDialog.setCancelable(true);
								popupDialog.show();
							}
						}

						// The picker is closed after every choice, including choices that open a
						// popup.
						listPopupDialog.dismiss();
					}
				});
				listPopupDialog.show();

			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Opens the domain picker over emailList_Str. The choice decides whether domainInput holds a
	 * preset domain or is freed for typing.
	 */
	private void showEmailDomainDialog() {
		try {
			if (listPopupDialog != null && listPopupDialog.isShowing()) {
				listPopupDialog.dismiss();
			}

			if (emailList_Str != null && emailList_Str.size() > 0) {
				listPopupDialog = new PopupDialogs.ListPopupDialog(context, PopupDialogs.getDialogTheme(context), emailList_Str, selectedMailPos, texts.domainDialogTitle, new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
						selectedMailPos = position;
						
						if (domainInput != null) {
							// The last entry clears the field and enables it. For example,
							// choosing index 3 of the four entries lets the user type any domain.
							if (selectedMailPos == (emailList_Str.size()-1)) {
								domainInput.setText("");
								domainInput.setHint(texts.directInputDomain);
								domainInput.setEnabled(true);
							} else {
								// A preset domain is written into the field and the field is
								// locked. The setText call also re-runs form validation through
								// the watcher.
								domainInput.setText(emailList_Str.get(position));
								domainInput.setEnabled(false);
							}
						}
						listPopupDialog.dismiss();
					}
				});
				listPopupDialog.show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Writes the message text for selectedOption. Options 0 and 1 only set text; option 2 also
	 * asks the user to confirm leaving.
	 */
	private void updateMessageForOption() {
		if (selectedOption == 0) {
			messageInput.setText(texts.option0Message);
		} else if (selectedOption == 1) {
			messageInput.setText(texts.option1Message);
		} else if (selectedOption == 2) {
			messageInput.setText(texts.option2Message);
			// Any popup that is showing is closed first, so the two-step leave confirmation is the
			// only popup on screen.
			if (popupDialog != null && popupDialog.isShowing()) {
				popupDialog.dismiss();
				popupDialog = null;
			}
			// The first popup offers cancel, which only closes it, and leave, which opens a second
			// popup with the final warning.
			popupDialog = new PopupDialogs.MessagePopupDialog(context, themeResId, texts.alertTitle, texts.option2Message+texts.option2Warning, -1, texts.cancelButtonText, new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (popupDialog != null && popupDialog.isShowing())
						popupDialog.dismiss();
				}
			}, texts.leaveButtonText, new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					try {
						if (popupDialog != null && popupDialog.isShowing())
							popupDialog.dismiss();

						// The final warning cannot be cancelled. Its confirm button carries out
						// the leave.
						popupDialog = new PopupDialogs.MessagePopupDialog(context, themeResId, texts.alertTitle, texts.leaveWarningMessage, -1, texts.confirmButton, new View.OnClickListener() {

							@Override
							public void onClick(View v) {
								// Confirming stores check_user_agreement as false, then closes
								// this dialog, the offerwall when a layout was given, and the
								// parent dialog when one was given.
								ImpressionManager.getInstance().putBoolean(context, "adpopcorn_parameter", "check_user_agreement", false);
								if (popupDialog != null)
									popupDialog.dismiss();
								
								dismiss();
								if (offerWallLayout != null)
									offerWallLayout.exitOfferwall();
								if (parentDialog != null) {
									parentDialog.dismiss();
								}
							}
						}, cancelable, true);
						popupDialog.setCancelable(false);
						popupDialog.show();

					} catch (Exception e) {
					}
				}
			}, cancelable);
			// The first popup also cannot be cancelled, so the user must choose cancel or leave.
			popupDialog.setCancelable(false);
			popupDialog.show();
		}
	}

	/**
	 * Returns true only when every required field for the selected category passes. Along the way
	 * it colors each label blue when its field is filled and grey when it is not. An exception
	 * ends the checks and returns the result found so far.
	 */
	private boolean validateForm() {
		boolean result = true;
		try {
            // The reason-list entry is never valid here, so the overlay stays on in MODE_RESULT.
            if (cscampaignList != null && selectedCategoryPos == (csTitleList.size() - 1)) {
                result = false;
            } else {
                // Only type 2 categories require a name and a phone number.
                if (cscampaignList.get(selectedCategoryPos).getType() == 2) {
                    if (nameInput != null && nameInput.getText() != null && nameInput.getText().toString().length() > 0) {
                        nameLabel.setTextColor(Color.parseColor("#0f6ae5"));
                    } else {
                        nameLabel.setTextColor(Color.parseColor("#585861"));
                        result = false;
                    }

                    if (phoneInput != null && phoneInput.getText() != null && phoneInput.getText().toString().length() > 0) {
                        // A phone number with one to nine digits keeps a blue label but fails. For
                        // example, nine digits fails and ten digits passes.
                        if (phoneInput.getText().toString().length() < 10) {
                            phoneLabel.setTextColor(Color.parseColor("#0f6ae5"));
                            result = false;
                        }
                    } else {
                        phoneLabel.setTextColor(Color.parseColor("#585861"));
                        result = false;
                    }
                }

                // The id and the domain are trimmed and joined with "@" before the pattern check.
                // If either part is empty, the email check fails.
                if (idInput != null && idInput.getText() != null && idInput.getText().toString().length() > 0 && domainInput != null && domainInput.getText() != null && domainInput.getText().toString().length() > 0) {
                    String email = idInput.getText().toString().trim() + "@" + domainInput.getText().toString().trim();
                    if (isValidEmail(email)) {
                        emailLabel.setTextColor(Color.parseColor("#0f6ae5"));
                    } else {
                        emailLabel.setTextColor(Color.parseColor("#585861"));
                        result = false;
                    }
                } else {
                    if (emailLabel != null) {
                         emailLabel.setTextColor(Color.parseColor("#585861"));
                    }
                    result = false;
                }

                // Any non-empty message passes, including text written in by
                // updateMessageForOption.
                if (messageInput != null && messageInput.getText() != null && messageInput.getText().toString().length() > 0) {
                    messageLabel.setTextColor(Color.parseColor("#0f6ae5"));
                } else {
                    messageLabel.setTextColor(Color.parseColor("#585861"));
                    result = false;
                }
            }
		} catch (Exception e) {
		}

		return result;
	}

	/**
	 * Returns true when the whole string matches the pattern. Despite its name, err holds the
	 * success flag.
	 */
	private boolean isValidEmail(String email) {
		boolean err = false;
		// The part before "@" allows letters, digits, underscore, hyphen and dot. The domain must
		// end in a dot followed by letters only, so a domain with no dot fails.
		String regex = "^[_a-zA-Z0-9-\\.]+@[\\.a-zA-Z0-9-]+\\.[a-zA-Z]+$";
		Pattern p = Pattern.compile(regex);
		Matcher m = p.matcher(email);
		if (m.matches()) {
			err = true;
		}
		return err;
	}

	/**
	 * Repeats the checks of validateForm in the same order, but stops at the first failure with a
	 * toast. When every check passes, it sends request 8 with auth, the filled fields and the
	 * message.
	 */
	private void submitInquiry() {
		// No category has been chosen yet, so nothing is sent.
		if (selectedCategoryPos == -1) {
			new ToastMessage(context).show(texts.selectTypeMessage, Toast.LENGTH_LONG, Gravity.CENTER);
		} else {
			
			try {
				int csTypeCode = cscampaignList.get(selectedCategoryPos).getType();
				JSONObject params = new JSONObject();
				// The auth value of the chosen campaign identifies the category on the server.
				params.put("auth", cscampaignList.get(selectedCategoryPos).getAuth());
				// The name and phone number are sent only for type 2 categories, matching the
				// fields shown in MODE_INQUIRY.
				if (csTypeCode == 2) {
					if (nameInput != null && nameInput.getText()!= null && nameInput.getText().toString().length() > 0) {
					    params.put("customer_name", nameInput.getText().toString());
					}else {
						new ToastMessage(context).show(texts.missingFieldsMessage, Toast.LENGTH_LONG, Gravity.CENTER);
						return;
					}
					
					if (phoneInput != null && phoneInput.getText() != null && phoneInput.getText().toString().length() > 0) {
						
						// Same ten-digit minimum as in validateForm, but here a short number gets
						// its own message.
						if (phoneInput.getText().toString().length() < 10) {
							new ToastMessage(context).show(texts.phoneInvalidMessage, Toast.LENGTH_LONG, Gravity.CENTER);
							return;
						}
						
						
						params.put("customer_phone", phoneInput.getText().toString());
					}else {
						new ToastMessage(context).show(texts.missingFieldsMessage, Toast.LENGTH_LONG, Gravity.CENTER);
						return;
					}
				}
				
				if (idInput != null && idInput.getText() != null && idInput.getText().toString().length() > 0 && domainInput != null && domainInput.getText() != null && domainInput.getText().toString().length() > 0) {
		            // The same trimmed "id@domain" string that passed the pattern is what gets
		            // sent.
		            String email = idInput.getText().toString().trim() + "@"+ domainInput.getText().toString().trim();
					if (isValidEmail(email)) {
						params.put("customer_email", email);
					}else {
						new ToastMessage(context).show(texts.invalidEmailMessage, Toast.LENGTH_LONG, Gravity.CENTER);
						return;
					}
				}else {
					new ToastMessage(context).show(texts.missingFieldsMessage, Toast.LENGTH_LONG, Gravity.CENTER);
					return;
				}
				
				// An empty message stops the request with its own toast.
				if (messageInput != null && messageInput.getText() != null && messageInput.getText().toString().length() > 0) {
					params.put("message", messageInput.getText().toString());
				}else {
					new ToastMessage(context).show(texts.missingMessageMessage, Toast.LENGTH_LONG, Gravity.CENTER);
					return;
				}
				
				// The loading layer covers the form until onNetResponseListener receives the reply
				// to request 8.
				showLoading(false);

				// request code 8: inquiry submission
				if (AdPopcornConfig.isTestMode)
				    requester.request(8, "https://api-staging.offerwall.example/ap/v1/sdk/media/addcs", params, this);
				else
					requester.request(8, "https://api.offerwall.example/ap/v1/sdk/media/addcs", params, this);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Draws the reason rows from the shared string list. A row is checked when its position equals
	 * the outer selectedOption, so changing the selection only takes a field update and an
	 * invalidate.
	 */
	private class CsOptionAdapter extends BaseAdapter {

		/**
		 * This is the optionList_Str list itself, so its size, two or three, sets the row count.
		 */
		private List<String> options;
		private Context context;

		public CsOptionAdapter(Context context, List<String> options) {
			this.context = context;
			this.options = options;
		}

		@Override
		public int getCount() {
			if (options == null)
				return 0;
			
			return options.size();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View result = convertView;
			LinearLayout layout;
			CircleCheckView imageView;
			TextView textView;
			int iconId = 1;
			// A new row is built only when there is no view to reuse. A recycled row gets its
			// children back through the ids set below.
			if (result == null) {
				
				layout = new LinearLayout(context);
				AbsListView.LayoutParams lp_layout = new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(context, 55));
				layout.setLayoutParams(lp_layout);
				layout.setGravity(Gravity.CENTER_VERTICAL);

				imageView = new CircleCheckView(context, DisplayUtil.dpToPx(context, 12));
				LayoutParams lp_img = new LayoutParams(DisplayUtil.dpToPx(context, 24), DisplayUtil.dpToPx(context, 24));
				lp_img.rightMargin = DisplayUtil.dpToPx(context, 16);
				lp_img.gravity = Gravity.CENTER_VERTICAL;

				imageView.setLayoutParams(lp_img);
				imageView.setPadding(DisplayUtil.dpToPx(context, 1), DisplayUtil.dpToPx(context, 1), DisplayUtil.dpToPx(context, 1), DisplayUtil.dpToPx(context, 1));
				// The ids 0 and 1 exist only so that findViewById can recover the circle and the
				// text from a reused row.
				imageView.setId(0);

				textView = new TextView(context);
				LayoutParams lp_text = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
				textView.setLayoutParams(lp_text);
				textView.setGravity(Gravity.CENTER_VERTICAL);
				textView.setIncludeFontPadding(false);
				textView.setId(iconId);
				
				layout.addView(imageView);
				layout.addView(textView);
			} else {
				
				layout = (LinearLayout) result;
				imageView = (CircleCheckView) layout.findViewById(0);
				textView = (TextView) layout.findViewById(iconId);
			}

			// Text and check state are set on every call, so a reused row never keeps the text or
			// check state of the row it was before.
			TextStyler.apply(textView, options.get(position), 16, Color.parseColor("#000000"), null, Typeface.NORMAL, 2, TextUtils.TruncateAt.END, false);

			// Only the row at selectedOption shows as checked. For example, after a tap on the
			// second row, row 1 is checked and rows 0 and 2 are unchecked.
			if (selectedOption == position) {
				imageView.setChecked(true);   
			} else {
				imageView.setChecked(false);
			}
			imageView.setBackgroundDrawable(checkCircleDrawable);
			return layout;
		}
	}
}
