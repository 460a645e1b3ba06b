/*
 * Shows one campaign as a full-window pop-up, building the whole view tree in code in one of two
 * layouts chosen by the landscape flag given at construction. onCreate first sets the window dim
 * and the shared drawables and config that both builders read, so those must exist before the
 * chosen builder runs. Tapping the reward button runs joinCampaign, which shows a loading dialog
 * and sends a join request; the answer comes back through onNetResponseListener. A successful
 * answer opens the returned redirect link with an ACTION_VIEW intent, and every other outcome
 * shows an alert. The decline and close actions can store a hidden timestamp for the campaign
 * through ImpressionManager before dismissing.
 */
package com.igaworks.adpopcorn.activity.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.igaworks.adpopcorn.activity.widget.ToggleCheckView;
import com.igaworks.adpopcorn.cores.AssetImageLoader;
import com.igaworks.adpopcorn.cores.ImpressionManager;
import com.igaworks.adpopcorn.cores.SdkConfig;
import com.igaworks.adpopcorn.cores.common.AdConfig;
import com.igaworks.adpopcorn.cores.common.DisplayUtil;
import com.igaworks.adpopcorn.cores.common.ImageLoader;
import com.igaworks.adpopcorn.cores.common.Logger2;
import com.igaworks.adpopcorn.cores.common.NetworkInfo2;
import com.igaworks.adpopcorn.cores.common.TextStyler;
import com.igaworks.adpopcorn.cores.common.ViewRecycler;
import com.igaworks.adpopcorn.cores.model.ApiResponse2;
import com.igaworks.adpopcorn.cores.model.CampaignInfo;
import com.igaworks.adpopcorn.cores.net.ApiClient;
import com.igaworks.adpopcorn.style.StyleManager;
import com.safedk.android.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The dialog passes itself as the response listener to ApiClient, so join results arrive back in
 * onNetResponseListener on this same instance.
 */
public class PopupAdDialog extends Dialog implements ApiClient.ApiResponseListener {

    /**
     * Tag passed to Logger2.log for the two log lines written while handling the join response.
     */
    private final String logTag = "APPopupAdDialog";

    /**
     * Used for dp conversion, flag reads, creating views and the client, and starting the redirect
     * intent; showLoading also casts it to Activity.
     */
    private Context context;
    /**
     * Chooses the builder in onCreate and is passed on to every alert dialog so the alert can
     * match the orientation.
     */
    private boolean landscape;
    private CampaignInfo campaign;
    private AdConfig config;

    /**
     * Non-null only while a loading dialog is showing; hideLoading sets it back to null, so
     * calling hideLoading again does nothing.
     */
    private PopupDialogs.LoadingDialog loadingDialog;
    /**
     * Holds at most one alert; showAlert dismisses a showing one before creating the next.
     */
    private PopupDialogs.AlertDialog alertDialog;

    /**
     * Created on the first reward tap and reused for later taps on the same dialog.
     */
    private ApiClient apiClient;
    private GradientDrawable rewardButtonBackground;
    private GradientDrawable shadeGradient;
    private GradientDrawable dimGradient;

    /**
     * Assigned only by the landscape builder, so it stays null in portrait; every reader checks
     * for null first.
     */
    private ToggleCheckView checkView;

    /**
     * Only stores the arguments; no views exist until onCreate. The builders call campaign getters
     * without a null check, so campaign must be non-null by the time the dialog is created.
     */
    public PopupAdDialog(Context context, int theme, boolean landscape, CampaignInfo campaign) {
        super(context, theme);
        this.context = context;
        this.landscape = landscape;
        this.campaign = campaign;
    }

