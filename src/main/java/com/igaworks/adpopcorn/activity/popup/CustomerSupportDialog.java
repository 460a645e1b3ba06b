/*
 * Builds and runs a customer-support dialog whose whole view tree is made in code: a top bar with
 * a history button and close control, a guide panel with a help link, an inquiry-type selector and
 * an inquiry form. onCreate dims the window, then initDrawables loads style values, lists and user
 * data, then buildWindowContent builds the views, and only then loadCampaigns requests the inquiry
 * types. The response fills the parallel campaigns and typeTitles lists, and choosing a type
 * switches the form layout through showStep. The form is checked on the client and sent as a
 * second request, and the reply either shows a completion dialog or a failure toast.
 */
package com.igaworks.adpopcorn.activity.popup;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.igaworks.adpopcorn.activity.layout.ApOfferWallLayout;
import com.igaworks.adpopcorn.activity.widget.CheckableView;
import com.igaworks.adpopcorn.activity.widget.ToastMessage;
import com.igaworks.adpopcorn.activity.support.CampaignHistoryDialog;
import com.igaworks.adpopcorn.cores.AdPopcornConfig;
import com.igaworks.adpopcorn.cores.AssetImageLoader;
import com.igaworks.adpopcorn.cores.ImpressionManager;
import com.igaworks.adpopcorn.cores.PreferenceHelper;
import com.igaworks.adpopcorn.cores.UserInfo;
import com.igaworks.adpopcorn.cores.network.ApiClient;
import com.igaworks.adpopcorn.cores.common.AdConfig;
import com.igaworks.adpopcorn.cores.common.DisplayUtil;
import com.igaworks.adpopcorn.cores.common.TextStyler;
import com.igaworks.adpopcorn.cores.model.ApiResponse2;
import com.igaworks.adpopcorn.cores.model.Campaign2;
import com.igaworks.adpopcorn.style.APSize;
import com.igaworks.adpopcorn.style.StyleManager;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/********************************************
 EditText 관련 디자인 상수
 - 외곽 배경 || CS_DIALOG_MESSAGE_LAYOUT_BG_COLOR
 - 외곽선 컬러 || CS_DIALOG_MESSAGE_LAYOUT_STROKE_COLOR
 - 외곽선 두께 || CS_DIALOG_MESSAGE_LAYOUT_STROKE_DP
 *********************************************/
public class CustomerSupportDialog extends Dialog implements ApiClient.ApiResponseListener {

	/**
	 * Feeds the menu-option ListView, drawing each row as a check mark plus a label; it reads the
	 * dialog's selectedMenuIndex directly, so refreshing the adapter is enough to move the check
	 * mark.
	 */
	private class OptionAdapter extends BaseAdapter {
		private Context context;
		private List<String> items;
		public OptionAdapter(Context context, List<String> data) {
			this.context = context;
			this.items = data;
		}
		
		@Override
		public int getCount() {
			// A null list gives an empty ListView instead of throwing.
			if (items == null) return 0;
			return this.items.size();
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
			LinearLayout rowLayout = null;
			CheckableView checker = null;
			TextView textView = null;
			
			// A new row is built only when there is no recycled view; otherwise the recycled row's
			// two children are found again through the ids set below.
			if (convertView == null) {
				rowLayout = new LinearLayout(context);
				rowLayout.setLayoutParams(new ListView.LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(context, 30)));
				rowLayout.setGravity(Gravity.CENTER_VERTICAL);

				checker = new CheckableView(context);
				LinearLayout.LayoutParams ckParams = new LinearLayout.LayoutParams(DisplayUtil.dpToPx(context, 16), DisplayUtil.dpToPx(context, 16));
				ckParams.rightMargin = DisplayUtil.dpToPx(context, 8);
				ckParams.gravity = Gravity.CENTER_VERTICAL;
				checker.setLayoutParams(ckParams);
				checker.setPadding(DisplayUtil.dpToPx(context, 3), DisplayUtil.dpToPx(context, 3), DisplayUtil.dpToPx(context, 3), DisplayUtil.dpToPx(context, 3));
				// Ids 0 and 1 are what the recycling branch passes to findViewById, so they must
				// stay in step with that branch if changed.
				checker.setId(0);
				
				textView = new TextView(context);
				
				LinearLayout.LayoutParams tvParams = new LinearLayout.LayoutParams(DisplayUtil.dpToPx(context, 298), LayoutParams.MATCH_PARENT);
				textView.setLayoutParams(tvParams);
				textView.setGravity(Gravity.CENTER_VERTICAL);
				textView.setIncludeFontPadding(false);
				textView.setId(1);
				
				rowLayout.addView(checker);
				rowLayout.addView(textView);
			}
			else {
				rowLayout = (LinearLayout)convertView;
				checker = (CheckableView)rowLayout.findViewById(0);
				textView = (TextView)rowLayout.findViewById(1);
			}
			
			// Text is styled again on every call, because a recycled row may still hold another
			// position's label.
			TextStyler.applyStyle(textView, this.items.get(position), 13, Color.parseColor("#919191"), null, Typeface.NORMAL, 2, TextUtils.TruncateAt.END, false);
			// Exactly one row, the one whose position equals selectedMenuIndex, shows as checked;
			// every other row is cleared explicitly so recycled rows don't keep an old check.
			if (selectedMenuIndex == position) {
				checker.setChecked(true);
			}
			else {
				checker.setChecked(false);
			}
			
