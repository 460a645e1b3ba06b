/*
 * Displays a dialog that fetches the current user's completed campaigns from a server and lists
 * each one's date, title and reward. On creation it reads style values, builds a top bar with a
 * back control and a body holding a description, a list and a footer text view, then posts a JSON
 * request through ApiClient with this dialog as the listener. The response callback hands the body
 * to parseHistory. That method either refills the item list shared with the inner adapter and
 * refreshes it, or opens an error dialog whose confirm button repeats the request. A loading
 * dialog covers the time between request and response.
 */
package com.igaworks.adpopcorn.activity.support;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.igaworks.adpopcorn.activity.popup.DialogFactory;
import com.igaworks.adpopcorn.cores.ImpressionManager;
import com.igaworks.adpopcorn.cores.UserInfo;
import com.igaworks.adpopcorn.cores.AssetImageLoader;
import com.igaworks.adpopcorn.cores.AdPopcornConfig;
import com.igaworks.adpopcorn.cores.common.AdConfig;
import com.igaworks.adpopcorn.cores.common.DisplayUtil;
import com.igaworks.adpopcorn.cores.common.TextStyler;
import com.igaworks.adpopcorn.cores.model.ApiResponse2;
import com.igaworks.adpopcorn.cores.model.CampaignHistoryItem;
import com.igaworks.adpopcorn.cores.network.ApiClient;
import com.igaworks.adpopcorn.style.APSize;
import com.igaworks.adpopcorn.style.StyleManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class CampaignHistoryDialog extends Dialog implements ApiClient.ApiResponseListener {

    /**
     * Host context, later cast to Activity in showLoading and used to build every child view and
     * sub-dialog.
     */
    private Context context = null;
    /**
     * Theme passed to super and reused for the error dialog.
     */
    private int themeId;
    /**
     * isWideLayout widens the date column in rows and is passed to the error dialog; isFullScreen
     * adds the fullscreen window flag in onCreate.
     */
    private boolean isWideLayout, isFullScreen;

    /**
     * Filled in onCreate from the client config; requestHistory reads the app key, network id and
     * usn from it, so a request must not start before onCreate.
     */
    private UserInfo userInfo;

    /**
     * At most one of each is referenced at a time, because the show methods hide the previous
     * instance before creating a new one.
     */
    private DialogFactory.LoadingDialog loadingDialog;
    private DialogFactory.ErrorDialog errorDialog;

    private ListView listView;
    private HistoryAdapter adapter;
    private TextView emptyView;

    /**
     * Created in createBody and handed to HistoryAdapter by reference, so parseHistory's clear and
     * add calls change what the adapter shows once it is notified.
     */
    private ArrayList<CampaignHistoryItem> items;

    private AdConfig textConfig;

    private LinearLayout rootLayout;

    private ApiClient apiRequester;
    /**
     * Only the value 2 changes parsing: then FeedTitle, when present, overrides Title.
     */
    private int historyType;
    /**
     * Set by the constructor used: true sends userSerial (or a network id fallback) as usn, false
     * sends the config's usn.
     */
    private boolean usesSerial = false;
    private String userSerial = "";

    /**
     * Variant for a given history type; usesSerial false makes requests send the config usn.
     */
    public CampaignHistoryDialog(Context context, int themeId, boolean isWideLayout, AdConfig textConfig, boolean isFullScreen, int historyType) {
        super(context, themeId);

        this.context = context;
        this.themeId = themeId;

        this.isWideLayout = isWideLayout;
        this.textConfig = textConfig;

        this.isFullScreen = isFullScreen;
        this.usesSerial = false;
        this.historyType = historyType;
    }

    /**
     * Root is vertical: a fixed-height top bar, then a body whose zero height and weight 1 take
     * the remaining space.
     */
    private void initLayout() {
        rootLayout = new LinearLayout(this.context);
        rootLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        rootLayout.setOrientation(LinearLayout.VERTICAL);

        rootLayout.addView(createTopBar());
        rootLayout.addView(createBody());

        this.setContentView(rootLayout);
    }

    private RelativeLayout createTopBar() {

        int textColor = StyleManager.getInstance().getInt("TOP_BAR_TEXT_COLOR");

        TextView title = new TextView(context.getApplicationContext());
        ImageView backBtn = new ImageView(context.getApplicationContext());

        RelativeLayout topBarLayout = new RelativeLayout(this.context);

        // The same dp height sizes the bar and the tap area built below, so both span the full
        // bar.
        int TOP_BAR_HEIGHT = StyleManager.getInstance().getInt("TOP_BAR_HEIGHT");
        topBarLayout.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                DisplayUtil.dpToPx(this.context, TOP_BAR_HEIGHT)));

        int topBarBgColor = StyleManager.getInstance().getInt("TOP_BAR_BG_COLOR");
        topBarLayout.setBackgroundColor(topBarBgColor);

        /**
         * TopBar Back Btn
         */
        int resourceId = StyleManager.getInstance().getInt("TOP_BAR_BACK_BTN_RESOURCE_ID");
        APSize imgSize = StyleManager.getInstance().getSize("TOP_BAR_BACK_BTN_RESOURCE_SIZE");
        RelativeLayout.LayoutParams backbtnparam = new RelativeLayout.LayoutParams(DisplayUtil.dpToPx(context, imgSize.getWidth())
                , DisplayUtil.dpToPx(context, imgSize.getHeight()));
        backbtnparam.leftMargin = DisplayUtil.dpToPx(context, StyleManager.getInstance().getInt("TOP_BAR_BACK_BTN_L_PADDING"));
        backbtnparam.rightMargin = DisplayUtil.dpToPx(context, StyleManager.getInstance().getInt("TOP_BAR_BACK_BTN_R_PADDING"));
        backbtnparam.addRule(RelativeLayout.CENTER_VERTICAL);
        backbtnparam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        backBtn.setLayoutParams(backbtnparam);
        // A resource id of -100 from the style makes the back arrow load from a bundled asset
        // image; any other value is used as a drawable resource id.
        if (resourceId == -100) {
            AssetImageLoader.loadImage(context, "igaw_ap_back_btn.png", backBtn, false);
        } else
            backBtn.setImageResource(StyleManager.getInstance().getInt("TOP_BAR_BACK_BTN_RESOURCE_ID"));
        backBtn.setScaleType(ScaleType.FIT_XY);

        /**
         * TopBar Title
         */

        int topBarTextSize = StyleManager.getInstance().getInt("TOP_BAR_TEXT_SIZE_DP");
        boolean TOP_BAR_TEXT_BOLD = StyleManager.getInstance().getBoolean("TOP_BAR_TEXT_BOLD");

        title.setIncludeFontPadding(false);
        title.setBackgroundColor(Color.TRANSPARENT);
        TextStyler.applyStyle(title, textConfig.historyTitle, topBarTextSize,
                textColor, null, Typeface.NORMAL, 1, TextUtils.TruncateAt.END,
                TOP_BAR_TEXT_BOLD);
        title.setGravity(Gravity.CENTER);

        RelativeLayout.LayoutParams titleParam = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // The title starts just past the back icon: left padding plus icon width plus right
        // padding, each converted separately; with 12, 24 and 8 dp it starts 44 dp from the left
        // edge.
        titleParam.leftMargin = DisplayUtil.dpToPx(context, StyleManager.getInstance().getInt("TOP_BAR_BACK_BTN_L_PADDING"))
                + DisplayUtil.dpToPx(context, StyleManager.getInstance().getInt("TOP_BAR_BACK_BTN_R_PADDING"))
                + DisplayUtil.dpToPx(context, imgSize.getWidth());
        titleParam.addRule(RelativeLayout.CENTER_VERTICAL);
        titleParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        title.setLayoutParams(titleParam);

        topBarLayout.addView(backBtn);
        topBarLayout.addView(title);

        // Empty 42 dp wide, full-height tap area added last, so in the RelativeLayout it lies
        // above the icon and the start of the title and takes their taps, dismissing this dialog.
        LinearLayout backBtnLayout = new LinearLayout(context.getApplicationContext());
        RelativeLayout.LayoutParams backBtnParam = new RelativeLayout.LayoutParams(DisplayUtil.dpToPx(context, 42), DisplayUtil.dpToPx(context, TOP_BAR_HEIGHT));
        backBtnParam.addRule(RelativeLayout.CENTER_VERTICAL);
        backBtnParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        backBtnLayout.setLayoutParams(backBtnParam);
        backBtnLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CampaignHistoryDialog.this.dismiss();
            }
        });
        topBarLayout.addView(backBtnLayout);
        return topBarLayout;
    }

    private LinearLayout createBody() {
        LinearLayout layout = new LinearLayout(this.context);
        // Zero height with weight 1 lets the body take all height left under the top bar.
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);

        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setFocusable(true);
        layout.setFocusableInTouchMode(true);


        TextView firstLine = new TextView(context);
        LinearLayout.LayoutParams firstLineParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        firstLineParam.gravity = Gravity.LEFT;
        firstLineParam.topMargin = DisplayUtil.dpToPx(context, 8);
        firstLineParam.leftMargin = DisplayUtil.dpToPx(context, 24);
        firstLineParam.bottomMargin = DisplayUtil.dpToPx(context, 24);
        firstLine.setLayoutParams(firstLineParam);
        TextStyler.applyStyle(firstLine, textConfig.historyDescription, 15,
                Color.parseColor("#585865"), null, Typeface.NORMAL, 0,
                TextUtils.TruncateAt.END, false);
        layout.addView(firstLine);

        // A 16 dp tinted band with no children that separates the description from the list.
        LinearLayout checkKeyLayout = new LinearLayout(context);
        LinearLayout.LayoutParams checkKeyLayoutParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(context, 16));
        checkKeyLayoutParam.bottomMargin = DisplayUtil.dpToPx(context, 8);
        checkKeyLayout.setLayoutParams(checkKeyLayoutParam);
        checkKeyLayout.setOrientation(LinearLayout.HORIZONTAL);

        checkKeyLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        checkKeyLayout.setBackgroundColor(Color.parseColor("#f2f2f5"));
        layout.addView(checkKeyLayout);

        // This list object is the one the adapter keeps; assigning a new list to the field later
        // would detach it from the adapter.
        items = new ArrayList<>();
        listView = new ListView(this.context);
        listView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        adapter = new HistoryAdapter(this.context, items);
        listView.setAdapter(adapter);
        // A transparent 1 dp divider leaves a 1 dp gap between rows, and the transparent selector
        // removes the press highlight.
        listView.setDivider(new ColorDrawable(Color.TRANSPARENT));
        listView.setDividerHeight(DisplayUtil.dpToPx(this.context, 1));
        listView.setSelector(new ColorDrawable(Color.TRANSPARENT));

        // Footer attached under the rows; it stays blank until parseHistory fills it with the
        // empty message when no rows were returned.
        emptyView = new TextView(context);
        AbsListView.LayoutParams emptyParam = new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        emptyView.setPadding(0, DisplayUtil.dpToPx(context, 15), 0, DisplayUtil.dpToPx(context, 10));
        emptyView.setLayoutParams(emptyParam);
        emptyView.setGravity(Gravity.CENTER);
        listView.addFooterView(emptyView);

        layout.addView(listView);
        return layout;
    }

    /**
     * Variant for a user serial: usesSerial is true, and historyType 0 means Title is never
     * replaced by FeedTitle.
     */
    public CampaignHistoryDialog(Context context, int themeId, boolean isWideLayout, AdConfig textConfig,
                                 boolean isFullScreen, String userSerial) {
        super(context, themeId);

        this.context = context;
        this.themeId = themeId;

        this.isWideLayout = isWideLayout;
        this.textConfig = textConfig;

        this.isFullScreen = isFullScreen;
        this.userSerial = userSerial;
        this.usesSerial = true;
        this.historyType = 0;
    }

    /**
     * Success needs a non-empty body whose Result is true and whose CompletedCampaigns is present
     * and not null; the list is then rebuilt and the method returns. A null response, empty body,
     * false Result, missing array or any exception while parsing falls through to the error
     * dialog.
     */
    private void parseHistory(ApiResponse2 res) {

        this.hideLoading();

        if (res != null) {

            try {

                if (res.getBody() != null && res.getBody().length() > 0) {

                    JSONObject root = new JSONObject(res.getBody());

                    // getBoolean throws when Result is absent or not a boolean, and the catch
                    // turns that into the error path.
                    if (root.getBoolean("Result") &&
                            root.has("CompletedCampaigns") && !root.isNull("CompletedCampaigns")) {

                        JSONArray campaignArray = root.getJSONArray("CompletedCampaigns");

                        // Clearing first keeps a retried request from appending duplicate rows.
                        if (this.items != null) this.items.clear();
                        for (int i = 0; i < campaignArray.length(); i++) {

                            JSONObject campaign = campaignArray.getJSONObject(i);

                            // Missing or null fields become empty strings, so every item gets a
                            // non-null title, date and reward.
                            String title = campaign.has("Title") && !campaign.isNull("Title") ? campaign.getString("Title") : "";

                            if (historyType == 2) {
                                if (campaign.has("FeedTitle") && !campaign.isNull("FeedTitle")) {
                                    title = campaign.getString("FeedTitle");
                                }
                            }

                            String date = campaign.has("Date") && !campaign.isNull("Date") ? campaign.getString("Date") : "";
                            String reward = campaign.has("Reward") && !campaign.isNull("Reward") ? campaign.getString("Reward") : "";

                            CampaignHistoryItem item = new CampaignHistoryItem();
                            item.setTitle(title);
                            item.setDate(date);
                            item.setReward(reward);
                            this.items.add(item);
                        }

                        // Tells the ListView the shared list changed, so it re-reads the count and
                        // rebinds rows.
                        this.adapter.notifyDataSetChanged();

                        if (this.items != null && this.items.size() == 0) {

                            TextStyler.applyStyle(this.emptyView, textConfig.emptyHistoryMessage, 12,
                                    Color.parseColor("#919191"), null, Typeface.NORMAL, 0,
                                    TextUtils.TruncateAt.END, false);
                        }

                        return;
                    }
                }
            } catch (Exception e) {
                this.hideLoading();
            }
        }

        this.showErrorDialog();
    }

    /**
     * Any previous loading dialog is dismissed first. A context that is not an Activity throws in
     * the cast and the catch leaves no loading dialog; a finishing activity gets none either.
     */
    public void showLoading(boolean isCancelable) {

        try {

            this.hideLoading();

            if (!((Activity) context).isFinishing()) {
                this.loadingDialog = new DialogFactory.LoadingDialog(context, DialogFactory.getDialogTheme(context));
                this.loadingDialog.setCancelable(isCancelable);
                this.loadingDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows a non-cancelable loading dialog, builds the JSON params from userInfo and the default
     * locale's language code, and posts them; the reply arrives through onNetResponseListener. If
     * building or posting throws, the loading dialog is removed and no error dialog is shown.
     */
    private void requestHistory() {

        try {

            this.showLoading(false);

            Locale MyLocale = Locale.getDefault();

            JSONObject params = new JSONObject();
            params.put("app_key", userInfo.getAppKey());
            params.put("adid", userInfo.getNetwork());
            params.put("language", MyLocale.getLanguage());

            // With a serial, a null or empty userSerial falls back to the network id, the same
            // value sent as adid.
            String usn = "";
            if (this.usesSerial) {
                if (this.userSerial != null && this.userSerial.length() > 0) {
                    usn = this.userSerial;
                } else {
                    usn = userInfo.getNetwork();
                }
            } else {
                usn = userInfo.getUsn();
            }
            params.put("usn", usn);

            // 9 identifies the campaign history request in the response callback
            if (AdPopcornConfig.isTestMode) {
                // The test mode flag chooses between a staging and a production endpoint; both
                // receive the same params and listener.
                apiRequester.postJson(9, "https://staging.offerwall.example/ap/v1/sdk/media/campaignhistory", params, this);
            } else {
                apiRequester.postJson(9, "https://api.offerwall.example/ap/v1/sdk/media/campaignhistory", params, this);
            }

        } catch (Exception e) {
            this.hideLoading();
        }
    }

    /**
     * Does nothing when no loading dialog exists, so parseHistory and the response callback can
     * both call it.
     */
    private void hideLoading() {

        try {

            if (loadingDialog != null) {
                this.loadingDialog.dismiss();
                this.loadingDialog = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces any error dialog with a new non-cancelable one built from textConfig strings.
     * Cancel only closes it and leaves this dialog as it is; confirm starts a new request, which
     * shows loading, then closes it.
     */
    private void showErrorDialog() {

        try {

            hideErrorDialog();

            String title = textConfig.errorTitle;
            String desc = textConfig.errorMessage;
            String cancelText = textConfig.cancelText;
            String confirmText = textConfig.confirmText;

            this.errorDialog = new DialogFactory.ErrorDialog(context, themeId, title, desc, -1, cancelText, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideErrorDialog();
                }
            }, confirmText, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestHistory();
                    hideErrorDialog();
                }
            }, isWideLayout);

            this.errorDialog.setCancelable(false);
            this.errorDialog.show();

        } catch (Exception e) {
        }
    }

    /**
     * Only a dialog that is currently showing is dismissed and released; a reference to one that
     * is not showing is kept.
     */
    private void hideErrorDialog() {

        if (errorDialog != null && errorDialog.isShowing()) {
            this.errorDialog.dismiss();
            this.errorDialog = null;
        }
    }

    /**
     * When the stored flag is true, the window gets FLAG_SHOW_WHEN_LOCKED so the dialog can appear
     * over the lock screen; the flag defaults to false.
     */
    @Override
    public void onAttachedToWindow() {
        if (ImpressionManager.getInstance().getBoolean2(context, "adpopcorn_sdk_flag", "use_flag_show_When_locked_sp", false)) {
            int flag = WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED;
            getWindow().addFlags(flag);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Casting to float before dividing keeps the fraction: a style value of 60 gives a dim
        // amount of 0.6, where integer division would give 0.
        float backgroundOpacity = (float) StyleManager.getInstance().getInt("DIALOG_BG_OPACITY") / 100;

        WindowManager.LayoutParams enable = new WindowManager.LayoutParams();
        enable.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        enable.dimAmount = backgroundOpacity;
        this.getWindow().setAttributes(enable);
        // The constructor's textConfig is replaced by the shared AdConfig instance before any view
        // reads it.
        this.textConfig = AdConfig.getInstance();

        if (isFullScreen)
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // userInfo and apiRequester must exist before requestHistory, and initLayout must run
        // before it so items, adapter and emptyView are ready when the response is parsed.
        userInfo = AdPopcornConfig.getInstance(this.context).getClientConfig();
        this.apiRequester = new ApiClient(this.context);

        this.initLayout();

        this.requestHistory();
    }

    /**
     * Calling hideLoading here and again in parseHistory does no harm because hideLoading
     * tolerates a null dialog; only action 9 is handled and other actions are ignored.
     */
    @Override
    public void onNetResponseListener(int action, ApiResponse2 res) {

        try {
            this.hideLoading();

            if (action == 9) {
                this.parseHistory(res);
            }
        } catch (Exception e) {

        }

    }

    /**
     * Reads the same list object as the outer items field, so it needs notifyDataSetChanged after
     * each change; rows are bound by position straight from that list.
     */
    private class HistoryAdapter extends BaseAdapter {
        private List<CampaignHistoryItem> items;
        private Context context;

        public HistoryAdapter(Context context, List<CampaignHistoryItem> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public int getCount() {
            return null == this.items ? 0 : this.items.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * A new row is built only when no recycled view is given; children get ids 0, 1 and 2 so a
         * recycled row's text views can be found again with findViewById.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            LinearLayout viewTag = null;

            TextView dateText = null;
            TextView titleText = null;
            TextView priceText = null;


            if (null == convertView) {

                viewTag = new LinearLayout(this.context);
                // Rows have a fixed height of 54 dp.
                viewTag.setLayoutParams(new AbsListView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dpToPx(this.context, 54)));
                viewTag.setGravity(Gravity.CENTER_VERTICAL);
                viewTag.setOrientation(LinearLayout.HORIZONTAL);

                dateText = new TextView(this.context);
                LinearLayout.LayoutParams dateTextParam = null;
                // The date column is 142 dp wide in wide layout and 42 dp otherwise, with 24 dp
                // margins on both sides.
                if (isWideLayout) {
                    dateTextParam = new LinearLayout.LayoutParams(DisplayUtil.dpToPx(this.context, 142), LinearLayout.LayoutParams.MATCH_PARENT);
                } else {
                    dateTextParam = new LinearLayout.LayoutParams(DisplayUtil.dpToPx(this.context, 42), LinearLayout.LayoutParams.MATCH_PARENT);
                }
                dateTextParam.leftMargin = DisplayUtil.dpToPx(this.context, 24);
                dateTextParam.rightMargin = DisplayUtil.dpToPx(this.context, 24);
                dateText.setLayoutParams(dateTextParam);
                dateText.setGravity(Gravity.CENTER | Gravity.LEFT);
                dateText.setId(0);
                viewTag.addView(dateText);

                titleText = new TextView(this.context);
                LinearLayout.LayoutParams titleTextParam = null;
                if (isWideLayout) {
                    // Zero width with weight 1 gives the title all width not used by the date and
                    // reward columns.
                    titleTextParam = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                } else {
                    titleTextParam = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                }
                titleTextParam.rightMargin = DisplayUtil.dpToPx(this.context, 12);
                titleText.setLayoutParams(titleTextParam);
                titleText.setGravity(Gravity.CENTER | Gravity.LEFT);
                titleText.setId(1);
                viewTag.addView(titleText);

                priceText = new TextView(this.context);
                LinearLayout.LayoutParams priceTextParam = null;
                if (isWideLayout) {
                    priceTextParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                } else {
                    priceTextParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                }
                priceTextParam.rightMargin = DisplayUtil.dpToPx(this.context, 24);
                priceText.setLayoutParams(priceTextParam);
                priceText.setGravity(Gravity.CENTER | Gravity.RIGHT);
                priceText.setId(2);
                viewTag.addView(priceText);


            } else {
                viewTag = (LinearLayout) convertView;
                dateText = (TextView) viewTag.findViewById(0);
                titleText = (TextView) viewTag.findViewById(1);
                priceText = (TextView) viewTag.findViewById(2);
            }

            // A date matching the parse pattern is shown as month.day only, dropping year, time
            // and literal text; if parsing fails, the raw string is shown unchanged.
            String dateStr = items.get(position).getDate();

            SimpleDateFormat beforeFormat = new SimpleDateFormat("yy-MM-dd HH시mm분");
            SimpleDateFormat afterFormat = new SimpleDateFormat("MM.dd");

            try {
                Date date = beforeFormat.parse(dateStr);
                dateStr = afterFormat.format(date);
            } catch (ParseException ex) {
                ex.printStackTrace();
                dateStr = items.get(position).getDate();
            }

            // Date, title and reward are restyled on every bind, so a recycled row never keeps
            // text from its previous position.
            TextStyler.applyStyle(dateText, dateStr, 15,
                    Color.parseColor("#3b3b46"), null, Typeface.NORMAL, 1,
                    TextUtils.TruncateAt.END, false);

            TextStyler.applyStyle(titleText, items.get(position).getTitle(), 16,
                    Color.parseColor("#000000"), null, Typeface.NORMAL, 1,
                    TextUtils.TruncateAt.END, false);

            TextStyler.applyStyle(priceText, items.get(position).getReward(), 16,
                    Color.parseColor("#3182f6"), null, Typeface.NORMAL, 1,
                    TextUtils.TruncateAt.END, false);


            return viewTag;

        }

    }
}