    /**
     * Logs the call, returns without doing anything when the intent is null, and otherwise
     * forwards to startActivity; any exception from startActivity reaches the caller, where
     * handleJoinResponse turns it into an alert.
     */
    public static void safedk_Context_startActivity(Context p0, Intent p1) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (p1 == null) {
            return;
        }
        p0.startActivity(p1);
    }

    @Override
    public void onAttachedToWindow() {
        String screenOptionKey = "use_flag_show_When_locked_sp";
        // Reads a stored boolean that defaults to false when unset, so the window appears over the
        // lock screen only when the flag has been saved as true.
        boolean isUseWhenDeviceLock = ImpressionManager.getInstance().getBoolean2(this.context, "adpopcorn_sdk_flag", screenOptionKey, false);
        if (isUseWhenDeviceLock) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Converts the stored opacity percentage to the 0 to 1 range the window expects, for
        // example 70 becomes 0.7; dividing by the float 100.0f keeps the fraction instead of
        // truncating to 0.
        float dimRatio = (float) StyleManager.getInstance().getInt("DIALOG_BG_OPACITY") / 100.0f;
        WindowManager.LayoutParams windowDimParams = new WindowManager.LayoutParams();
        // FLAG_DIM_BEHIND is what makes the dimAmount set on the next line take effect behind the
        // dialog.
        windowDimParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        windowDimParams.dimAmount = dimRatio;
        getWindow().setAttributes(windowDimParams);

        // The builders read rewardButtonText, declineText and confirmText from config, so it has
        // to be set before setContentView.
        config = AdConfig.getInstance();

        // Runs from fully transparent at the top to opaque black at the bottom; the portrait text
        // box uses it so the title and description sit on the darkest part.
        shadeGradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.argb(0, 0, 0, 0), Color.argb(255, 0, 0, 0)});
        shadeGradient.setShape(GradientDrawable.RECTANGLE);
        shadeGradient.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        // Same shape as shadeGradient but ends at alpha 204 of 255, about 80 percent black, for
        // the landscape text box.
        dimGradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{Color.argb(0, 0, 0, 0), Color.argb(204, 0, 0, 0)});
        dimGradient.setShape(GradientDrawable.RECTANGLE);
        dimGradient.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        // Both stops use the same style color, so the fill is flat; the drawable form adds the 2
        // dp rounded corners. Both layouts share this one instance.
        rewardButtonBackground = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                new int[]{StyleManager.getInstance().getInt("POPUP_AD_REWARD_BTN_BG_COLOR"),
                        StyleManager.getInstance().getInt("POPUP_AD_REWARD_BTN_BG_COLOR")});
        rewardButtonBackground.setShape(GradientDrawable.RECTANGLE);
        rewardButtonBackground.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        rewardButtonBackground.setCornerRadius((float) DisplayUtil.dpToPx(context, 2));

        // Kept last because both builders depend on the drawables and config assigned above.
        setContentView(landscape ? buildLandscapeView() : buildPortraitView());
    }

    /**
     * Builds a vertical column of a top spacer, a 420 dp media frame, a bottom spacer and a 48 dp
     * action bar. Inside the frame the image, text box and reward bar overlap, and the layout
     * relies on their heights adding up.
     */
    private View buildPortraitView() {
        String bannerTitle = campaign.getTitle();
        String bannerDesc = campaign.getDescription();
        String condition = campaign.getRewardCondition();
        String rewardAmount = campaign.getRewardText();

        // Worked geometry in the 420 dp frame: the image fills 0 to 325, the 180 dp text box ends
        // 95 dp above the bottom so it covers 145 to 325, and the 95 dp reward bar covers 325 to
        // 420, starting where the image ends.
        int imgW = DisplayUtil.dpToPx(context, 300);
        int imgH = DisplayUtil.dpToPx(context, 325);
        int contentH = DisplayUtil.dpToPx(context, 420);
        int descBoxW = DisplayUtil.dpToPx(context, 300);
        int descBoxH = DisplayUtil.dpToPx(context, 180);
        int rewardBarW = DisplayUtil.dpToPx(context, 300);
        int rewardBarH = DisplayUtil.dpToPx(context, 95);
        int rewardBtnW = DisplayUtil.dpToPx(context, 270);
        int rewardBtnH = DisplayUtil.dpToPx(context, 42);
        int bottomBarH = DisplayUtil.dpToPx(context, 48);

        LinearLayout rootLayout = new LinearLayout(context.getApplicationContext());
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        rootLayout.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);

        // This spacer and the one below the frame both have weight 1, so the frame stays
        // vertically centered in the height left above the action bar.
        View spacerAboveImage = new View(context.getApplicationContext());
        spacerAboveImage.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        rootLayout.addView(spacerAboveImage);

        FrameLayout mediaFrame = new FrameLayout(context.getApplicationContext());
        LinearLayout.LayoutParams mediaFrameLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, contentH);
        mediaFrameLp.gravity = Gravity.CENTER_HORIZONTAL;
        mediaFrame.setLayoutParams(mediaFrameLp);

        ImageView mediaImage = new ImageView(context.getApplicationContext());
        FrameLayout.LayoutParams mediaImageLp = new FrameLayout.LayoutParams(imgW, imgH);
        mediaImageLp.gravity = Gravity.CENTER_HORIZONTAL;
        mediaImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Loads the portrait image URL with the same 300 by 325 dp used for the view's layout
        // size; CENTER_CROP fills that box and cuts off any overflow.
        ImageLoader.load(context, campaign.getPortraitImageUrl(), mediaImage,
                DisplayUtil.dpToPx(context, 300),
                DisplayUtil.dpToPx(context, 325), null);
        mediaImage.setLayoutParams(mediaImageLp);
        mediaFrame.addView(mediaImage);

        LinearLayout descBox = new LinearLayout(context.getApplicationContext());
        FrameLayout.LayoutParams descBoxLp = new FrameLayout.LayoutParams(descBoxW, descBoxH);
        descBoxLp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        // A bottom margin equal to the reward bar height stacks the text box directly above the
        // bar instead of behind it.
        descBoxLp.bottomMargin = rewardBarH;
        descBox.setOrientation(LinearLayout.VERTICAL);
        // Bottom gravity packs the title and description against the lower edge of the box, over
        // the dark end of the gradient.
        descBox.setGravity(Gravity.BOTTOM);
        descBox.setBackgroundDrawable(shadeGradient);
        descBox.setLayoutParams(descBoxLp);
        mediaFrame.addView(descBox);

        TextView titleView = new TextView(context.getApplicationContext());
        titleView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        TextStyler.apply(titleView, bannerTitle,
                StyleManager.getInstance().getInt("POPUP_AD_TITLE_TEXT_SIZE_DP"),
                StyleManager.getInstance().getInt("POPUP_AD_TITLE_TEXT_COLOR"),
                null, Typeface.NORMAL, 0,
                TextUtils.TruncateAt.END, true);
        titleView.setPadding(DisplayUtil.dpToPx(context, 15), 0,
                DisplayUtil.dpToPx(context, 15), DisplayUtil.dpToPx(context, 4));
        titleView.setGravity(Gravity.LEFT);
        descBox.addView(titleView);

        TextView descView = new TextView(context.getApplicationContext());
        descView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        TextStyler.apply(descView, bannerDesc,
                StyleManager.getInstance().getInt("POPUP_AD_DESC_TEXT_SIZE_DP"),
                StyleManager.getInstance().getInt("POPUP_AD_DESC_TEXT_COLOR"),
                null, Typeface.NORMAL, 0,
                TextUtils.TruncateAt.END, false);
        descView.setPadding(DisplayUtil.dpToPx(context, 15), 0,
                DisplayUtil.dpToPx(context, 15), 0);
        descView.setGravity(Gravity.LEFT);
        descBox.addView(descView);

        // Black bar holding the condition row and the reward button at the bottom of the frame.
        LinearLayout rewardBar = new LinearLayout(context.getApplicationContext());
        FrameLayout.LayoutParams rewardBarLp = new FrameLayout.LayoutParams(rewardBarW, rewardBarH);
        rewardBarLp.topMargin = descBoxH;
        rewardBarLp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        rewardBar.setOrientation(LinearLayout.VERTICAL);
        rewardBar.setBackgroundColor(Color.parseColor("#000000"));
        rewardBar.setLayoutParams(rewardBarLp);
        mediaFrame.addView(rewardBar);

        // Icon and condition text in one row; the icon is tinted by multiplying its pixels with
        // the style color.
        LinearLayout conditionRow = new LinearLayout(context.getApplicationContext());
        LinearLayout.LayoutParams conditionRowLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        conditionRowLp.topMargin = DisplayUtil.dpToPx(context, 10);
        conditionRow.setOrientation(LinearLayout.HORIZONTAL);
        conditionRow.setLayoutParams(conditionRowLp);
        rewardBar.addView(conditionRow);

        ImageView conditionIcon = new ImageView(context.getApplicationContext());
        LinearLayout.LayoutParams conditionIconLp = new LinearLayout.LayoutParams(
                DisplayUtil.dpToPx(context, 18),
                DisplayUtil.dpToPx(context, 18));
        conditionIconLp.leftMargin = DisplayUtil.dpToPx(context, 15);
        conditionIconLp.rightMargin = DisplayUtil.dpToPx(context, 6);
        conditionIcon.setLayoutParams(conditionIconLp);
        AssetImageLoader.load(context, "igaw_ap_tcpa_ic_download_circle.png", conditionIcon, false);
        conditionIcon.setColorFilter(
                StyleManager.getInstance().getInt("PORTRAIT_POPUP_AD_REWARD_CONDITION_ICON_COLOR"),
                PorterDuff.Mode.MULTIPLY);
        conditionRow.addView(conditionIcon);

        TextView conditionText = new TextView(context.getApplicationContext());
        conditionText.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DisplayUtil.dpToPx(context, 18)));
        // The condition text uses a fixed 12 size and an 18 dp height that matches the icon, so
        // the two line up in the row.
        TextStyler.apply(conditionText, condition,
                12,
                StyleManager.getInstance().getInt("PORTRAIT_POPUP_AD_REWARD_CONDITION_TEXT_COLOR"),
                null, Typeface.NORMAL, 0,
                TextUtils.TruncateAt.END, false);
        conditionText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        conditionText.setIncludeFontPadding(false);
        conditionRow.addView(conditionText);

        // The reward button runs joinCampaign on tap; the landscape layout wires the same handler.
        LinearLayout rewardBtn = new LinearLayout(context.getApplicationContext());
        LinearLayout.LayoutParams rewardBtnLp = new LinearLayout.LayoutParams(rewardBtnW, rewardBtnH);
        rewardBtnLp.gravity = Gravity.CENTER;
        rewardBtnLp.topMargin = DisplayUtil.dpToPx(context, 10);
        rewardBtnLp.bottomMargin = DisplayUtil.dpToPx(context, 15);
        rewardBtn.setOrientation(LinearLayout.HORIZONTAL);
        rewardBtn.setGravity(Gravity.CENTER_VERTICAL);
        rewardBtn.setBackgroundDrawable(rewardButtonBackground);
        rewardBtn.setLayoutParams(rewardBtnLp);
        rewardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                joinCampaign();
            }
        });
        rewardBar.addView(rewardBtn);

        // Zero width with weight 1 lets the amount take all width left after the label and arrow,
        // pushing those two to the right edge. The amount gets a leading plus, so a reward text of
        // 100 shows as +100.
        TextView rewardAmountPre = new TextView(context.getApplicationContext());
        rewardAmountPre.setLayoutParams(new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        TextStyler.apply(rewardAmountPre, "+" + rewardAmount,
                18,
                StyleManager.getInstance().getInt("POPUP_AD_REWARD_BTN_TEXT_COLOR"),
                null, Typeface.NORMAL, 0,
                TextUtils.TruncateAt.END, true);
        rewardAmountPre.setPadding(DisplayUtil.dpToPx(context, 12), 0,
                DisplayUtil.dpToPx(context, 12), 0);
        rewardAmountPre.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        rewardBtn.addView(rewardAmountPre);

        TextView rewardLabel = new TextView(context.getApplicationContext());
        rewardLabel.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        TextStyler.apply(rewardLabel, config.rewardButtonText,
                12,
                StyleManager.getInstance().getInt("POPUP_AD_REWARD_BTN_TEXT_COLOR"),
                null, Typeface.NORMAL, 0,
                TextUtils.TruncateAt.END, true);
        rewardLabel.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        rewardBtn.addView(rewardLabel);

        // The arrow is loaded with the last argument true, unlike the icons passed false, and is
        // not tinted.
        ImageView rewardArrow = new ImageView(context.getApplicationContext());
        LinearLayout.LayoutParams rewardArrowLp = new LinearLayout.LayoutParams(
                DisplayUtil.dpToPx(context, 18),
                DisplayUtil.dpToPx(context, 18));
        rewardArrowLp.leftMargin = DisplayUtil.dpToPx(context, 6);
        rewardArrowLp.rightMargin = DisplayUtil.dpToPx(context, 12);
        rewardArrowLp.gravity = Gravity.CENTER_VERTICAL;
        rewardArrow.setLayoutParams(rewardArrowLp);
        AssetImageLoader.load(context, "igaw_ap_tcpa_ic_chevron_circle_fill_right.png", rewardArrow, true);
        rewardBtn.addView(rewardArrow);

        rootLayout.addView(mediaFrame);

        View spacerBelowImage = new View(context.getApplicationContext());
        spacerBelowImage.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        rootLayout.addView(spacerBelowImage);

        // Two equal-weight halves divided by a 1 dp separator, so decline and confirm always share
        // the bar's width evenly.
        LinearLayout actionBar = new LinearLayout(context.getApplicationContext());
        actionBar.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, bottomBarH));
        actionBar.setOrientation(LinearLayout.HORIZONTAL);
        actionBar.setBackgroundColor(Color.parseColor("#f6f6f6"));
        rootLayout.addView(actionBar);

        TextView declineAction = new TextView(context.getApplicationContext());
        declineAction.setLayoutParams(new LinearLayout.LayoutParams(0, bottomBarH, 1f));
        TextStyler.apply(declineAction, config.declineText,
                14, Color.parseColor("#7f000000"), null, Typeface.NORMAL, 0,
                TextUtils.TruncateAt.END, false);
        declineAction.setGravity(Gravity.CENTER);
        // Declining records the campaign's hidden timestamp before closing, which the confirm half
        // never does.
        declineAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
        	// Guards saveHiddenTimestamp against a missing campaign. The dialog is dismissed either way.
        	if(PopupAdDialog.this.campaign != null){
        	    ImpressionManager.getInstance().saveHiddenTimestamp(PopupAdDialog.this.context, PopupAdDialog.this.campaign.getCampaignId());
        	}
                dismiss();
            }
        });
        actionBar.addView(declineAction);

        ImageView actionSeparator = new ImageView(context.getApplicationContext());
        actionSeparator.setLayoutParams(new LinearLayout.LayoutParams(
                DisplayUtil.dpToPx(context, 1),
                LinearLayout.LayoutParams.MATCH_PARENT));
        actionSeparator.setBackgroundColor(Color.parseColor("#14000000"));
        actionBar.addView(actionSeparator);

        TextView confirmAction = new TextView(context.getApplicationContext());
        confirmAction.setLayoutParams(new LinearLayout.LayoutParams(0, bottomBarH, 1f));
        TextStyler.apply(confirmAction, config.confirmText,
                14, Color.parseColor("#7f000000"), null, Typeface.NORMAL, 0,
                TextUtils.TruncateAt.END, false);
        confirmAction.setGravity(Gravity.CENTER);
        // Confirm only dismisses; it stores nothing and sends no request.
        confirmAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        actionBar.addView(confirmAction);

        return rootLayout;
    }

    /**
     * Builds the wide layout: a 274 dp media frame with a close button, text box and reward bar
     * overlapping the image, then a 24 dp row holding a check toggle and a decline label. Unlike
     * portrait, the condition icon and text sit inside the reward button itself.
     */
    private View buildLandscapeView() {
        String bannerTitle = campaign.getTitle();
        String bannerDesc = campaign.getDescription();
        String condition = campaign.getRewardCondition();
        String rewardAmount = campaign.getRewardText();

        // Worked geometry in the 274 dp frame: the image fills all 274, the 204 dp text box ends
        // 70 dp above the bottom so it covers 0 to 204, and the 70 dp reward bar covers 204 to
        // 274, on top of the image's lower edge.
        int imgW = DisplayUtil.dpToPx(context, 524);
        int imgH = DisplayUtil.dpToPx(context, 274);
        int lsContentH = DisplayUtil.dpToPx(context, 274);
        int lsDescW = DisplayUtil.dpToPx(context, 524);
        int lsDescH = DisplayUtil.dpToPx(context, 204);
        int lsDimBarW = DisplayUtil.dpToPx(context, 524);
        int lsDimBarH = DisplayUtil.dpToPx(context, 70);
        int lsBtnW = DisplayUtil.dpToPx(context, 492);
        int lsBtnH = DisplayUtil.dpToPx(context, 42);
        int lsActionH = DisplayUtil.dpToPx(context, 24);

        LinearLayout rootLayout = new LinearLayout(context.getApplicationContext());
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        // Centered gravity with no spacers groups the frame and the action row in the middle of
        // the window.
        rootLayout.setGravity(Gravity.CENTER);

        FrameLayout mediaFrame = new FrameLayout(context.getApplicationContext());
        LinearLayout.LayoutParams mediaFrameLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, lsContentH);
        mediaFrameLp.gravity = Gravity.CENTER_HORIZONTAL;
        mediaFrame.setLayoutParams(mediaFrameLp);
        rootLayout.addView(mediaFrame);

        ImageView mediaImage = new ImageView(context.getApplicationContext());
        FrameLayout.LayoutParams mediaImageLp = new FrameLayout.LayoutParams(imgW, imgH);
        mediaImageLp.gravity = Gravity.CENTER_HORIZONTAL;
        mediaImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ImageLoader.load(context, campaign.getLandscapeImageUrl(), mediaImage,
                DisplayUtil.dpToPx(context, 524),
                DisplayUtil.dpToPx(context, 274), null);
        mediaImage.setLayoutParams(mediaImageLp);
        mediaFrame.addView(mediaImage);

        LinearLayout descBox = new LinearLayout(context.getApplicationContext());
        FrameLayout.LayoutParams descBoxLp = new FrameLayout.LayoutParams(lsDescW, lsDescH);
        descBoxLp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        descBoxLp.bottomMargin = lsDimBarH;
        descBox.setOrientation(LinearLayout.VERTICAL);
        descBox.setGravity(Gravity.BOTTOM);
        // The text box uses the lighter dim gradient here instead of the opaque one used in
        // portrait.
        descBox.setBackgroundDrawable(dimGradient);
        descBox.setLayoutParams(descBoxLp);
        mediaFrame.addView(descBox);

        // Same size as the text box but anchored to the top; it is added after the text box so the
        // close button it holds is drawn above it.
        LinearLayout topOverlay = new LinearLayout(context.getApplicationContext());
        FrameLayout.LayoutParams topOverlayLp = new FrameLayout.LayoutParams(lsDescW, lsDescH);
        topOverlayLp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.TOP;
        topOverlay.setOrientation(LinearLayout.VERTICAL);
        topOverlay.setGravity(Gravity.TOP | Gravity.RIGHT);
        topOverlay.setLayoutParams(topOverlayLp);
        mediaFrame.addView(topOverlay);

        ImageView closeButton = new ImageView(context.getApplicationContext());
        LinearLayout.LayoutParams closeButtonLp = new LinearLayout.LayoutParams(
                DisplayUtil.dpToPx(context, 32),
                DisplayUtil.dpToPx(context, 32));
        closeButtonLp.topMargin = DisplayUtil.dpToPx(context, 4);
        closeButtonLp.rightMargin = DisplayUtil.dpToPx(context, 4);
        closeButtonLp.gravity = Gravity.TOP | Gravity.RIGHT;
        closeButton.setLayoutParams(closeButtonLp);
        AssetImageLoader.load(context, "igaw_ap_tcpa_close_button.png", closeButton, false);
        // Closing stores a hidden timestamp only when the user has selected the check toggle
        // first.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });
        topOverlay.addView(closeButton);

        TextView titleView = new TextView(context.getApplicationContext());
        titleView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        TextStyler.apply(titleView, bannerTitle,
                StyleManager.getInstance().getInt("POPUP_AD_TITLE_TEXT_SIZE_DP"),
                StyleManager.getInstance().getInt("POPUP_AD_TITLE_TEXT_COLOR"),
                null, Typeface.NORMAL, 0,
                TextUtils.TruncateAt.END, true);
        titleView.setPadding(DisplayUtil.dpToPx(context, 15), 0,
                DisplayUtil.dpToPx(context, 15), DisplayUtil.dpToPx(context, 4));
        titleView.setGravity(Gravity.LEFT);
        descBox.addView(titleView);

        TextView descView = new TextView(context.getApplicationContext());
        descView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        TextStyler.apply(descView, bannerDesc,
                StyleManager.getInstance().getInt("POPUP_AD_DESC_TEXT_SIZE_DP"),
                StyleManager.getInstance().getInt("POPUP_AD_DESC_TEXT_COLOR"),
                null, Typeface.NORMAL, 0,
                TextUtils.TruncateAt.END, false);
        descView.setPadding(DisplayUtil.dpToPx(context, 15), 0,
                DisplayUtil.dpToPx(context, 15), 0);
        descView.setGravity(Gravity.LEFT);
        descBox.addView(descView);

        LinearLayout rewardBar = new LinearLayout(context.getApplicationContext());
        FrameLayout.LayoutParams rewardBarLp = new FrameLayout.LayoutParams(lsDimBarW, lsDimBarH);
        rewardBarLp.topMargin = lsDescH;
        rewardBarLp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        rewardBar.setOrientation(LinearLayout.HORIZONTAL);
        rewardBar.setGravity(Gravity.CENTER_HORIZONTAL);
        // Alpha cc, about 80 percent black, so the bottom of the image still shows through the
        // bar.
        rewardBar.setBackgroundColor(Color.parseColor("#cc000000"));
        rewardBar.setLayoutParams(rewardBarLp);
        mediaFrame.addView(rewardBar);

        // The button is 492 dp inside a 524 dp bar, and centered gravity leaves 16 dp on each
        // side.
        LinearLayout rewardBtn = new LinearLayout(context.getApplicationContext());
        LinearLayout.LayoutParams rewardBtnLp = new LinearLayout.LayoutParams(lsBtnW, lsBtnH);
        rewardBtnLp.gravity = Gravity.CENTER;
        rewardBtn.setOrientation(LinearLayout.HORIZONTAL);
        rewardBtn.setLayoutParams(rewardBtnLp);
        rewardBtn.setBackgroundDrawable(rewardButtonBackground);
        rewardBtn.setGravity(Gravity.CENTER_VERTICAL);
        rewardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                joinCampaign();
            }
        });
        rewardBar.addView(rewardBtn);

        ImageView rewardIcon = new ImageView(context.getApplicationContext());
        LinearLayout.LayoutParams rewardIconLp = new LinearLayout.LayoutParams(
                DisplayUtil.dpToPx(context, 18),
                DisplayUtil.dpToPx(context, 18));
        rewardIconLp.leftMargin = DisplayUtil.dpToPx(context, 15);
        rewardIconLp.rightMargin = DisplayUtil.dpToPx(context, 6);
        rewardIconLp.gravity = Gravity.CENTER_VERTICAL;
        rewardIcon.setLayoutParams(rewardIconLp);
        AssetImageLoader.load(context, "igaw_ap_tcpa_ic_download_circle.png", rewardIcon, false);
        rewardIcon.setColorFilter(
                StyleManager.getInstance().getInt("LANDSCAPE_POPUP_AD_REWARD_CONDITION_ICON_COLOR"),
                PorterDuff.Mode.MULTIPLY);
        rewardBtn.addView(rewardIcon);

        TextView lsConditionText = new TextView(context.getApplicationContext());
        lsConditionText.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        TextStyler.apply(lsConditionText, condition,
                12,
                StyleManager.getInstance().getInt("LANDSCAPE_POPUP_AD_REWARD_CONDITION_TEXT_COLOR"),
                null, Typeface.NORMAL, 0,
                TextUtils.TruncateAt.END, false);
        lsConditionText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        lsConditionText.setIncludeFontPadding(false);
        rewardBtn.addView(lsConditionText);

        // Same plus-prefixed amount as portrait with a size of 16 instead of 18; its weight of 1
        // takes the width left after the condition text, label and arrow.
        TextView rewardAmountPre = new TextView(context.getApplicationContext());
        rewardAmountPre.setLayoutParams(new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        TextStyler.apply(rewardAmountPre, "+" + rewardAmount,
                16,
                StyleManager.getInstance().getInt("POPUP_AD_REWARD_BTN_TEXT_COLOR"),
                null, Typeface.NORMAL, 0,
                TextUtils.TruncateAt.END, true);
        rewardAmountPre.setPadding(DisplayUtil.dpToPx(context, 12), 0,
                DisplayUtil.dpToPx(context, 12), 0);
        rewardAmountPre.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        rewardBtn.addView(rewardAmountPre);

        TextView rewardLabel = new TextView(context.getApplicationContext());
        rewardLabel.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        TextStyler.apply(rewardLabel, config.rewardButtonText,
                12,
                StyleManager.getInstance().getInt("POPUP_AD_REWARD_BTN_TEXT_COLOR"),
                null, Typeface.NORMAL, 0,
                TextUtils.TruncateAt.END, true);
        rewardLabel.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        rewardBtn.addView(rewardLabel);

        ImageView rewardArrow = new ImageView(context.getApplicationContext());
        LinearLayout.LayoutParams rewardArrowLp = new LinearLayout.LayoutParams(
                DisplayUtil.dpToPx(context, 18),
                DisplayUtil.dpToPx(context, 18));
        rewardArrowLp.leftMargin = DisplayUtil.dpToPx(context, 6);
        rewardArrowLp.rightMargin = DisplayUtil.dpToPx(context, 12);
        rewardArrowLp.gravity = Gravity.CENTER_VERTICAL;
        rewardArrow.setLayoutParams(rewardArrowLp);
        AssetImageLoader.load(context, "igaw_ap_tcpa_ic_chevron_circle_fill_right.png", rewardArrow, true);
        rewardBtn.addView(rewardArrow);

        // Sized to the 524 dp image width and placed 4 dp below the frame, with right gravity
        // pushing the toggle and decline label to the image's right edge.
        LinearLayout lsActionBar = new LinearLayout(context.getApplicationContext());
        LinearLayout.LayoutParams lsActionBarLp = new LinearLayout.LayoutParams(
                lsDescW, lsActionH);
        lsActionBarLp.topMargin = DisplayUtil.dpToPx(context, 4);
        lsActionBar.setLayoutParams(lsActionBarLp);
        lsActionBar.setOrientation(LinearLayout.HORIZONTAL);
        lsActionBar.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        rootLayout.addView(lsActionBar);

        checkView = new ToggleCheckView(context.getApplicationContext());
        LinearLayout.LayoutParams checkViewLp = new LinearLayout.LayoutParams(
                DisplayUtil.dpToPx(context, 24),
                DisplayUtil.dpToPx(context, 24));
        checkViewLp.rightMargin = DisplayUtil.dpToPx(context, 8);
        checkViewLp.gravity = Gravity.CENTER_VERTICAL;
        checkView.setLayoutParams(checkViewLp);
        // Each tap flips the selected state, which is what closeDialog reads to decide whether to
        // store the hidden timestamp.
        checkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PopupAdDialog.this.checkView != null) {
                    PopupAdDialog.this.checkView.setSelected(!PopupAdDialog.this.checkView.isSelected());
                }
            }
        });
        lsActionBar.addView(checkView);

        // Starts unselected, so a tap on the close button alone does not store a hidden timestamp.
        checkView.setSelected(false);

        TextView lsDeclineBtn = new TextView(context.getApplicationContext());
        lsDeclineBtn.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, lsActionH));
        TextStyler.apply(lsDeclineBtn, config.declineText,
                14,
                Color.parseColor("#ffffff"), null, Typeface.NORMAL, 0,
                TextUtils.TruncateAt.END, false);
        lsDeclineBtn.setGravity(Gravity.CENTER);
        // Forcing the toggle on before closeDialog means decline always stores the hidden
        // timestamp, whatever the toggle showed.
        lsDeclineBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PopupAdDialog.this.checkView != null) {
                    PopupAdDialog.this.checkView.setSelected(true);
                }
                closeDialog();
            }
        });
        lsActionBar.addView(lsDeclineBtn);

        return rootLayout;
    }

    /**
     * Shows a loading dialog only while the host Activity is not finishing; it cannot be
     * cancelled, so only hideLoading removes it. Any exception, including a context that is not an
     * Activity, is swallowed, and the join continues without a loading dialog.
     */
    private void showLoading() {
        try {
            if (!((Activity) context).isFinishing()) {
                loadingDialog = new PopupDialogs.LoadingDialog(context, PopupDialogs.getDialogTheme(context));
                loadingDialog.setCancelable(false);
                loadingDialog.show();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Stores the hidden timestamp only when campaign and checkView are both non-null and the
     * toggle is selected. The finally block dismisses the dialog even if saving or hiding the
     * loader throws.
     */
    private void closeDialog() {
        try {
            if (campaign != null && checkView != null) {
        	if(checkView.isSelected()) {
        	    ImpressionManager.getInstance().saveHiddenTimestamp(this.context, this.campaign.getCampaignId());
        	}
            }
            hideLoading();
        } catch (Exception ignored) {
        } finally {
            dismiss();
        }
    }

    private void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * The loader is shown before the request so the catch below can hide it. The request is sent
     * with number 1 and its answer comes back through onNetResponseListener, where
     * handleJoinResponse does the rest. An exception here, for example from building the
     * parameters, hides the loader and shows the generic error alert.
     */
    private void joinCampaign() {
        try {
            showLoading();

            if (apiClient == null) {
                apiClient = new ApiClient(context);
            }

            JSONObject params = new JSONObject();
            // The body carries the campaign's auth key, the current network type and a fixed
            // channel code.
            params.put("auth", campaign.getAuthKey());
            params.put("network", NetworkInfo2.getNetworkType(context));
            params.put("channel_code", 4);

            // SdkConfig.IS_STAGING chooses between the staging and the live join endpoint; both
            // use the same parameters and request number.
            if(SdkConfig.IS_STAGING) {
        	apiClient.request(1, "https://apapi-staging.adpopcorn.com/ap/v1/sdk/media/joincampaign", params, this);
            } else {
        	apiClient.request(1, "https://apapi.adpopcorn.com/ap/v1/sdk/media/joincampaign", params, this);
            }

            // The click event is logged only after the request has been sent, and only when both
            // context and campaign are present.
            if (context != null && campaign != null) {
                SdkConfig.getInstance(context).logEvent("click_popup_ad", campaign.getCampaignId());
            }

        } catch (Exception ignored) {
            hideLoading();
            showAlert(config.errorTitle, config.errorMessage);
        }
    }

    /**
     * Only request number 1, the join request, is handled; responses with any other number are
     * ignored.
     */
    @Override
    public void onNetResponseListener(int apiNo, ApiResponse2 ntvResponse) {
        switch (apiNo) {
            case 1:
                handleJoinResponse(ntvResponse);
                break;
        }
    }

    /**
     * The checks run in this order: a response flagged with an error gives the generic alert, then
     * a null response or an empty body gives the empty-response alert. A null response skips the
     * first check and ends in the second.
     */
    private void handleJoinResponse(ApiResponse2 response) {
        hideLoading();

        if (response != null && response.hasError()) {
            showAlert(config.errorTitle, config.errorMessage);
            return;
        }

        if (response == null || response.getBody().length() <= 0) {
            showAlert(config.emptyResponseTitle, config.emptyResponseMessage);
            return;
        }

        try {
            // Logged at level 3 before parsing, so the raw body is still logged when parsing later
            // fails.
            Logger2.log(context, logTag, "callbackJoinPopupAd result = " + response.getBody(), 3);

            JSONObject json = new JSONObject(response.getBody());
            // These getters throw JSONException when a key is missing or has the wrong type, which
            // ends in the generic alert in the catch below.
            boolean isSuccess = json.getBoolean("Result");
            String resultMsg = json.getString("ResultMsg");
            int resultCode = json.getInt("ResultCode");
            String redirectUrl = "";

            // Checking isNull as well as has keeps a JSON null from being read as a value; in that
            // case redirectUrl stays empty. Example:
            // {"Result":true,"ResultMsg":"ok","ResultCode":0,"RedirectURL":null} leaves it as "".
            if (json.has("RedirectURL") && !json.isNull("RedirectURL")) {
                redirectUrl = json.getString("RedirectURL");
            }

            if (!isSuccess) {
                // These result codes use the configured message instead of the server's
                if (resultCode == 999 || resultCode == 1000) {
                    showAlert(config.joinErrorTitle, config.joinRejectedMessage);
                    return;
                }

                // Any other failure code shows the server's ResultMsg under the join error title.
                showAlert(config.joinErrorTitle, resultMsg);
                return;
            }

            Logger2.log(context, logTag, "callbackJoinPopupAd success, redirectURL = " + redirectUrl, 3);

            // The loader was already hidden at the top and the field set to null, so this call
            // does nothing.
            hideLoading();

            // The dialog is not dismissed after a successful join, so it stays open while the link
            // opens. Any exception from starting the activity shows openLinkFailedMessage instead.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(redirectUrl));
            try {
                safedk_Context_startActivity(context, intent);
            } catch (Exception ignored) {
                showAlert(config.joinErrorTitle, config.openLinkFailedMessage);
            }

        } catch (JSONException e) {
            showAlert(config.errorTitle, config.errorMessage);
        }
    }

    /**
     * Keeps at most one alert on screen by dismissing and dropping any that is already showing
     * before creating the new one.
     */
    private void showAlert(String title, String message) {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
            alertDialog = null;
        }

        // The alert's single button reuses the same confirm text as the portrait action bar.
        String btnText = config.confirmText;

        try {
            alertDialog = new PopupDialogs.AlertDialog(context, PopupDialogs.getDialogTheme(context), title, message,
                    -1, btnText, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (alertDialog != null && alertDialog.isShowing()) {
                                alertDialog.dismiss();
                                alertDialog = null;
                            }
                        }
                    }, landscape, false);
            // With cancel and outside-touch dismissal both off, the alert's button is the only way
            // to close it, and the button also clears the field.
            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        } catch (Exception ignored) {
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // After the superclass stop, the whole window view tree, including both loaded images, is
        // handed to ViewRecycler.
        ViewRecycler.recycle(getWindow().getDecorView());
    }
}