			return rowLayout;
		}
	}
	
    /**
     * Layout modes passed to showStep; 0 hides the form, 1 shows the email-only form, 2 the full
     * name, phone and email form, and 5 the read-only menu-message form.
     */
    private final int stepHidden = 0, stepEmailOnly = 1, stepFullForm = 2, stepMenu = 3, stepList = 4, stepMessageOnly = 5;
	
	/**
	 * View references kept as fields so showStep, the dropdowns and submitInquiry can toggle and
	 * read them after buildContentLayout has created them.
	 */
	private LinearLayout rootLayout, typeSelectRow, formLayout, nameRow, phoneRow, emailRow, loadingLayout;
	private EditText nameInput, phoneInput, emailIdInput, emailDomainInput, messageInput;
	private TextView selectedTypeText, descriptionText, footerText, sendButton;
	private ListView optionList;
	private OptionAdapter optionAdapter;
	private Context context;
	private AdConfig config;
	private int themeId = 0;
	/**
	 * compactMode and fullScreen are passed on to child dialogs; hasCustomSource picks the
	 * constructor path and changes the menu list, the usn value sent and the history dialog that
	 * is opened.
	 */
	private boolean compactMode, fullScreen, hasCustomSource;
	private String customSource = "";
	
	/**
	 * Backgrounds built once in initDrawables and attached in the build methods, so initDrawables
	 * must run before buildContentLayout or the views get null backgrounds.
	 */
	private GradientDrawable topBarBackground, faqBackground, sendButtonBackground, campaignBackground, nameInputBackground, emailIdBackground, emailDomainBackground, messageBackground;
	
	private ApOfferWallLayout offerWallLayout;
	private ApiClient apiClient;
	
	private UserInfo userInfo;
	/**
	 * Kept index-aligned with typeTitles: entry i of campaigns is the campaign behind title i, and
	 * typeTitles holds one extra fallback title at its end.
	 */
	private ArrayList<Campaign2> campaigns;
	private ArrayList<String> typeTitles, menuItems, emailDomains;
	/**
	 * selectedTypeIndex is -1 until a type is picked, which submitInquiry treats as nothing
	 * chosen; the other two start at the first menu item and first email domain.
	 */
	private int selectedTypeIndex = -1, selectedMenuIndex = 0, selectedDomainIndex = 0;
	/**
	 * One field serves both the type and the domain dropdown, so opening either dismisses
	 * whichever one is still showing.
	 */
	private CommonDialog.ListDialog dropdownDialog;
	private CampaignHistoryDialog faqDialog;
	/**
	 * Shared by every confirmation, agreement and completion popup; each new popup replaces the
	 * reference, so the click handlers always dismiss the latest one.
	 */
	private CommonDialog.MessageDialog confirmDialog;
	
	/**
	 * Used when opened from an offerwall; the layout is later asked for its offerwall type and
	 * told to exit when the user withdraws agreement.
	 */
	public CustomerSupportDialog(Context context, int themeId, boolean compactMode, AdConfig config, boolean fullScreen, ApOfferWallLayout offerWallLayout) {
		super(context, themeId);
		this.context = context;
		this.themeId = themeId;
		this.compactMode = compactMode;
		this.config = config;
		this.fullScreen = fullScreen;
		this.hasCustomSource = false;
		this.offerWallLayout = offerWallLayout;
	}
	
	/**
	 * Used without an offerwall; customSource replaces the user number in the campaign request and
	 * is handed to the history dialog.
	 */
	public CustomerSupportDialog(Context context, int themeId, boolean compactMode, AdConfig config, boolean fullScreen, String customSource) {
		super(context, themeId);
		this.context = context;
		this.themeId = themeId;
		this.compactMode = compactMode;
		this.config = config;
		this.fullScreen = fullScreen;
		this.customSource = customSource;
		this.hasCustomSource = true;
		this.offerWallLayout = null;
	}
	
	/**
	 * Prepares everything the view builders and request code read: window flags, background
	 * drawables, user info, the API client, selection indices and the three string lists.
	 */
	private void initDrawables() {
		int cornerRadius = StyleManager.getInstance().getInt("CS_DIALOG_ALL_LAYOUT_CORNER_ROUND_DP");
		// The config given to the constructor is replaced here by the shared AdConfig instance, so
		// all later text comes from that instance.
		config = AdConfig.getInstance();

		// Must run before setContentView in buildWindowContent, so the window is fullscreen from
		// the start.
		if (this.fullScreen) {
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN); // 풀스크린 설정		
		}

		//top bar
		topBarBackground = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{StyleManager.getInstance().getInt("TOP_BAR_BG_COLOR"), StyleManager.getInstance().getInt("TOP_BAR_BG_COLOR")});
		topBarBackground.setShape(GradientDrawable.RECTANGLE);
		topBarBackground.setCornerRadius(DisplayUtil.dpToPx(context, StyleManager.getInstance().getInt("REWARD_HISTORY_BTN__CORNER_ROUND_DP")));
		topBarBackground.setGradientType(GradientDrawable.LINEAR_GRADIENT);
		topBarBackground.setStroke(DisplayUtil.dpToPx(context, 1), StyleManager.getInstance().getInt("REWARD_HISTORY_BTN_LINE_COLOR"));

        //faq 배경
		int faqLayerBgColor = StyleManager.getInstance().getInt("CS_DIALOG_FAQ_LAYOUT_BG_COLOR");
		int faqLayerStrokeColor = StyleManager.getInstance().getInt("CS_DIALOG_FAQ_LAYOUT_STROKE_COLOR");
		int faqLayerStrokeWidth = StyleManager.getInstance().getInt("CS_DIALOG_FAQ_LAYOUT_STROKE_DP");
        faqBackground = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{faqLayerBgColor, faqLayerBgColor});
        faqBackground.setShape(GradientDrawable.RECTANGLE);
        faqBackground.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        // This radius is used as a raw pixel value and is only applied when positive, unlike the
        // other panels, which convert the same value from dp.
        if (cornerRadius > 0) faqBackground.setCornerRadius(cornerRadius);
        faqBackground.setStroke(DisplayUtil.dpToPx(context, faqLayerStrokeWidth), faqLayerStrokeColor);
        
        // send 버튼 배경
		int sendBtnBgColor = StyleManager.getInstance().getInt("CS_DIALOG_SEND_BTN_BG_COLOR");
		sendButtonBackground = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{sendBtnBgColor, sendBtnBgColor});

		int sendBtnCornerRadius = StyleManager.getInstance().getInt("CS_DIALOG_SEND_BTN_CORNER_ROUND_DP");
		sendButtonBackground.setShape(GradientDrawable.RECTANGLE);
		sendButtonBackground.setCornerRadius(DisplayUtil.dpToPx(context, sendBtnCornerRadius));
		sendButtonBackground.setGradientType(GradientDrawable.LINEAR_GRADIENT);

		// campaign 영역 테두리
		campaignBackground = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{StyleManager.getInstance().getInt("CS_DIALOG_CAMPAIGN_LAYOUT_BG_COLOR"), StyleManager.getInstance().getInt("CS_DIALOG_CAMPAIGN_LAYOUT_BG_COLOR")});
		campaignBackground.setShape(GradientDrawable.RECTANGLE);
		campaignBackground.setCornerRadius(DisplayUtil.dpToPx(context, cornerRadius));
		campaignBackground.setGradientType(GradientDrawable.LINEAR_GRADIENT);
		// Stroke widths for this and the input backgrounds below go to setStroke as raw pixel
		// values, without the dp conversion used for the top-bar and FAQ strokes.
		campaignBackground.setStroke(StyleManager.getInstance().getInt("CS_DIALOG_CAMPAIGN_LAYOUT_STROKE_DP"), StyleManager.getInstance().getInt("CS_DIALOG_CAMPAIGN_LAYOUT_STROKE_COLOR"));

		//이름/전화번호란 디자인
		nameInputBackground = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{StyleManager.getInstance().getInt("CS_DIALOG_NAME_PHONE_LAYOUT_BG_COLOR"), StyleManager.getInstance().getInt("CS_DIALOG_NAME_PHONE_LAYOUT_BG_COLOR")});
		nameInputBackground.setShape(GradientDrawable.RECTANGLE);
		nameInputBackground.setCornerRadius(DisplayUtil.dpToPx(context, cornerRadius));
		nameInputBackground.setGradientType(GradientDrawable.LINEAR_GRADIENT);
		nameInputBackground.setStroke(StyleManager.getInstance().getInt("CS_DIALOG_NAME_PHONE_LAYOUT_STROKE_DP"), StyleManager.getInstance().getInt("CS_DIALOG_NAME_PHONE_LAYOUT_STROKE_COLOR"));

		//이메일란 디자인
		emailIdBackground = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{StyleManager.getInstance().getInt("CS_DIALOG_EMAIL_LAYOUT_BG_COLOR"), StyleManager.getInstance().getInt("CS_DIALOG_EMAIL_LAYOUT_BG_COLOR")});
		emailIdBackground.setShape(GradientDrawable.RECTANGLE);
		emailIdBackground.setCornerRadius(DisplayUtil.dpToPx(context, cornerRadius));
		emailIdBackground.setGradientType(GradientDrawable.LINEAR_GRADIENT);
		emailIdBackground.setStroke(StyleManager.getInstance().getInt("CS_DIALOG_EMAIL_LAYOUT_STROKE_DP"), StyleManager.getInstance().getInt("CS_DIALOG_EMAIL_LAYOUT_STROKE_COLOR"));

		emailDomainBackground = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{StyleManager.getInstance().getInt("CS_DIALOG_EMAIL_LAYOUT_BG_COLOR"), StyleManager.getInstance().getInt("CS_DIALOG_EMAIL_LAYOUT_BG_COLOR")});
    	emailDomainBackground.setShape(GradientDrawable.RECTANGLE);
    	emailDomainBackground.setCornerRadius(DisplayUtil.dpToPx(context, cornerRadius));
    	emailDomainBackground.setGradientType(GradientDrawable.LINEAR_GRADIENT);
    	emailDomainBackground.setStroke(StyleManager.getInstance().getInt("CS_DIALOG_EMAIL_LAYOUT_STROKE_DP"), StyleManager.getInstance().getInt("CS_DIALOG_EMAIL_LAYOUT_STROKE_COLOR"));
		
    	//메시지란 디자인
		messageBackground = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{StyleManager.getInstance().getInt("CS_DIALOG_MESSAGE_LAYOUT_BG_COLOR"), StyleManager.getInstance().getInt("CS_DIALOG_MESSAGE_LAYOUT_BG_COLOR")});
		messageBackground.setShape(GradientDrawable.RECTANGLE);
		messageBackground.setCornerRadius(DisplayUtil.dpToPx(context, cornerRadius));
		messageBackground.setGradientType(GradientDrawable.LINEAR_GRADIENT);
		messageBackground.setStroke(StyleManager.getInstance().getInt("CS_DIALOG_MESSAGE_LAYOUT_STROKE_DP"), StyleManager.getInstance().getInt("CS_DIALOG_MESSAGE_LAYOUT_STROKE_COLOR"));
		
		// Supplies app key, ad id and user number for the campaign request.
		userInfo = AdPopcornConfig.getInstance(context).getClientConfig();
		apiClient = new ApiClient(context);
		
		// Resets selection state, so any earlier values are replaced before the views read them.
		selectedTypeIndex = -1;
		selectedMenuIndex = 0;
		selectedDomainIndex = 0;
		
		campaigns = new ArrayList<>();
		typeTitles = new ArrayList<>();
		// Starts with only the fallback title; after a campaign response this entry ends up last,
		// and showStep and the send button treat the last index as this fallback.
		typeTitles.add(config.csEtcTypeTitle);
		
		menuItems = new ArrayList<>();
		menuItems.add(config.csMenuItem1);
		menuItems.add(config.csMenuItem2);
		
		// The third menu item, whose message leads to the agreement-withdrawal flow in
		// updateSelectedMenu, is offered only when opened from an offerwall without a custom
		// source.
		if (!this.hasCustomSource) menuItems.add(config.csMenuItem3);
		
		emailDomains = new ArrayList<>();
		emailDomains.add(config.csEmailDomain1);
		emailDomains.add(config.csEmailDomain2);
		emailDomains.add(config.csEmailDomain3);
		// The direct-input entry must stay last, because showDomainDropdown enables free typing
		// only for the final index.
		emailDomains.add(config.csEmailDomainDirectInput);
	}
	
	/**
	 * Stacks the top bar, an optional shadow and the scrollable content vertically, installs them
	 * as the dialog content, then starts in the hidden step so only the guide, help panel and type
	 * selector show until a type is chosen.
	 */
	private void buildWindowContent() {
		rootLayout = new LinearLayout(context);
		rootLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		rootLayout.setOrientation(LinearLayout.VERTICAL);
		
		//상단 타이틀바
		RelativeLayout topBar = buildTopBar();
		rootLayout.addView(topBar);
		
		// The shadow strip is added only when the style flag enables it.
		if (StyleManager.getInstance().getBoolean("ENABLE_CS_DIALOG_TOP_BAR_SHADOW")) {
			View topShadow = buildTopBarShadow();
			rootLayout.addView(topShadow);
		}
		
		FrameLayout contentLayout = buildContentLayout();
		rootLayout.addView(contentLayout);

		setContentView(rootLayout);
		showStep(0);
	}
	
	/**
	 * Builds the title bar: a history button, a title and a close icon with a wider invisible tap
	 * target, placed according to the navigation top-bar mode.
	 */
	private RelativeLayout buildTopBar() {
		//상단 타이틀바
		boolean isRightTitleMode = StyleManager.getInstance().getBoolean("OFFERWALL_NAVIGATION_TOP_BAR_MODE");
		
    	APSize closeSize = StyleManager.getInstance().getSize("TOP_BAR_CLOSE_BTN_RESOURCE_SIZE");
    	APSize historySize = StyleManager.getInstance().getSize("REWARD_HISTORY_BTN_SIZE");
    	
    	RelativeLayout topBar = new RelativeLayout(context);
    	int topBarHeight = StyleManager.getInstance().getInt("TOP_BAR_HEIGHT");
    	topBar.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(context, topBarHeight)));
    	
    	topBar.setBackgroundColor(StyleManager.getInstance().getInt("TOP_BAR_BG_COLOR"));
    	
    	
    	//적립내역 버튼
    	TextView aReBtn = new TextView(context);
    	
    	RelativeLayout.LayoutParams arbParams = new RelativeLayout.LayoutParams(DisplayUtil.dpToPx(context, historySize.getWidth()), DisplayUtil.dpToPx(context, historySize.getHeight())); //적립내역 버튼 size
    	arbParams.addRule(RelativeLayout.CENTER_VERTICAL);
    	// In this mode the history button moves to the right, left of the close icon; with a 24dp
    	// close icon the right margin is 24 + 22 = 46dp.
    	if (isRightTitleMode) {
    		//TITLE 모드일 경우에는 UI가 뒤집히는 것임!
    		arbParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    		arbParams.rightMargin = DisplayUtil.dpToPx(context, closeSize.getWidth() + 22);
    	}
    	else  {
    		arbParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
    		arbParams.leftMargin = DisplayUtil.dpToPx(context, 20);
    	}
    	
    	aReBtn.setLayoutParams(arbParams);
    	aReBtn.setGravity(Gravity.CENTER);
    	aReBtn.setBackgroundDrawable(topBarBackground);

    	// Labels longer than 10 characters are drawn 2 units smaller, so a 12-character label with
    	// a style size of 13 is drawn at 11.
    	if(config != null && config.rewardHistoryText.length() > 10){
    		TextStyler.applyStyle(aReBtn, config.rewardHistoryText, StyleManager.getInstance().getInt("REWARD_HISTORY_BTN_TEXT_SIZE_DP") - 2, StyleManager.getInstance().getInt("REWARD_HISTORY_BTN_TEXT_COLOR"), null,Typeface.NORMAL, 1, TextUtils.TruncateAt.END, false);
    	} else {
    		TextStyler.applyStyle(aReBtn, config.rewardHistoryText, StyleManager.getInstance().getInt("REWARD_HISTORY_BTN_TEXT_SIZE_DP"), StyleManager.getInstance().getInt("REWARD_HISTORY_BTN_TEXT_COLOR"), null,Typeface.NORMAL, 1, TextUtils.TruncateAt.END, false);
    	}

    	topBar.addView(aReBtn);
		
		// Each tap builds a new history dialog and keeps it in faqDialog so onStop can dismiss it.
		aReBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The fullscreen translucent theme forces fullScreen on, so the history dialog
				// opens fullscreen too.
				if (themeId == android.R.style.Theme_Translucent_NoTitleBar_Fullscreen) fullScreen = true;
				
				if (hasCustomSource) faqDialog = new CampaignHistoryDialog(context, themeId, compactMode, config, fullScreen, customSource);
				else {
					// Without an offerwall layout the history dialog receives type 0.
					int offerwallType = 0;
					if(offerWallLayout != null)
						offerwallType = offerWallLayout.getOfferwallType();
					
					faqDialog = new CampaignHistoryDialog(context, themeId, compactMode, config, fullScreen, offerwallType);
				}
				
				faqDialog.show();
			}
		});
		
		TextView title = new TextView(context);
		RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		if (isRightTitleMode) {
			titleParams.leftMargin = DisplayUtil.dpToPx(context, 15);
			titleParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		}
		else titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		
		titleParams.addRule(RelativeLayout.CENTER_VERTICAL);
		
		title.setLayoutParams(titleParams);
		
		int topBarTextColor = StyleManager.getInstance().getInt("TOP_BAR_TEXT_COLOR");
		int topBarTextSize = StyleManager.getInstance().getInt("TOP_BAR_TEXT_SIZE_DP");
		boolean isBoldTopbar = StyleManager.getInstance().getBoolean("TOP_BAR_TEXT_BOLD");
		
		TextStyler.applyStyle(title, config.csTitle, topBarTextSize, topBarTextColor, null, Typeface.NORMAL, 1, TextUtils.TruncateAt.END, isBoldTopbar);
		title.setGravity(Gravity.CENTER);
		topBar.addView(title);
		
		ImageView iv = new ImageView(context);

		RelativeLayout.LayoutParams closeParams = null;

		// A resource id of -100 selects the bundled close image at a fixed 24dp square; any other
		// id is used as a drawable resource at the configured size.
		if (StyleManager.getInstance().getInt("TOP_BAR_CLOSE_BTN_RESOURCE_ID") == -100) {

			closeParams = new RelativeLayout.LayoutParams(DisplayUtil.dpToPx(context, 24) ,DisplayUtil.dpToPx(context, 24));
			AssetImageLoader.loadImage(context, "igaw_ap_ic_close.png", iv, false);

		} else {

			closeParams = new RelativeLayout.LayoutParams(DisplayUtil.dpToPx(context, closeSize.getWidth()) ,DisplayUtil.dpToPx(context, closeSize.getHeight()));
			iv.setScaleType(ImageView.ScaleType.FIT_XY);
			iv.setImageResource(StyleManager.getInstance().getInt("TOP_BAR_CLOSE_BTN_RESOURCE_ID"));

		}


    	// Tapping the icon itself also closes the dialog.
    	iv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				CustomerSupportDialog.this.dismiss(); // 닫기버튼에 대한 리스너
			}
		});
    	closeParams.rightMargin = DisplayUtil.dpToPx(context, 8);
    	closeParams.addRule(RelativeLayout.CENTER_VERTICAL);
    	closeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    	
    	iv.setLayoutParams(closeParams);
    	iv.setScaleType(ImageView.ScaleType.FIT_XY);
    	
    	
    	topBar.addView(iv);
    	
    	// 닫기 버튼 터치 영역 확장
    	LinearLayout closeSaver = new LinearLayout(context);
    	// This 42dp-wide, full-height empty layout is added after the icon, so it lies on top of
    	// it and catches taps around the small icon, which also close the dialog.
    	RelativeLayout.LayoutParams closeSaverParams = new RelativeLayout.LayoutParams(DisplayUtil.dpToPx(context, 42), DisplayUtil.dpToPx(context, topBarHeight));
    	closeSaverParams.addRule(RelativeLayout.CENTER_VERTICAL);
    	closeSaverParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
    	closeSaver.setLayoutParams(closeSaverParams);
    	closeSaver.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				CustomerSupportDialog.this.dismiss();
			}
		});
    	topBar.addView(closeSaver);
    	
    	return topBar;
	}
	
	/**
	 * Builds a 5dp strip under the top bar from a bundled image; if loading throws, the stack
	 * trace is printed and the plain view is still returned.
	 */
	private View buildTopBarShadow() {
		ImageView topShadow = new ImageView(context);
		topShadow.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(context, 5)));// 그림자
		try {
			AssetImageLoader.loadImage(context, "igaw_ap_shadow.png", topShadow, false);
			topShadow.setScaleType(ImageView.ScaleType.FIT_XY);
			topShadow.setBackgroundColor(Color.WHITE);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		return topShadow;
	}
	
    /**
     * Builds the scrollable body: guide text, help panel, type selector and the form, plus a
     * full-size loading overlay stacked above them in the same FrameLayout.
     */
    private FrameLayout buildContentLayout() {
    	FrameLayout contentLayout = new FrameLayout(context);
    	contentLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    	
    	ScrollView scroller = new ScrollView(context);
    	scroller.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    	// Makes the content stretch to the viewport height when it is shorter than the screen, so
    	// the white background fills the dialog.
    	scroller.setFillViewport(true);
    	
    	LinearLayout container = new LinearLayout(context);
    	container.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    	container.setOrientation(LinearLayout.VERTICAL);
    	container.setBackgroundColor(Color.WHITE);
    	// Letting the container itself take focus in touch mode gives focus a place other than the
    	// first input field.
    	container.setFocusable(true);
    	container.setFocusableInTouchMode(true);

    	int lrPadding = StyleManager.getInstance().getInt("CS_DIALOG_LR_PADDING");
		int topPadding = StyleManager.getInstance().getInt("CS_DIALOG_TOP_PADDING");

    	container.setPadding(DisplayUtil.dpToPx(context, lrPadding), DisplayUtil.dpToPx(context, topPadding), DisplayUtil.dpToPx(context, lrPadding), 0);
    	
    	TextView title = new TextView(context);
    	title.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    	title.setGravity(Gravity.LEFT);
    	title.setIncludeFontPadding(false);
    	TextStyler.applyStyle(title, config.csTopGuideText, 13, Color.parseColor("#181818"), null, Typeface.NORMAL, 1, TextUtils.TruncateAt.END, false);
    	
    	container.addView(title);
    	
    	FrameLayout faqPanel = new FrameLayout(context);
    	LinearLayout.LayoutParams faqParams =
    	new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    	faqParams.topMargin = DisplayUtil.dpToPx(context, 12);
    	faqParams.bottomMargin = DisplayUtil.dpToPx(context, 8);
    	faqPanel.setLayoutParams(faqParams);
    	
    	faqPanel.setBackgroundDrawable(faqBackground);
    	faqPanel.setPadding(DisplayUtil.dpToPx(context, 10), DisplayUtil.dpToPx(context, 10), DisplayUtil.dpToPx(context, 10), DisplayUtil.dpToPx(context, 10));

    	TextView faqContent = new TextView(context);
    	faqContent.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    	faqContent.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
    	// The four help lines are joined with newlines into one block, with no line limit.
    	String faqComment = config.csFaqText1 + "\n" + config.csFaqText2 + "\n" + config.csFaqText3 + "\n" + config.csFaqText4;
    	TextStyler.applyStyle(faqContent, faqComment, 11, Color.parseColor("#919191"), null, Typeface.NORMAL, 0, TextUtils.TruncateAt.END, false);
    	faqPanel.addView(faqContent);
    	
    	TextView faqLink = new TextView(context);
    	FrameLayout.LayoutParams faqLinkParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    	faqLinkParams.gravity = Gravity.BOTTOM;
    	faqLink.setLayoutParams(faqLinkParams);
    	faqLink.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
    	// The link label is wrapped in underline tags for TextStyler to render as underlined text.
    	String linkText = "...<u>" + config.csFaqLinkText + "</u>";
    	TextStyler.applyStyle(faqLink, linkText, 11, Color.parseColor("#919191"), null, Typeface.NORMAL, 0, TextUtils.TruncateAt.END, false);
    	faqPanel.addView(faqLink);
    	faqLink.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v){
				try{
					String url = "https://help.example/faq";
					// A URL stored in preferences takes the place of the built-in help address
					// when present and non-empty; a failure to open it only prints a stack trace.
					String urlTmp = PreferenceHelper.getInstance().getString(context, "adpopcorn_sdk_flag","no_ad_landingurl", url);
					if (urlTmp != null && urlTmp.length() > 0){
						url = urlTmp;
					}
					
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setData(Uri.parse(url));
					context.startActivity(intent);
				}
				catch(Exception e){
					e.printStackTrace();
				}
			}
    	});
    
    	container.addView(faqPanel);
    	
    	this.typeSelectRow = new LinearLayout(context);
    	LinearLayout.LayoutParams selParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(context, 40));
    	selParams.bottomMargin = DisplayUtil.dpToPx(context, 10);
    	this.typeSelectRow.setLayoutParams(selParams);
    	this.typeSelectRow.setOrientation(LinearLayout.HORIZONTAL);
    	this.typeSelectRow.setBackgroundColor(Color.WHITE);
    	this.typeSelectRow.setGravity(Gravity.CENTER);

    	// This background replaces the plain white color set just above.
    	typeSelectRow.setBackgroundDrawable(campaignBackground);

    	//campaign list 클릭시
    	this.typeSelectRow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				// Tapping anywhere on the row opens the list of inquiry types.
				showTypeDropdown();
			}
		});
    	
    	this.selectedTypeText = new TextView(context);
    	LinearLayout.LayoutParams strParams = new LinearLayout.LayoutParams(0, DisplayUtil.dpToPx(context, 40), 1.0f);
    	this.selectedTypeText.setLayoutParams(strParams);
    	this.selectedTypeText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
    	
    	TextStyler.applyStyle(this.selectedTypeText, config.csSelectTypeText, 13, Color.parseColor("#919191"), null, Typeface.NORMAL, 0, TextUtils.TruncateAt.END, false);
    	this.selectedTypeText.setPadding(DisplayUtil.dpToPx(context, 10), 0, 0, 0);
    	this.typeSelectRow.addView(this.selectedTypeText);
    	
    	ImageView showArrow = new ImageView(context);
    	LinearLayout.LayoutParams arrParams = new LinearLayout.LayoutParams(DisplayUtil.dpToPx(context, 11), DisplayUtil.dpToPx(context, 6));
    	arrParams.rightMargin = DisplayUtil.dpToPx(context, 13);
    	showArrow.setLayoutParams(arrParams);
    	AssetImageLoader.loadImage(context, "igaw_ap_ic_down.png", showArrow, false);

    	int colorCode = StyleManager.getInstance().getInt("CS_DIALOG_DROP_DOWN_ICON_COLOR");
    	showArrow.setColorFilter(colorCode, PorterDuff.Mode.MULTIPLY);
    	this.typeSelectRow.addView(showArrow);
    	container.addView(this.typeSelectRow);

    	this.formLayout = new LinearLayout(context);
    	LinearLayout.LayoutParams formParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    	
    	this.formLayout.setLayoutParams(formParams);
    	this.formLayout.setOrientation(LinearLayout.VERTICAL);
    	
    	this.descriptionText = new TextView(context);
    	LinearLayout.LayoutParams desParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    	desParams.bottomMargin = DisplayUtil.dpToPx(context, 5);
    	
    	this.descriptionText.setLayoutParams(desParams);
    	this.descriptionText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
    	this.descriptionText.setLineSpacing(DisplayUtil.dpToPx(context, 6), 1.0f);
    	this.descriptionText.setIncludeFontPadding(false);

    	String descComment = config.csDescriptionText;
    	// In compact mode the description's line breaks are removed so it takes less height.
    	if (this.compactMode) descComment = descComment.replaceAll("\n", "");
    	
    	TextStyler.applyStyle(this.descriptionText, descComment, 13, Color.parseColor("#181818"), null, Typeface.NORMAL, 0, TextUtils.TruncateAt.END, false);
    	this.formLayout.addView(this.descriptionText);
    	
    	
    	this.nameRow = new LinearLayout(context);
    	LinearLayout.LayoutParams nRowParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(context, 40));
    	this.nameRow.setLayoutParams(nRowParams);
    	this.nameRow.setOrientation(LinearLayout.HORIZONTAL);
    	
    	this.nameInput = new EditText(context);
    	LinearLayout.LayoutParams nfParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    	nfParams.bottomMargin = DisplayUtil.dpToPx(context, 5);
    	this.nameInput.setLayoutParams(nfParams);
    	this.nameInput.setGravity(Gravity.CENTER_VERTICAL);
    	
    	TextStyler.applyStyle(this.nameInput, "", 13, Color.parseColor("#919191"), null, Typeface.NORMAL, 1, TextUtils.TruncateAt.END, false);
    	// Hints end with the required mark to show the field must be filled before sending.
    	this.nameInput.setHint(config.csNameHint + config.csRequiredMark);
    	this.nameInput.setHintTextColor(Color.parseColor("#919191"));
		this.nameInput.setBackgroundDrawable(nameInputBackground);
    	this.nameInput.setPadding(DisplayUtil.dpToPx(context, 10), 0, 0, 0);
    	this.nameRow.addView(this.nameInput);
    	
    	
    	this.formLayout.addView(this.nameRow);
    	
    	this.phoneRow = new LinearLayout(context);
    	LinearLayout.LayoutParams pRowParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(context, 40));
    	pRowParams.bottomMargin = DisplayUtil.dpToPx(context, 8);
    	this.phoneRow.setLayoutParams(pRowParams);
    	this.phoneRow.setOrientation(LinearLayout.HORIZONTAL);
    	
    	this.phoneInput = new EditText(context);
    	LinearLayout.LayoutParams pfParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    	this.phoneInput.setLayoutParams(pfParams);
    	this.phoneInput.setGravity(Gravity.CENTER_VERTICAL);

    	
    	TextStyler.applyStyle(this.phoneInput, "", 13, Color.parseColor("#919191"), null, Typeface.NORMAL, 1, TextUtils.TruncateAt.END, false);
    	this.phoneInput.setHint(config.csPhoneHint + config.csRequiredMark);
    	this.phoneInput.setHintTextColor(Color.parseColor("#919191"));
    	this.phoneInput.setBackgroundDrawable(nameInputBackground);
    	this.phoneInput.setPadding(DisplayUtil.dpToPx(context, 10), 0, 0, 0);
    	// Digits only; submitInquiry later requires at least 10 of them.
    	this.phoneInput.setInputType(InputType.TYPE_CLASS_NUMBER);
    	this.phoneRow.addView(this.phoneInput);
    	
    	this.formLayout.addView(this.phoneRow);
    	
    	this.emailRow = new LinearLayout(context);
    	LinearLayout.LayoutParams eParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(context, 40));
    	eParams.bottomMargin = DisplayUtil.dpToPx(context, 8);
    	this.emailRow.setLayoutParams(eParams);
    	this.emailRow.setOrientation(LinearLayout.HORIZONTAL);
    	
    	this.emailIdInput = new EditText(context);
    	// The weight lets the id field take all width left over by the fixed "@" label and the
    	// 140dp domain box.
    	LinearLayout.LayoutParams eiParams = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f);
    	this.emailIdInput.setLayoutParams(eiParams);
    	this.emailIdInput.setGravity(Gravity.CENTER_VERTICAL);
    	   	
    	TextStyler.applyStyle(this.emailIdInput, "", 13, Color.parseColor("#919191"), null, Typeface.NORMAL, 1, TextUtils.TruncateAt.END, false);
    	this.emailIdInput.setHint(config.csEmailHint + config.csRequiredMark);
    	this.emailIdInput.setHintTextColor(Color.parseColor("#919191"));
    	this.emailIdInput.setBackgroundDrawable(emailIdBackground);
    	this.emailIdInput.setPadding(DisplayUtil.dpToPx(context, 10), 0, 0, 0);
    	this.emailRow.addView(this.emailIdInput);
    	
    	TextView at = new TextView(context);
    	LinearLayout.LayoutParams atParams = new LinearLayout.LayoutParams(DisplayUtil.dpToPx(context, 22), LayoutParams.MATCH_PARENT);
    	at.setLayoutParams(atParams);
    	at.setGravity(Gravity.CENTER);

    	TextStyler.applyStyle(at, "@", 13, Color.parseColor("#181818"), null, Typeface.NORMAL, 0, TextUtils.TruncateAt.END, false);
    	this.emailRow.addView(at);
    	
    	LinearLayout buttonLayout = new LinearLayout(context);
    	LinearLayout.LayoutParams bLayoutParams = new LinearLayout.LayoutParams(DisplayUtil.dpToPx(context, 140), DisplayUtil.dpToPx(context, 40));
    	buttonLayout.setLayoutParams(bLayoutParams);
    	buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
    	buttonLayout.setGravity(Gravity.CENTER);
		buttonLayout.setBackgroundDrawable(emailDomainBackground);

    	// Tapping the domain box opens the domain list, because the field inside starts disabled
    	// and cannot take taps itself.
    	buttonLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				showDomainDropdown();
			}
    	});
    	
    	this.emailDomainInput = new EditText(context);
    	LinearLayout.LayoutParams edParams = new LinearLayout.LayoutParams(DisplayUtil.dpToPx(context, 99), DisplayUtil.dpToPx(context, 39));  
		this.emailDomainInput.setLayoutParams(edParams);
    	this.emailDomainInput.setGravity(Gravity.CENTER_VERTICAL);

		// Disabled while a preset domain is chosen; only the direct-input entry enables typing.
		this.emailDomainInput.setEnabled(false);

    	// Starts with the first domain as its text, which matches selectedDomainIndex 0.
    	TextStyler.applyStyle(this.emailDomainInput, config.csEmailDomain1, 13, Color.parseColor("#919191"), null, Typeface.NORMAL, 1, TextUtils.TruncateAt.END, false);
    	this.emailDomainInput.setHint(config.csEmailDomainDirectInput);
    	this.emailDomainInput.setBackgroundColor(Color.parseColor("#00000000"));
		this.emailDomainInput.setHintTextColor(Color.parseColor("#919191"));
		this.emailDomainInput.setPadding(DisplayUtil.dpToPx(context, 10), 0, 0, 0);
    	buttonLayout.addView(this.emailDomainInput);
    	
    	
    	ImageView showDomainArrow = new ImageView(context);
	
    	LinearLayout.LayoutParams daParams = new LinearLayout.LayoutParams(DisplayUtil.dpToPx(context, 11), DisplayUtil.dpToPx(context, 6));
    	daParams.gravity = Gravity.CENTER;
    	daParams.leftMargin = DisplayUtil.dpToPx(context, 15);
    	daParams.rightMargin = DisplayUtil.dpToPx(context, 15);
    	showDomainArrow.setLayoutParams(daParams);
    	AssetImageLoader.loadImage(context, "igaw_ap_ic_down.png", showDomainArrow, false);

    	showDomainArrow.setColorFilter(Color.parseColor(StyleManager.getInstance().getString("CS_DIALOG_DROP_DOWN_ICON_COLOR")), PorterDuff.Mode.MULTIPLY);

    	buttonLayout.addView(showDomainArrow);
    	
    	this.emailRow.addView(buttonLayout);
    	
    	this.formLayout.addView(this.emailRow);
    	
    	this.optionList = new ListView(context);
    	LinearLayout.LayoutParams olParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(context, 96));
    	olParams.bottomMargin = DisplayUtil.dpToPx(context, 11);
    	this.optionList.setLayoutParams(olParams);
    	
    	// The adapter holds the same menuItems list built in initDrawables, so its rows follow
    	// that list.
    	this.optionAdapter = new OptionAdapter(context, menuItems);
    	this.optionList.setAdapter(optionAdapter);
		this.optionList.setDivider(new ColorDrawable(Color.TRANSPARENT));
		this.optionList.setDividerHeight(1);
		this.optionList.setSelector(new ColorDrawable(Color.TRANSPARENT));
    	this.optionList.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int index, long arg3) {
				// Stores the tapped option, redraws the check marks through the adapter, then
				// loads that option's message into the message box.
				selectedMenuIndex = index;
				if (optionAdapter != null) optionAdapter.notifyDataSetInvalidated();
				updateSelectedMenu();
			}
		});
				
    	this.formLayout.addView(this.optionList);
    	
    	this.messageInput = new EditText(context);
    			
    	LinearLayout.LayoutParams messageParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(context, 104));
    	this.messageInput.setLayoutParams(messageParams);
    	this.messageInput.setGravity(Gravity.LEFT);

		TextStyler.applyStyle(this.messageInput, "", 13, Color.parseColor("#919191"), null, Typeface.NORMAL, 0, TextUtils.TruncateAt.END, false);
    	this.messageInput.setHint(config.csMessageHint + config.csRequiredMark);
		this.messageInput.setHintTextColor(Color.parseColor("#919191"));
		this.messageInput.setBackgroundDrawable(messageBackground);
		this.messageInput.setPadding(DisplayUtil.dpToPx(context, 10), DisplayUtil.dpToPx(context, 13), 0, 0);
    	this.formLayout.addView(this.messageInput);
    	
    	this.footerText = new TextView(context);
    	LinearLayout.LayoutParams fParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    	fParams.topMargin = DisplayUtil.dpToPx(context, 10);
    	fParams.bottomMargin = DisplayUtil.dpToPx(context, 20);
    	this.footerText.setIncludeFontPadding(false);
    	this.footerText.setLayoutParams(fParams);
    	this.footerText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);

		TextStyler.applyStyle(this.footerText, config.csFooterText, 11, Color.parseColor("#919191"), null, Typeface.NORMAL, 0, TextUtils.TruncateAt.END, false);
    	this.formLayout.addView(this.footerText);
    	
    	APSize sendSize = StyleManager.getInstance().getSize("CS_DIALOG_SEND_BTN_SIZE");
    	this.sendButton = new TextView(context);
    	LinearLayout.LayoutParams sParams = new LinearLayout.LayoutParams(DisplayUtil.dpToPx(context, sendSize.getWidth()), DisplayUtil.dpToPx(context, sendSize.getHeight()));
    	sParams.gravity = Gravity.CENTER_HORIZONTAL;
    	sParams.bottomMargin = DisplayUtil.dpToPx(context, 20);
    	this.sendButton.setLayoutParams(sParams);
    	this.sendButton.setGravity(Gravity.CENTER);
    	this.sendButton.setBackgroundDrawable(sendButtonBackground);
		TextStyler.applyStyle(this.sendButton, config.csSendButtonText, StyleManager.getInstance().getInt("CS_DIALOG_SEND_BTN_TEXT_SIZE_DP"), Color.parseColor(StyleManager.getInstance().getString("CS_DIALOG_SEND_BTN_TEXT_COLOR")), null, Typeface.NORMAL, 0, TextUtils.TruncateAt.END, false);
    	// Sends only when the chosen type is not the last, fallback title; with no type chosen
    	// (-1) and one title, the test is 0 != -1, so submitInquiry runs and shows the select-type
    	// toast.
    	this.sendButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// 마지막 항목 선택 시에는 전송하지 않음
				if (selectedTypeIndex != (typeTitles.size() - 1)) {
					submitInquiry();
				}
			}
		});
    	this.formLayout.addView(this.sendButton);
    	container.addView(this.formLayout);
    	
    	scroller.addView(container);
    	contentLayout.addView(scroller);
    	
    	// The loading overlay is added last so it draws above the scroll view; it starts visible
    	// and is hidden when a response arrives.
    	loadingLayout = new LinearLayout(context);
    	FrameLayout.LayoutParams lParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    	loadingLayout.setLayoutParams(lParams);
    	loadingLayout.setOrientation(LinearLayout.HORIZONTAL);
    	loadingLayout.setGravity(Gravity.CENTER);
    	
    	ProgressBar pBar = new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);
    	pBar.setLayoutParams(new LayoutParams(DisplayUtil.dpToPx(context, 50), DisplayUtil.dpToPx(context, 50)));
    	loadingLayout.addView(pBar);
    	
    	
    	contentLayout.addView(loadingLayout);
    	
    	return contentLayout;
	}
    
    /**
     * Switches the form between layouts by toggling row visibility and resizing the selector and
     * message box; step values with no branch here leave the views as they are.
     */
    private void showStep(int step) {
    	// Hides the whole form; the type selector outside it stays visible.
    	if (step == stepHidden) {
    		this.formLayout.setVisibility(View.GONE);
    		this.descriptionText.setVisibility(View.GONE);
    	}
    	else if (step == stepEmailOnly) {
    		this.formLayout.setVisibility(View.VISIBLE);
    		this.nameRow.setVisibility(View.GONE);
    		this.phoneRow.setVisibility(View.GONE);
    		this.emailRow.setVisibility(View.VISIBLE);
    		this.optionList.setVisibility(View.GONE);
    		this.descriptionText.setVisibility(View.VISIBLE);
    		this.sendButton.setVisibility(View.VISIBLE);
    		
    		// The selector's layout params are replaced in every visible step, so the bottom
    		// margin set by the message-only step (19dp) goes back to 10dp.
    		LinearLayout.LayoutParams selParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(context, 40));
        	selParams.bottomMargin = DisplayUtil.dpToPx(context, 10);
        	this.typeSelectRow.setLayoutParams(selParams);
        	
        	// The email-only form has the most free space, so its message box is 190dp high,
        	// against 104dp in the full form.
        	LinearLayout.LayoutParams mdParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(context, 190));
        	this.messageInput.setLayoutParams(mdParams);
        	this.messageInput.setEnabled(true);
        	// Switching to an input step clears any menu message left in the box and makes it
        	// editable again.
        	this.messageInput.setText("");
    	}
    	else if (step == stepFullForm) {
    		this.formLayout.setVisibility(View.VISIBLE);
    		this.nameRow.setVisibility(View.VISIBLE);
    		this.phoneRow.setVisibility(View.VISIBLE);
    		this.emailRow.setVisibility(View.VISIBLE);
    		this.optionList.setVisibility(View.GONE);
    		this.descriptionText.setVisibility(View.VISIBLE);
    		this.sendButton.setVisibility(View.VISIBLE);
    		
    		LinearLayout.LayoutParams selParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(context, 40));
        	selParams.bottomMargin = DisplayUtil.dpToPx(context, 10);
        	this.typeSelectRow.setLayoutParams(selParams);
        	
        	LinearLayout.LayoutParams mdParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(context, 104));
        	this.messageInput.setLayoutParams(mdParams);
        	this.messageInput.setEnabled(true);
        	this.messageInput.setText("");
    	}
    	else if (step == stepMessageOnly) {
    		this.formLayout.setVisibility(View.VISIBLE);
    		this.nameRow.setVisibility(View.GONE);
    		this.phoneRow.setVisibility(View.GONE);
    		this.emailRow.setVisibility(View.GONE);
    		this.optionList.setVisibility(View.VISIBLE);
    		this.messageInput.setVisibility(View.VISIBLE);
    		this.descriptionText.setVisibility(View.GONE);
    		this.sendButton.setVisibility(View.GONE);
    		
    		LinearLayout.LayoutParams selParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(context, 40));
        	selParams.bottomMargin = DisplayUtil.dpToPx(context, 19);
        	this.typeSelectRow.setLayoutParams(selParams);
        	
        	LinearLayout.LayoutParams mdParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(context, 143));
        	this.messageInput.setLayoutParams(mdParams);
        	this.messageInput.setEnabled(false);
        	this.sendButton.setVisibility(View.GONE);
        	// Loads the message for the current menu index right away; with index 2 this also
        	// opens the agreement popup again.
        	updateSelectedMenu();	
    	}
    }
    
    /**
     * Opens the type list; a pick updates the label and, by campaign type, shows a form step or
     * asks to open an external link or mail app.
     */
    private void showTypeDropdown() {
    	try {
    		if (dropdownDialog != null && dropdownDialog.isShowing()) {
    			dropdownDialog.dismiss();
    		}
    		
        	// Restores the fallback title if the list was emptied, so the dropdown is never empty.
        	if (typeTitles != null && typeTitles.size() == 0) typeTitles.add(config.csEtcTypeTitle);
    		
    		if (typeTitles != null && typeTitles.size() > 0) {
    			dropdownDialog = new CommonDialog.ListDialog(context, CommonDialog.getThemeId(context) , typeTitles, selectedTypeIndex, compactMode, new AdapterView.OnItemClickListener() {

    				public void onItemClick(AdapterView<?> arg0, View arg1, final int index, long arg3) {
    					// The pick is stored before dispatching, so the send button and
    					// submitInquiry read the new index.
    					selectedTypeIndex = index;
    					if (selectedTypeText != null) selectedTypeText.setText(typeTitles.get(index));
    					// The last index is the fallback title, which has no campaign entry, so it
    					// is handled before campaigns is indexed.
    					if (index == typeTitles.size() - 1) showStep(stepMessageOnly);
    					else {
    						// Index i of typeTitles matches campaigns entry i, because both lists
    						// are filled by front insertion in the same order.
    						final int type = campaigns.get(index).getType();
    						final String url = campaigns.get(index).getSource();
    						// Type 1 shows the email-only form and type 2 the full form; types 3
    						// and 4 open a confirmation instead of a form.
    						if (type == 1) showStep(stepEmailOnly);
    						else if (type == 2) showStep(stepFullForm);
    						else if (type == 3 || type == 4) {
    							if (confirmDialog != null && confirmDialog.isShowing()) confirmDialog.dismiss();
    							// The source string is read as a web URL for type 3 and as a mail
    							// address for type 4.
    							confirmDialog = new CommonDialog.MessageDialog(CustomerSupportDialog.this.context, CustomerSupportDialog.this.themeId, config.noticeTitle, config.csExternalLinkText, -1, config.okText, new View.OnClickListener() {
    								
    								public void onClick(View arg0) {
    									if (confirmDialog != null) confirmDialog.dismiss();
    									// This dialog closes once the external link or mail app
    									// has started. If the launch fails, this dialog stays
    									// open.
    									if (type == 3) {
    										try {
    											Intent intent = new Intent(Intent.ACTION_VIEW);
    											intent.setData(Uri.parse(url));
    											context.startActivity(intent);
    											CustomerSupportDialog.this.dismiss();
    										}
    										catch(Exception e) {
    											e.printStackTrace();
    										}
    									}
    									else if (type == 4) {
    										try {
    											Intent i = new Intent(Intent.ACTION_SENDTO);
    											i.setType("text/plain");
    											i.setData(Uri.parse("mailto:" + url));
    											i.putExtra(Intent.EXTRA_SUBJECT, config.csTitle);
    											context.startActivity(i);
    											CustomerSupportDialog.this.dismiss();
    										}
    										catch(Exception e) {
    											e.printStackTrace();
    										}
    									}
    								}
    							}, compactMode, true);
    							// Unlike the agreement and completion popups, this one can be
    							// cancelled with back.
    							confirmDialog.setCancelable(true);
    							confirmDialog.show();
    						}
    					}
    					
    					// The list closes after every pick, whichever branch ran.
    					dropdownDialog.dismiss();
    				}
    			});
    			dropdownDialog.show();
    		}
    	}
    	catch(Exception e) {
    		e.printStackTrace();
    	}
    }
    
    /**
     * Opens the domain list; a preset domain fills the disabled field, while the last entry clears
     * it and enables typing.
     */
    private void showDomainDropdown() {
    	try {
    		if (dropdownDialog != null && dropdownDialog.isShowing()) dropdownDialog.dismiss();
    		
    		// With no domains nothing opens, and any earlier dropdown has already been dismissed.
    		if (emailDomains == null || emailDomains.size() <= 0) return;
    		
			dropdownDialog = new CommonDialog.ListDialog(context, CommonDialog.getThemeId(context), emailDomains, selectedDomainIndex, compactMode, new AdapterView.OnItemClickListener() {
    			
				public void onItemClick(AdapterView<?> arg0, View arg1, int index, long arg3) {
    				selectedDomainIndex = index;
    				if (emailDomainInput != null){
    					// The last entry is direct input: text is cleared and the hint shown so
    					// the user types a domain.
    					if(selectedDomainIndex == (emailDomains.size() - 1)){
							emailDomainInput.setText("");
							emailDomainInput.setHint(config.csEmailDomainDirectInput);
							emailDomainInput.setEnabled(true);
						} else {
							emailDomainInput.setText(emailDomains.get(index));
							emailDomainInput.setEnabled(false);
						}
					}
    				
    				dropdownDialog.dismiss();
    			}
    		});
			
    		dropdownDialog.show();
			
    	}
    	catch(Exception e) {
    		e.printStackTrace();
    	}
    }
    
    /**
     * Puts the chosen menu option's message in the box; only option 2 also runs the
     * agreement-withdrawal confirmation.
     */
    private void updateSelectedMenu() {
    	if (selectedMenuIndex == 0) {
    		this.messageInput.setText(config.csMenuMessage1);
    	}
    	else if (this.selectedMenuIndex == 1) {
    		this.messageInput.setText(config.csMenuMessage2);
    	}
    	else if (this.selectedMenuIndex == 2) {
    		this.messageInput.setText(config.csMenuMessage3);
    		// Any confirmation still showing is closed first so only one is on screen.
    		if (confirmDialog != null && confirmDialog.isShowing()) {
    			confirmDialog.dismiss();
    			confirmDialog = null;
    		}
			// Two buttons: cancel only closes the popup; confirm replaces it with the
			// withdrawn-notice popup.
			confirmDialog = new CommonDialog.MessageDialog(this.context, this.themeId, config.csAgreementTitle, config.csMenuMessage3 + config.csAgreementConfirmText, -1, config.cancelText, new View.OnClickListener() {
				
				public void onClick(View arg0) {
					if (confirmDialog != null && confirmDialog.isShowing()) confirmDialog.dismiss();
				}
			},
			config.confirmText, new View.OnClickListener() {
				
				public void onClick(View arg0) {
					try {
						if (confirmDialog != null && confirmDialog.isShowing()) confirmDialog.dismiss();
						confirmDialog = new CommonDialog.MessageDialog(CustomerSupportDialog.this.context, CustomerSupportDialog.this.themeId, config.csAgreementTitle, config.csAgreementWithdrawnText, -1, config.okText, new View.OnClickListener() {
							
							// Clears the stored user-agreement flag, then closes the popup and
							// this dialog and, when an offerwall launched it, exits the offerwall
							// as well.
							public void onClick(View v) {
								
								// check_user_agreement
								PreferenceHelper.getInstance().putBoolean(context, "adpopcorn_parameter", "check_user_agreement",  false);
								
								if (confirmDialog != null) confirmDialog.dismiss();
								
								CustomerSupportDialog.this.dismiss();
								
								
								if(CustomerSupportDialog.this.offerWallLayout != null) {
									offerWallLayout.exitOfferwall();
								}
							}
							
						}, compactMode, true);
						// Not cancellable, so the only way out is the OK button that records the
						// withdrawal.
						confirmDialog.setCancelable(false);
						confirmDialog.show();
					}
					catch (Exception e) {}
				}
				
			}, compactMode);
			confirmDialog.setCancelable(false);
			confirmDialog.show();
    	}
    }
    
    /**
     * Shows the overlay that covers the form while a request runs; an exception is printed rather
     * than thrown.
     */
    public void showLoading(boolean animate) {
    	try {
        	loadingLayout.setVisibility(View.VISIBLE);
    	}
    	catch(Exception e) {
    		e.printStackTrace();
    	}
    }
    
    /**
     * Hides the loading overlay; an exception is printed rather than thrown.
     */
    private void hideLoading() {
    	try {
        	loadingLayout.setVisibility(View.GONE);
    	}
    	catch(Exception e) {
    		e.printStackTrace();
    	}
    }
    
    /**
     * Sends the campaign request with request key 7, which onNetResponseListener uses to route the
     * reply; the loading overlay is shown first.
     */
    private void loadCampaigns() {
    	try {
    		showLoading(false);

    		JSONObject param = new JSONObject();
    		param.put("app_key", userInfo.getAppKey());
    		param.put("adid", userInfo.getAdId());

    		// With a custom source, a non-empty source string is sent as usn and an empty or null
    		// one falls back to the ad id; otherwise the user number is sent.
    		String usn = null;
    		if (this.hasCustomSource) {
    			if (this.customSource != null && this.customSource.length() > 0) usn = this.customSource;
    			else usn = userInfo.getAdId();
    		}
    		else usn = userInfo.getUsn();

    		param.put("usn", usn);

    		// Test mode picks the staging endpoint, otherwise the production one.
    		if (AdPopcornConfig.isTestMode) this.apiClient.request(7, "https://api-staging.example/ap/v1/sdk/media/cscampaign", param, this);
			else this.apiClient.request(7, "https://api.example/ap/v1/sdk/media/cscampaign", param, this);
		}
    	catch(Exception e) {}
    }
    
    /**
     * Checks the form fields in a fixed order and stops at the first failure with a toast; if all
     * pass it sends the inquiry with request key 8.
     */
    private void submitInquiry() {
		// No type chosen yet: toast and stop before campaigns is indexed with -1.
		if (selectedTypeIndex == -1){
			ToastMessage msg = new ToastMessage(this.context);
			msg.show(this.config.csSelectTypeToast,Toast.LENGTH_LONG,Gravity.CENTER);
			return;
		}

    	try {
        	// The auth value of the chosen campaign is sent with every inquiry.
        	int type = this.campaigns.get(selectedTypeIndex).getType();
        	JSONObject param = new JSONObject();
        	param.put("auth", this.campaigns.get(selectedTypeIndex).getAuth());

        	// Only type 2 (the full form) needs name and phone; the email and message checks below
        	// apply to every type.
        	if (type == 2) {
        		if (this.nameInput == null || this.nameInput.getText() == null || this.nameInput.getText().toString().length() <= 0){
        			ToastMessage msg = new ToastMessage(this.context);
        			msg.show(this.config.csRequiredFieldToast,Toast.LENGTH_LONG,Gravity.CENTER);
        			return;
				}

        		param.put("customer_name", this.nameInput.getText().toString());
        		if (this.phoneInput == null || this.phoneInput.getText() == null || this.phoneInput.getText().toString().length() <= 0){
        			ToastMessage msg = new ToastMessage(this.context);
					msg.show(this.config.csRequiredFieldToast, Toast.LENGTH_LONG, Gravity.CENTER);
					return;
				}

				// Fewer than 10 digits is rejected, so a 9-digit number fails and a 10-digit
				// number passes.
				if(this.phoneInput.getText().toString().length() < 10){
					ToastMessage msg = new ToastMessage(this.context);
					msg.show(this.config.csInvalidPhoneToast,Toast.LENGTH_LONG,Gravity.CENTER);
					return;
				}

        		param.put("customer_phone", this.phoneInput.getText().toString());
        	}
        	
        	// Both the id and the domain part must be non-empty before the address is built.
        	if (this.emailIdInput == null || this.emailIdInput.getText() == null || this.emailIdInput.getText().toString().length() <= 0 || this.emailDomainInput == null || this.emailDomainInput.getText() == null || this.emailDomainInput.getText().toString().length() <= 0){
        		ToastMessage msg = new ToastMessage(this.context);
				msg.show(this.config.csRequiredFieldToast,Toast.LENGTH_LONG,Gravity.CENTER);
				return;
			}

        	// Both parts are trimmed before joining, so spaces typed around them don't fail the
        	// pattern check.
        	String idText = this.emailIdInput.getText().toString().trim();
        	String domainText = this.emailDomainInput.getText().toString().trim();
        	
        	if(!this.isValidEmail(idText + "@" + domainText)){
        		ToastMessage msg = new ToastMessage(this.context);
				msg.show(this.config.csInvalidEmailToast,Toast.LENGTH_LONG,Gravity.CENTER);
				return;
			}

        	param.put("customer_email", idText + "@" + domainText);
        	
        	// For message-only forms the box is disabled, but here the text typed in the input
        	// steps is what is sent.
        	if (this.messageInput == null || this.messageInput.getText() == null || this.messageInput.getText().toString().length() <= 0){
        		ToastMessage msg = new ToastMessage(this.context);
				msg.show(this.config.csEmptyMessageToast,Toast.LENGTH_LONG,Gravity.CENTER);
				return;
			}

        	param.put("message", this.messageInput.getText().toString());
        	// The overlay is shown only after every check passes, so a failed check never leaves
        	// it covering the form.
        	showLoading(false);

			if (AdPopcornConfig.isTestMode)
				this.apiClient.request(8, "https://api-staging.example/ap/v1/sdk/media/addcs", param, this);
			else
				this.apiClient.request(8, "https://api.example/ap/v1/sdk/media/addcs", param, this);
		}
    	catch(Exception e) {
    	}
    }
	
    /**
     * Window setup comes before initDrawables, which sets the fullscreen flag, and both come
     * before the content is built and the campaign request is sent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    	// The style value is a percentage, so 60 gives a dim amount of 0.6 behind the dialog.
    	float opacity = ((float)StyleManager.getInstance().getInt("DIALOG_BG_OPACITY") / 100.0f);
    	WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
    	lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
    	lp.dimAmount = opacity;
    	getWindow().setAttributes(lp);

        // initDrawables must run first, because buildWindowContent reads the drawables and lists
        // it creates and loadCampaigns uses its userInfo and apiClient.
        initDrawables();
    	buildWindowContent();
        
    	// Sent last, so the response finds the lists and views ready.
    	loadCampaigns();
    }
    
	/**
	 * Adds the show-when-locked flag only when the stored preference enables it.
	 */
	@Override
    public void onAttachedToWindow() {				
		if(PreferenceHelper.getInstance().getBoolean(context, "adpopcorn_sdk_flag", "use_flag_show_When_locked_sp", false))
	    	this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);	    	
	}	
	
	/**
	 * Handles both requests, told apart by key: 7 fills the type lists and 8 reports the result of
	 * sending an inquiry.
	 */
	@Override
	public void onNetResponseListener(int requestKey, ApiResponse2 response) {
		try {
			// The overlay is hidden before parsing, so it also goes away when the body is empty or
			// malformed.
			hideLoading();
			
			if (requestKey == 7) {
				//init an campaign data
				if (response != null && response.getBody().length() > 0) {
					try {
						JSONObject jobj = new JSONObject(response.getBody());
						
						if (jobj.has("CSCampaigns")) {
							JSONArray campaignArr = jobj.getJSONArray("CSCampaigns");
							
							// Earlier campaigns are removed so the list holds only this response.
							if (this.campaigns != null) this.campaigns.clear();
							// On the first response the list holds just the fallback title (size
							// 1), so it is kept and ends up last after the front insertions; a
							// list with more than one entry is emptied entirely.
							if (this.typeTitles != null && this.typeTitles.size() > 1) this.typeTitles.clear();
							
							for (int i = 0;i < campaignArr.length();i++) {
								JSONObject cmpObj = campaignArr.getJSONObject(i);
								String auth = cmpObj.getString("Auth");
								String source = cmpObj.getString("CSSource");
								String title = cmpObj.getString("Title");
								
								// For offerwall type 2, a present, non-null FeedTitle replaces the
								// title.
								if(this.offerWallLayout != null && this.offerWallLayout.getOfferwallType() == 2){
									if(cmpObj.has("FeedTitle") && !cmpObj.isNull("FeedTitle")) { title = cmpObj.getString("FeedTitle"); }
								}
								
								int type = cmpObj.getInt("CSTypeCode");
								
								Campaign2 item = new Campaign2();
								item.setAuth(auth);
								item.setSource(source);
								item.setTitle(title);
								item.setType(type);
								
								// Front insertion reverses the server order and keeps both lists
								// aligned: campaigns A, B become campaigns [B, A] and titles [B,
								// A, fallback].
								this.campaigns.add(0, item);
								this.typeTitles.add(0, title);
							}
						}
					}
					catch(JSONException e) {
						e.printStackTrace();
					}
				}
			}
			else if (requestKey == 8) {
				// Hides the overlay for a send reply.
				hideLoading();
				
				if (response != null && response.getBody().length() > 0) {
					try {
						JSONObject jobj = new JSONObject(response.getBody());
						// A true Result shows the completion popup and returns before the failure
						// toast; false, an empty body or a parse error all fall through to the
						// toast.
						if (jobj.getBoolean("Result")) {
							confirmDialog = new CommonDialog.MessageDialog(context, themeId, config.csSendCompleteTitle, config.csSendCompleteText, -1, config.okText, new View.OnClickListener() {
								
								public void onClick(View v) {
									if (confirmDialog != null) confirmDialog.dismiss();
									CustomerSupportDialog.this.dismiss();
								}
							}, compactMode, true);
							
							// Not cancellable, so closing it always goes through OK, which also
							// closes this dialog.
							confirmDialog.setCancelable(false);
							confirmDialog.show();
							return;
						}
					}
					catch(Exception e) {}
				}
				
				// Shown for every unsuccessful send, so the form stays filled and can be sent
				// again.
				ToastMessage msg = new ToastMessage(this.context);
				msg.show(this.config.csSendFailedToast,Toast.LENGTH_LONG,Gravity.CENTER);
			}
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}

	private boolean isValidEmail(String email){
    	Pattern emailPattern = Pattern.compile("^[_a-zA-Z0-9-\\.]+@[\\.a-zA-Z0-9-]+\\.[a-zA-Z]+$");

    	Matcher emailMatcher = emailPattern.matcher(email);

    	return emailMatcher.matches();
	}
	
	/**
	 * Dismisses the history dialog opened from the top bar when this dialog stops, so it doesn't
	 * stay on screen.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		
		if (faqDialog != null && faqDialog.isShowing()) {
			faqDialog.dismiss();
			faqDialog = null;
		}
	}
}
