/*
 * Turns a list of Campaign objects into rows for an Android list view, and builds and binds each
 * row in getView. When APCustomOfferwallLayout.layoutResId is 0, rows come from
 * CampaignItemLayout.a and are bound in one of two ways: as the alternate feed layout for display
 * modes 2 and 3, or as the standard campaign row. Otherwise rows are inflated from the configured
 * resource, and only the child views whose configured id is nonzero are filled. Colours, sizes and
 * corner radii are read from the StyleManager singleton. Drawables that do not vary per row are
 * built once in the constructor and shared by every row. Each view getView returns is recorded
 * through a weak reference in boundViews, so releaseViews can later pass the views to
 * ViewRecycler.
 */
package com.igaworks.adpopcorn.activity.list;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.igaworks.adpopcorn.activity.view.IconView;
import com.igaworks.adpopcorn.activity.layout.CampaignItemLayout;
import com.igaworks.adpopcorn.cores.AssetImageLoader;
import com.igaworks.adpopcorn.cores.ImpressionManager;
import com.igaworks.adpopcorn.cores.common.AdConfig;
import com.igaworks.adpopcorn.cores.common.DisplayUtil;
import com.igaworks.adpopcorn.cores.common.ImageLoader;
import com.igaworks.adpopcorn.cores.common.TextStyler;
import com.igaworks.adpopcorn.cores.common.ViewRecycler;
import com.igaworks.adpopcorn.cores.model.Campaign;
import com.igaworks.adpopcorn.style.APCustomOfferwallLayout;
import com.igaworks.adpopcorn.style.APSize;
import com.igaworks.adpopcorn.style.StyleManager;

import java.text.DecimalFormat;
import java.util.List;

public class CampaignListAdapter extends BaseAdapter {
    private Context context;
    /**
     * Forwarded only to CampaignItemLayout.a when a standard row view is created; the adapter
     * never reads it otherwise.
     */
    private int listType;
    /**
     * Chooses the reward drawable variant in the constructor and the row layout in getView: modes
     * 2 and 3 switch to the alternate layout, and mode 4 changes the reward and badge styling.
     */
    private int displayMode;
    /**
     * May be null, in which case getCount reports 0; getView indexes it directly and also compares
     * positions against its size to find the first and last rows.
     */
    private List<Campaign> campaigns;
    /**
     * Source of the fixed strings J, be, bg, bh and cl, and of the participation-type label that
     * TextStyler.apply derives together with ofid.
     */
    private AdConfig labels;
    /**
     * Passed to the row builder; when true it also suppresses the badge that the first row can
     * otherwise show.
     */
    private boolean compact;
    /**
     * Only forwarded to CampaignItemLayout.a; whether a given row is rendered as coming soon is
     * decided per campaign by campaign.p().
     */
    private boolean comingSoon;
    
    /**
     * Grows by one entry on every getView call, including calls that rebind a recycled view, so
     * one view can appear several times; the list becomes null after releaseViews.
     */
    private java.util.List<java.lang.ref.WeakReference<View>> boundViews = new java.util.ArrayList<>();
    /**
     * Passes every view still reachable through boundViews to ViewRecycler.recycle, then drops the list.
     * A reference whose view was already collected yields null, and that null is passed on as
     * well. The catch block swallows any exception, so a failure partway through leaves the
     * remaining entries unprocessed and the list still set. The method is idempotent: the null
     * check makes a second call do nothing.
     */
    public void releaseViews() {
        try {
            if (boundViews != null) {
                for (java.lang.ref.WeakReference<View> ref : boundViews) {
                    View view = ref.get();
                    ViewRecycler.recycle(view);
                }
                boundViews.clear();
                boundViews = null;
            }
        } catch (Exception ignored) {}
    }

    /**
     * Takes effect for later getView calls only; the reward drawables the constructor chose for
     * the earlier mode are not rebuilt.
     */
    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }

    /**
     * Reward background for a campaign that has not been marked as participated; its look depends
     * on the display mode at construction.
     */
    private GradientDrawable rewardDrawable;
    /**
     * Reward background used once the participateFlag check succeeds for the campaign.
     */
    private GradientDrawable checkedRewardDrawable;
    /**
     * Pill-shaped background of the participation-type badge on coming-soon rows.
     */
    private GradientDrawable comingSoonBadgeDrawable;
    private GradientDrawable comingSoonRewardDrawable;
    /**
     * The four row backgrounds below round only the top corners (first row) or only the bottom
     * corners (last row), so the list reads as one rounded card.
     */
    private GradientDrawable topRoundBackground;
    private GradientDrawable bottomRoundBackground;
    private GradientDrawable comingSoonTopBackground;
    private GradientDrawable comingSoonBottomBackground;
    
    // 피드오퍼월용 드로어블
    private GradientDrawable buttonDrawable;
    /**
     * Outlined variant of buttonDrawable with a transparent fill; the alternate layout switches
     * its button to it when the campaign is marked as participated.
     */
    private GradientDrawable buttonStrokeDrawable;

    /**
     * Stores the arguments and builds every shared drawable in one pass. Color.parseColor throws
     * IllegalArgumentException if a style string cannot be parsed, so construction depends on
     * StyleManager holding valid colour strings for these keys.
     */
    public CampaignListAdapter(Context context, List<Campaign> campaigns, AdConfig labels, boolean compact, int listType, int displayMode, boolean comingSoon) {
        this.context = context;
        this.listType = listType;
        this.displayMode = displayMode;
        this.campaigns = campaigns;
        this.labels = labels;
        this.compact = compact;
        this.comingSoon = comingSoon;

        // Outside mode 4 the plain reward box is a transparent rounded rectangle with a stroke in
        // the line colour, and the checked box is filled with that same colour.
        if (this.displayMode != 4) {
            rewardDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.TRANSPARENT, Color.TRANSPARENT});
            rewardDrawable.setShape(GradientDrawable.RECTANGLE);
            rewardDrawable.setCornerRadius(DisplayUtil.dpToPx(context, StyleManager.getInstance().getInt("CAMPAIGN_LIST_REWARD_VIEW_CORNER_ROUND_DP")));
            rewardDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            rewardDrawable.setStroke(
                    DisplayUtil.dpToPx(context, StyleManager.getInstance().getInt("CAMPAIGN_LIST_REWARD_VIEW_STROKE_DP")),
                    Color.parseColor(StyleManager.getInstance().getString("CAMPAIGN_LIST_REWARD_VIEW_LINE_COLOR"))
            );

            // Fill and stroke use the same line colour, so the participated box is a solid block
            // with no visible border.
            checkedRewardDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{
                    StyleManager.getInstance().getInt("CAMPAIGN_LIST_REWARD_VIEW_LINE_COLOR"), StyleManager.getInstance().getInt("CAMPAIGN_LIST_REWARD_VIEW_LINE_COLOR")
            });
            checkedRewardDrawable.setShape(GradientDrawable.RECTANGLE);
            checkedRewardDrawable.setCornerRadius(DisplayUtil.dpToPx(context, StyleManager.getInstance().getInt("CAMPAIGN_LIST_REWARD_VIEW_CORNER_ROUND_DP")));
            checkedRewardDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            checkedRewardDrawable.setStroke(
                    DisplayUtil.dpToPx(context, StyleManager.getInstance().getInt("CAMPAIGN_LIST_REWARD_VIEW_STROKE_DP")),
                    Color.parseColor(StyleManager.getInstance().getString("CAMPAIGN_LIST_REWARD_VIEW_LINE_COLOR"))
            );
        } else {
            // In mode 4 both reward drawables are filled with the line colour and have no stroke,
            // so plain and participated rewards share one look.
            rewardDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{
                    StyleManager.getInstance().getInt("CAMPAIGN_LIST_REWARD_VIEW_LINE_COLOR"), StyleManager.getInstance().getInt("CAMPAIGN_LIST_REWARD_VIEW_LINE_COLOR")
            });
            rewardDrawable.setShape(GradientDrawable.RECTANGLE);
            rewardDrawable.setCornerRadius(DisplayUtil.dpToPx(context, StyleManager.getInstance().getInt("CAMPAIGN_LIST_REWARD_VIEW_CORNER_ROUND_DP")));
            rewardDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);

            checkedRewardDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{
                    StyleManager.getInstance().getInt("CAMPAIGN_LIST_REWARD_VIEW_LINE_COLOR"), StyleManager.getInstance().getInt("CAMPAIGN_LIST_REWARD_VIEW_LINE_COLOR")
            });
            checkedRewardDrawable.setShape(GradientDrawable.RECTANGLE);
            checkedRewardDrawable.setCornerRadius(DisplayUtil.dpToPx(context, StyleManager.getInstance().getInt("CAMPAIGN_LIST_REWARD_VIEW_CORNER_ROUND_DP")));
            checkedRewardDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        }

        // Only the height of this size is used here, to compute the pill radius below.
        APSize comingSoonBadgeSize = StyleManager.getInstance().getSize("CAMPAIGN_LIST_COMING_SOON_BADGE_SIZE");

        comingSoonBadgeDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{
                StyleManager.getInstance().getInt("COMING_SOON_BADGE_COLOR"), StyleManager.getInstance().getInt("COMING_SOON_BADGE_COLOR")
        });
        comingSoonBadgeDrawable.setShape(GradientDrawable.RECTANGLE);
        // A radius of half the height gives fully rounded ends; for example, a 20 dp badge gets a
        // radius equal to 10 dp in pixels.
        comingSoonBadgeDrawable.setCornerRadius(DisplayUtil.dpToPx(context,
                comingSoonBadgeSize.getHeight())/2);
        comingSoonBadgeDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        comingSoonBadgeDrawable.setStroke(
                DisplayUtil.dpToPx(context, 1),
                Color.parseColor(StyleManager.getInstance().getString("COMING_SOON_BADGE_LINE_COLOR"))
        );

        // Built in every display mode with a transparent fill and the regular reward stroke;
        // getView also lowers the alpha of the reward text that carries it.
        comingSoonRewardDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{Color.TRANSPARENT, Color.TRANSPARENT});
        comingSoonRewardDrawable.setShape(GradientDrawable.RECTANGLE);
        comingSoonRewardDrawable.setCornerRadius(DisplayUtil.dpToPx(context, StyleManager.getInstance().getInt("CAMPAIGN_LIST_REWARD_VIEW_CORNER_ROUND_DP")));
        comingSoonRewardDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        comingSoonRewardDrawable.setStroke(
                DisplayUtil.dpToPx(context, StyleManager.getInstance().getInt("CAMPAIGN_LIST_REWARD_VIEW_STROKE_DP")),
                Color.parseColor(StyleManager.getInstance().getString("CAMPAIGN_LIST_REWARD_VIEW_LINE_COLOR"))
        );

        // Converted to pixels once, then shared by all four row backgrounds.
        int campaignCornerRound = DisplayUtil.dpToPx(context, StyleManager.getInstance().getInt("CAMPAIGN_LIST_CORNER_ROUND_DP"));
        topRoundBackground = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{
                StyleManager.getInstance().getInt("CAMPAIGN_LIST_BG_COLOR"), StyleManager.getInstance().getInt("CAMPAIGN_LIST_BG_COLOR")
        });
        topRoundBackground.setShape(GradientDrawable.RECTANGLE);
        // setCornerRadii takes x/y pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so only the first two corners get the radius here.
        topRoundBackground.setCornerRadii(new float[]{campaignCornerRound, campaignCornerRound, campaignCornerRound, campaignCornerRound, 0, 0, 0, 0});
        topRoundBackground.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        bottomRoundBackground = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{
                StyleManager.getInstance().getInt("CAMPAIGN_LIST_BG_COLOR"), StyleManager.getInstance().getInt("CAMPAIGN_LIST_BG_COLOR")
        });
        bottomRoundBackground.setShape(GradientDrawable.RECTANGLE);
        // The zeros now cover the top corners and the radius covers bottom-right and bottom-left.
        bottomRoundBackground.setCornerRadii(new float[]{0, 0, 0, 0, campaignCornerRound, campaignCornerRound, campaignCornerRound, campaignCornerRound});
        bottomRoundBackground.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        // Same shapes as the regular top and bottom backgrounds, but in the coming-soon background
        // colour.
        comingSoonTopBackground = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{
                StyleManager.getInstance().getInt("COMING_SOON_LAYOUT_BG_COLOR"), StyleManager.getInstance().getInt("COMING_SOON_LAYOUT_BG_COLOR")
        });
        comingSoonTopBackground.setShape(GradientDrawable.RECTANGLE);
        comingSoonTopBackground.setCornerRadii(new float[]{campaignCornerRound, campaignCornerRound, campaignCornerRound, campaignCornerRound, 0, 0, 0, 0});
        comingSoonTopBackground.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        comingSoonBottomBackground = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{
                StyleManager.getInstance().getInt("COMING_SOON_LAYOUT_BG_COLOR"), StyleManager.getInstance().getInt("COMING_SOON_LAYOUT_BG_COLOR")
        });
        comingSoonBottomBackground.setShape(GradientDrawable.RECTANGLE);
        comingSoonBottomBackground.setCornerRadii(new float[]{0, 0, 0, 0, campaignCornerRound, campaignCornerRound, campaignCornerRound, campaignCornerRound});
        comingSoonBottomBackground.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        // 피드오퍼월용 드로어블 초기화
        buttonDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{
                StyleManager.getInstance().getInt("FEED_OFFERWALL_BTN_COLOR"), StyleManager.getInstance().getInt("FEED_OFFERWALL_BTN_COLOR")
        });
        buttonDrawable.setShape(GradientDrawable.RECTANGLE);
        // Both button drawables use a fixed 3 dp radius instead of a style value, so the filled
        // and outlined buttons stay the same shape.
        buttonDrawable.setCornerRadius(DisplayUtil.dpToPx(context, 3));
        buttonDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        // The outline uses FEED_OFFERWALL_BTN_COLOR, the same colour as the filled button, so
        // toggling between the two keeps the button's colour.
        buttonStrokeDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{
                Color.TRANSPARENT, Color.TRANSPARENT
        });
        buttonStrokeDrawable.setShape(GradientDrawable.RECTANGLE);
        buttonStrokeDrawable.setCornerRadius(DisplayUtil.dpToPx(context, 3));
        buttonStrokeDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        buttonStrokeDrawable.setStroke(
                DisplayUtil.dpToPx(context, 1),
                Color.parseColor(StyleManager.getInstance().getString("FEED_OFFERWALL_BTN_COLOR"))
        );
    }

    /**
     * Caches the child views of one row and is stored as that row's tag. The hardcoded branch
     * fills most fields. The custom branch fills only the fields whose resource id is configured,
     * so any other field stays null there.
     */
    public class CampaignViewHolder {
        public LinearLayout contentLayout;
        public LinearLayout background;
        public IconView appIcon;
        public ImageView videoIcon;
        public LinearLayout iconArea;
        public TextView titleText;
        public TextView scheduleText;
        public LinearLayout rewardBox;
        public TextView rewardText;
        public ImageView badgeIcon;
        public TextView partiTypeText;
        public ImageView dividerView;

        public ImageView firstBadgeIcon; // 첫 번째 아이템의 뱃지 아이콘
        public ImageView extraIcon; // 추가 아이콘
        /**
         * Set only when the holder is created, so on a recycled view it keeps the position that
         * was first bound to that view.
         */
        public int position; // 아이템의 인덱스를 저장하기 위한 필드

        // 커스텀 오퍼월 레이아웃용
        public ImageView campaignIcon; // 커스텀 레이아웃의 캠페인 아이콘

        /**
         * Looked up only by the custom-layout branch, which fills it from campaign.k().
         */
        public TextView conditionText; // 커스텀 레이아웃의 참여조건 텍스트
        
        // 피드오퍼월 레이아웃용 필드
        public LinearLayout altLayout;
        /**
         * Looked up by fixed ids 101–106 in the hardcoded layout and bound only when the display
         * mode is 2 or 3.
         */
        public ImageView altIcon;
        public TextView altTitle;
        public TextView altSubtitle;
        public TextView altReward;
        public TextView altDate;
        public TextView altButton;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty rather than raising an error.
        return campaigns == null ? 0 : campaigns.size();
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
        // position must be a valid index into campaigns; getCount returning the list size is what
        // keeps the list view within that range.
        final Campaign campaign = campaigns.get(position);

        // All per-campaign values are read before branching, because both the hardcoded and the
        // custom layout paths use them.
        String appIconUrl = campaign.b();
        String feedofferwallBanner = campaign.u();
        String title = campaign.e();
        String reward = campaign.l();
        final int ofid = campaign.i();
        final String campaignKey = campaign.c();
        final int badgeType = campaign.o();
        // A local copy of the mode is used for the layout choice, while the first-row badge and
        // badge styling read the field directly; within one call both hold the same value.
        final int displayMode = this.displayMode;

        // The badge text colour, the badge background colour and the participation-type label are
        // all derived from ofid.
        int badgeTextColor = TextStyler.b(ofid);
        int badgeBgColor = TextStyler.apply(ofid);
        String partiType = TextStyler.apply(labels, ofid);

        // Decides the coming-soon styling for this row: background colour, badge text, schedule
        // text, reward opacity and icon tint.
        boolean isComingSoon = campaign.p();
        int comingSoonCompletionRate = campaign.q();
        String completionDate = campaign.r();

        APSize campaignBadgeSize = StyleManager.getInstance().getSize("CAMPAIGN_LIST_BADGE_SIZE");
        APSize comingSoonBadgeSize = StyleManager.getInstance().getSize("CAMPAIGN_LIST_COMING_SOON_BADGE_SIZE");

        // Created on every call instead of in the constructor because its colour depends on this
        // campaign's ofid; like the coming-soon badge, its radius is half its height.
        GradientDrawable badgeDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{
                badgeBgColor, badgeBgColor
        });
        badgeDrawable.setShape(GradientDrawable.RECTANGLE);
        badgeDrawable.setCornerRadius(DisplayUtil.dpToPx(context,
                campaignBadgeSize.getHeight())/2);
        badgeDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);

        // Chosen on every call from a static setting, so a convertView passed back in is assumed
        // to have been built by the same branch; both branches store a CampaignViewHolder as the
        // tag.
        if (APCustomOfferwallLayout.layoutResId == 0) {
            // 하드코딩된 레이아웃 사용
            CampaignViewHolder holder;
        
        if (convertView == null) {
            holder = new CampaignViewHolder();
            // Only a newly built row receives the compact, listType, displayMode and comingSoon
            // values; a recycled row keeps whatever structure it was built with.
            convertView = CampaignItemLayout.a(context, this.compact, true, this.listType, this.displayMode, this.comingSoon);

            // Children are found by the fixed integer ids 0–13 and 100–106, so the view returned
            // by CampaignItemLayout.a must carry these ids; otherwise the matching holder fields
            // are null and later calls on them fail.
            holder.contentLayout = convertView.findViewById(0);
            holder.background = convertView.findViewById(1);
            holder.appIcon = convertView.findViewById(2);
            holder.videoIcon = convertView.findViewById(3);
            holder.iconArea = convertView.findViewById(4);
            holder.titleText = convertView.findViewById(5);
            holder.scheduleText = convertView.findViewById(6);
            holder.rewardBox = convertView.findViewById(7);
            holder.rewardText = convertView.findViewById(8);
            holder.badgeIcon = convertView.findViewById(9);
            holder.partiTypeText = convertView.findViewById(10);
            holder.dividerView = convertView.findViewById(11);
            
            holder.firstBadgeIcon = convertView.findViewById(12);
            holder.extraIcon = convertView.findViewById(13);
            
            // 피드오퍼월 레이아웃용 뷰들 초기화
            holder.altLayout = convertView.findViewById(100);
            holder.altIcon = convertView.findViewById(101);
            holder.altTitle = convertView.findViewById(102);
            holder.altSubtitle = convertView.findViewById(103);
            holder.altReward = convertView.findViewById(104);
            holder.altDate = convertView.findViewById(105);
            holder.altButton = convertView.findViewById(106);
            
            // position 저장
            holder.position = position;

            // Tagging the row lets the else branch reuse the holder without repeating the lookups.
            convertView.setTag(holder);
        } else {
            // The cast assumes that every convertView handed back to this branch was tagged with a
            // CampaignViewHolder.
            holder = (CampaignViewHolder) convertView.getTag();
        }

            // Modes 2 and 3 hide the standard content and both extra icons and show only the
            // alternate layout; every other mode takes the standard-row path below.
            if (displayMode == 2 || displayMode == 3) {
                holder.contentLayout.setVisibility(View.GONE);
                holder.firstBadgeIcon.setVisibility(View.GONE);
                holder.extraIcon.setVisibility(View.GONE);
                // 피드오퍼월 레이아웃 표시
                holder.altLayout.setVisibility(View.VISIBLE);
            
                // 데이터 바인딩
                TextStyler.apply(holder.altTitle, campaign.v(), 16, Color.parseColor("#000000"), null, 0, 0, TextUtils.TruncateAt.END, false);
                // The subtitle is shown with one trailing space appended to campaign.w().
                TextStyler.apply(holder.altSubtitle, campaign.w()+" ", 14, Color.parseColor("#6c757d"), null, 0, 0, TextUtils.TruncateAt.END, false);

                // 천 단위 구분 표기
                String tempRewardStr;
                try {
                    // The grouping pattern inserts commas every three digits, for example 1234567
                    // becomes "1,234,567", and the line below prefixes it to give "+1,234,567".
                    tempRewardStr = new DecimalFormat("###,###").format(campaign.t());
                }
                catch(Exception exp) {
                    // DecimalFormat.format throws IllegalArgumentException when the value is not a
                    // number, and in that case the raw value is used as a string.
                    tempRewardStr = campaign.t()+"";
                }

                TextStyler.apply(holder.altReward, "+" + tempRewardStr, 14, StyleManager.getInstance().getInt("FEED_OFFERWALL_LIST_REWARD_TEXT_COLOR"), null, 0, 0, TextUtils.TruncateAt.END, true);
                TextStyler.apply(holder.altDate, campaign.s(), 14, StyleManager.getInstance().getInt("FEED_OFFERWALL_LIST_REWARD_TEXT_COLOR"), null, 0, 0, TextUtils.TruncateAt.END, true);

                String btnText = labels.cl;
                // Only ofid 7 or 23 can switch the button. The participateFlag lookup for this
                // campaignKey then selects labels.J, blue text and the outline drawable; otherwise
                // labels.cl is shown in white on the filled drawable.
                if ((ofid == 7 || ofid == 23) && ImpressionManager.a().a(context, "participateFlag", campaignKey, false)) {
                    btnText = labels.J;
                    TextStyler.apply(holder.altButton, btnText, 14, Color.parseColor("#4169e1"), null, 0, 0, TextUtils.TruncateAt.END, false);
                    holder.altButton.setBackgroundDrawable(buttonStrokeDrawable);
                } else {
                    TextStyler.apply(holder.altButton, btnText, 14, Color.parseColor("#ffffff"), null, 0, 0, TextUtils.TruncateAt.END, false);
                    holder.altButton.setBackgroundDrawable(buttonDrawable);
                }

                // 배너 처리
                holder.altIcon.setTag(feedofferwallBanner);
                // Clears whatever image the recycled view still held before the banner load
                // starts; passing 0 for both sizes asks ImageLoader for no target dimensions.
                holder.altIcon.setImageDrawable(null);
                ImageLoader.load(context, feedofferwallBanner, holder.altIcon, 0, 0, null);
            } else {
                // Both visibilities are reset on every bind because a recycled row may last have
                // been bound in mode 2 or 3.
                holder.contentLayout.setVisibility(View.VISIBLE);
                // 피드오퍼월 레이아웃 숨김
                holder.altLayout.setVisibility(View.GONE);

                // 리스트가 가장 첫번째인경우에 한하여 첫번째 아이템 뱃지 표시
                    if (position == 0 && campaign.h() && !compact && this.displayMode != 4) {
                    // Shown only for the row at position 0 when campaign.h() is true, compact is
                    // false and the mode is not 4. Both branches hide extraIcon and clear the
                    // iconArea background, so only firstBadgeIcon differs.
                    holder.firstBadgeIcon.setVisibility(View.VISIBLE);
                    holder.extraIcon.setVisibility(View.GONE);
                    // iconArea 배경 제거
                    holder.iconArea.setBackgroundColor(Color.TRANSPARENT);
                } else {
                    holder.firstBadgeIcon.setVisibility(View.GONE);
                    holder.extraIcon.setVisibility(View.GONE);
                    holder.iconArea.setBackgroundColor(Color.TRANSPARENT);
                }

                // Position 0 gets the top-rounded background, the last position the bottom-rounded
                // one, and middle rows a flat colour. With a single campaign, position 0 is also
                // the last, and the first test wins, so only its top corners are rounded.
                if (isComingSoon) {
                    if (position == 0) {
                        holder.background.setBackgroundDrawable(comingSoonTopBackground);
                    } else if (position == campaigns.size() - 1) {
                        holder.background.setBackgroundDrawable(comingSoonBottomBackground);
                    } else {
                        holder.background.setBackgroundColor(StyleManager.getInstance().getInt("COMING_SOON_LAYOUT_BG_COLOR"));
                    }
                }
                else {
                    if (position == 0) {
                        holder.background.setBackgroundDrawable(topRoundBackground);
                    } else if (position == campaigns.size() - 1) {
                        holder.background.setBackgroundDrawable(bottomRoundBackground);
                    } else {
                        holder.background.setBackgroundColor(StyleManager.getInstance().getInt("CAMPAIGN_LIST_BG_COLOR"));
                    }
                }

                // Rows with ofid 16, 26 or 27 overlay the bundled play icon; for any other value
                // the icon is hidden so a recycled row does not keep it.
                if (ofid == 16 || ofid == 26 || ofid == 27) {
                    holder.videoIcon.setVisibility(View.VISIBLE);
                    AssetImageLoader.loadBitmap(context, "igaw_ap_ic_play.png", holder.videoIcon, false);
                } else {
                    holder.videoIcon.setVisibility(View.GONE);
                }

                // Participation is checked in two independent tests. Since one ofid cannot match
                // both, at most one of them sets rewardTextValue.
                boolean isParticipation = false;
                String rewardTextValue = "";

                if ((ofid == 7 || ofid == 23) && ImpressionManager.a().a(context, "participateFlag", campaignKey, false)) {
                    rewardTextValue = labels.J;
                    isParticipation = true;
                }

                // For ofid 25 the label is labels.be instead of labels.J; the same participateFlag
                // lookup decides it.
                if (ofid == 25 && ImpressionManager.a().a(context, "participateFlag", campaignKey, false)) {
                    rewardTextValue = labels.be;
                    isParticipation = true;
                }

                // Resets opacity because a recycled view may last have shown a coming-soon row,
                // which lowers the alpha further down.
                holder.rewardText.setAlpha(1);

                // Three cases: a participated campaign shows its label padded with one space on
                // each side on the checked drawable; an empty or null reward shows nothing and no
                // background; any other reward shows the reward string on rewardDrawable.
                if (isParticipation) {
                    TextStyler.apply(holder.rewardText, " " + rewardTextValue + " ", StyleManager.getInstance().getInt("CAMPAIGN_LIST_REWARD_VIEW_TEXT_SIZE_DP"), Color.parseColor(StyleManager.getInstance().getString("CAMPAIGN_LIST_REWARD_VIEW_CHECKED_TEXT_COLOR")), null, 0, 0, TextUtils.TruncateAt.END, false);
                    holder.rewardText.setBackgroundDrawable(checkedRewardDrawable);
                } else if (reward == null || reward.length() == 0) {
                    TextStyler.apply(holder.rewardText, "", StyleManager.getInstance().getInt("CAMPAIGN_LIST_REWARD_VIEW_TEXT_SIZE_DP"), Color.parseColor(StyleManager.getInstance().getString("CAMPAIGN_LIST_REWARD_VIEW_CHECKED_TEXT_COLOR")), null, 0, 1, TextUtils.TruncateAt.END, false);
                    holder.rewardText.setBackgroundDrawable(null);
                } else {
                    int rewardTextSize = StyleManager.getInstance().getInt("CAMPAIGN_LIST_REWARD_VIEW_TEXT_SIZE_DP");
                    // Longer rewards get a smaller font. With a style size of 14, a 10-character
                    // reward drops to 10, a 7- or 8-character reward to 12, and a shorter one
                    // stays at 14.
                    if (reward.length() >= 9) {
                        rewardTextSize = rewardTextSize - 4;
                    } else if (reward.length() >= 7) {
                        rewardTextSize = rewardTextSize - 2;
                    }
                    TextStyler.apply(holder.rewardText, reward, rewardTextSize, Color.parseColor(StyleManager.getInstance().getString("CAMPAIGN_LIST_REWARD_VIEW_TEXT_COLOR")), null, 0, 0, TextUtils.TruncateAt.END, false);
                    holder.rewardText.setBackgroundDrawable(rewardDrawable);
                }

                // Title styling comes entirely from the style keys; the 2 passed here is the same
                // value the schedule text uses.
                TextStyler.apply(holder.titleText, title, StyleManager.getInstance().getInt("CAMPAIGN_LIST_TITLE_TEXT_SIZE_DP"), Color.parseColor(StyleManager.getInstance().getString("CAMPAIGN_LIST_TITLE_TEXT_COLOR")), null, 0, 2, TextUtils.TruncateAt.END, false);

                LinearLayout.LayoutParams badgeIconParam;
                // Regular rows get the ofid-coloured badge, a hidden schedule line, the regular
                // divider colour and an untinted icon. Coming-soon rows get the fixed badge
                // drawable, a visible schedule, a faded reward and a tinted icon.
                if (!isComingSoon) {
                    if (this.displayMode != 4) {
                        holder.partiTypeText.setBackgroundDrawable(badgeDrawable);
                        TextStyler.apply(holder.partiTypeText, partiType, StyleManager.getInstance().getInt("CAMPAIGN_LIST_BADGE_TEXT_SIZE_DP"), badgeTextColor, null, 0, 1, TextUtils.TruncateAt.END, false);
                        // A label longer than 9 characters is forced to 9 dip after styling; for
                        // example, a 10-character label drops to 9 dip regardless of the style
                        // size.
                        if (partiType != null && partiType.length() > 9) {
                            holder.partiTypeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9);
                        }
                    } else {
                        // In mode 4 the label is styled the same way but no pill background is
                        // assigned.
                        TextStyler.apply(holder.partiTypeText, partiType, StyleManager.getInstance().getInt("CAMPAIGN_LIST_BADGE_TEXT_SIZE_DP"), badgeTextColor, null, 0, 1, TextUtils.TruncateAt.END, false);
                        if (partiType != null && partiType.length() > 9) {
                            holder.partiTypeText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 9);
                        }
                    }
                    holder.scheduleText.setVisibility(View.GONE);

                    // Every row except the last shows a divider, so the list ends without a
                    // trailing line.
                    if (position < campaigns.size() - 1) {
                        holder.dividerView.setVisibility(View.VISIBLE);
                        holder.dividerView.setBackgroundColor(Color.parseColor(StyleManager.getInstance().getString("CAMPAIGN_LIST_DIVIDER_COLOR")));
                    } else {
                        holder.dividerView.setVisibility(View.GONE);
                    }

                    // Removes the tint that a coming-soon row applies, in case this view was
                    // recycled from one.
                    holder.appIcon.clearColorFilter();

                    // Regular badges take CAMPAIGN_LIST_BADGE_SIZE, and coming-soon badges take
                    // the separate coming-soon size below.
                    badgeIconParam = new LinearLayout.LayoutParams(
                            DisplayUtil.dpToPx(context, campaignBadgeSize.getWidth()),
                            DisplayUtil.dpToPx(context, campaignBadgeSize.getHeight())
                    );
                } else {
                    // A completion rate of exactly 1 selects labels.bg; any other value selects
                    // labels.bh. Both cases show completionDate in the schedule line.
                    if (comingSoonCompletionRate == 1) {
                        TextStyler.apply(holder.partiTypeText, labels.bg, StyleManager.getInstance().getInt("CAMPAIGN_LIST_BADGE_TEXT_SIZE_DP"), Color.parseColor(StyleManager.getInstance().getString("COMING_SOON_BADGE_TEXT_COLOR")), null, 0, 1, TextUtils.TruncateAt.END, false);
                        TextStyler.apply(holder.scheduleText, completionDate, StyleManager.getInstance().getInt("COMING_SOON_BADGE_DESC_TEXT_SIZE_DP"), Color.parseColor(StyleManager.getInstance().getString("COMING_SOON_BADGE_DESC_TEXT_COLOR")), null, 0, 2, TextUtils.TruncateAt.END, false);
                    } else {
                        TextStyler.apply(holder.partiTypeText, labels.bh, StyleManager.getInstance().getInt("CAMPAIGN_LIST_BADGE_TEXT_SIZE_DP"), Color.parseColor(StyleManager.getInstance().getString("COMING_SOON_BADGE_TEXT_COLOR")), null, 0, 1, TextUtils.TruncateAt.END, false);
                        TextStyler.apply(holder.scheduleText, completionDate, StyleManager.getInstance().getInt("COMING_SOON_BADGE_DESC_TEXT_SIZE_DP"), Color.parseColor(StyleManager.getInstance().getString("COMING_SOON_BADGE_DESC_TEXT_COLOR")), null, 0, 2, TextUtils.TruncateAt.END, false);
                    }

                    badgeIconParam = new LinearLayout.LayoutParams(
                            DisplayUtil.dpToPx(context, comingSoonBadgeSize.getWidth()),
                            DisplayUtil.dpToPx(context, comingSoonBadgeSize.getHeight())
                    );
                    // The coming-soon badge drawable is the shared instance from the constructor,
                    // so it replaces the per-call badgeDrawable on this row.
                    holder.partiTypeText.setBackgroundDrawable(comingSoonBadgeDrawable);
                    holder.scheduleText.setVisibility(View.VISIBLE);

                    holder.rewardText.setBackgroundDrawable(comingSoonRewardDrawable);
                    // The style value is read as a percentage, so a value of 40 gives an alpha of
                    // 0.4 on the reward text.
                    float comingSoonRewardOpacity = StyleManager.getInstance().getInt("CAMPAIGN_LIST_COMING_SOON_REWARD_VIEW_OPACITY") / 100.0f;
                    holder.rewardText.setAlpha(comingSoonRewardOpacity);

                    if (position < campaigns.size() - 1) {
                        holder.dividerView.setVisibility(View.VISIBLE);
                        holder.dividerView.setBackgroundColor(Color.parseColor(StyleManager.getInstance().getString("SCHEDULE_CAMPAIGN_LIST_DIVIDER_COLOR")));
                    } else {
                        holder.dividerView.setVisibility(View.GONE);
                    }

                    // SRC_ATOP draws the colour only over the icon's opaque pixels, tinting the
                    // icon without filling its transparent areas.
                    holder.appIcon.setColorFilter(0x1a000000, PorterDuff.Mode.SRC_ATOP);
                }

                // The 10 dp right margin is added to whichever size was chosen above, and then
                // applied to the badge.
                badgeIconParam.rightMargin = DisplayUtil.dpToPx(context, 10);
                holder.partiTypeText.setLayoutParams(badgeIconParam);
                
                // 뱃지 처리
                if (!StyleManager.getInstance().getBoolean("DISABLE_CAMPAIGN_BADGE")) {
                    // A style flag hides every badge. When the flag is not set, badge types 1, 2
                    // and 3 load their bundled images and any other type hides the view.
                    if (badgeType == 1) {
                        holder.badgeIcon.setVisibility(View.VISIBLE);
                        AssetImageLoader.loadBitmap(context, "igaw_ap_badge_new.png", holder.badgeIcon, false);
                    } else if (badgeType == 2) {
                        holder.badgeIcon.setVisibility(View.VISIBLE);
                        AssetImageLoader.loadBitmap(context, "igaw_ap_badge_hot.png", holder.badgeIcon, false);
                    } else if (badgeType == 3) {
                        holder.badgeIcon.setVisibility(View.VISIBLE);
                        AssetImageLoader.loadBitmap(context, "igaw_ap_badge_end.png", holder.badgeIcon, false);
                    } else {
                        holder.badgeIcon.setVisibility(View.GONE);
                    }
                } else {
                    holder.badgeIcon.setVisibility(View.GONE);
                }

                // 아이콘 처리
                holder.appIcon.setTag(appIconUrl);
                // Clears the recycled view's previous icon before the load starts; the tag set
                // just above records the URL this row now expects.
                holder.appIcon.setImageDrawable(null);
                // The icon is requested at the style's icon size converted from dp to pixels.
                APSize appIconSize = StyleManager.getInstance().getSize("CAMPAIGN_LIST_APP_ICON_SIZE");
                ImageLoader.load(
                        context,
                        appIconUrl,
                        holder.appIcon,
                        DisplayUtil.dpToPx(context, appIconSize.getWidth()),
                        DisplayUtil.dpToPx(context, appIconSize.getHeight()),
                        null
                );
            }
            // Recorded every time a row is bound, not only when it is created.
            boundViews.add(new java.lang.ref.WeakReference<>(convertView));
            return convertView;

        } else {
            // 동적 커스텀 레이아웃 사용
            CampaignViewHolder holder;
            // Holds either the newly inflated row or the recycled convertView, and is the view
            // returned and recorded at the end.
            View view;
            
            if (convertView == null) {
                holder = new CampaignViewHolder();
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflating with the parent but attachToRoot false applies the parent's layout
                // params without adding the row, which the list view does itself.
                view = inflater.inflate(APCustomOfferwallLayout.layoutResId, parent, false);
                
                // 각 뷰 ID를 동적으로 찾아서 holder에 저장
                if (APCustomOfferwallLayout.backgroundLayoutResId != 0) {
                    // Each optional view is looked up only when its resource id is configured;
                    // every later use checks the same id, so views that were not configured stay
                    // null and are never touched.
                    holder.background = view.findViewById(APCustomOfferwallLayout.backgroundLayoutResId);
                }
                if (APCustomOfferwallLayout.campaignIconIvResId != 0) {
                    holder.campaignIcon = view.findViewById(APCustomOfferwallLayout.campaignIconIvResId);
                }
                if (APCustomOfferwallLayout.videoIconIvResId != 0) {
                    holder.videoIcon = view.findViewById(APCustomOfferwallLayout.videoIconIvResId);
                }
                if (APCustomOfferwallLayout.titleTvResId != 0) {
                    holder.titleText = view.findViewById(APCustomOfferwallLayout.titleTvResId);
                }
                if (APCustomOfferwallLayout.scheduleTvResId != 0) {
                    holder.scheduleText = view.findViewById(APCustomOfferwallLayout.scheduleTvResId);
                }
                if (APCustomOfferwallLayout.rewardTvResId != 0) {
                    holder.rewardText = view.findViewById(APCustomOfferwallLayout.rewardTvResId);
                }
                if (APCustomOfferwallLayout.badgeIconIvResId != 0) {
                    holder.badgeIcon = view.findViewById(APCustomOfferwallLayout.badgeIconIvResId);
                }
                if (APCustomOfferwallLayout.partiTypeTvResId != 0) {
                    holder.partiTypeText = view.findViewById(APCustomOfferwallLayout.partiTypeTvResId);
                }
                if (APCustomOfferwallLayout.conditionTvResId != 0) {
                    holder.conditionText = view.findViewById(APCustomOfferwallLayout.conditionTvResId);
                }
                
                // As in the hardcoded branch, this is recorded only when the holder is created.
                holder.position = position;
                view.setTag(holder);
            } else {
                holder = (CampaignViewHolder) convertView.getTag();
                view = convertView;
            }

            // 백그라운드 색상 설정
            if (APCustomOfferwallLayout.backgroundLayoutResId != 0) {
                // Coming-soon rows get a translucent black background, and all other rows get
                // white.
                holder.background.setBackgroundColor(isComingSoon ? Color.parseColor("#1a000000") : Color.parseColor("#ffffff"));
            }
            // 높이값 설정
            if (APCustomOfferwallLayout.backgroundLayoutResId != 0) {
                // Replaces the background view's layout params on each bind; the configured height
                // is passed straight to AbsListView.LayoutParams, which takes it in pixels.
                holder.background.setLayoutParams(new android.widget.AbsListView.LayoutParams(
                    android.widget.AbsListView.LayoutParams.MATCH_PARENT, 
                    APCustomOfferwallLayout.height));
            }

            // 비디오 아이콘 표시/숨김
            if (APCustomOfferwallLayout.videoIconIvResId != 0) {
                // Uses the same ofid 16, 26 and 27 rule as the hardcoded row.
                if (ofid == 16 || ofid == 26 || ofid == 27) {
                    holder.videoIcon.setVisibility(View.VISIBLE);
                    AssetImageLoader.loadBitmap(context, "igaw_ap_ic_play.png", holder.videoIcon, false);
                } else {
                    holder.videoIcon.setVisibility(View.GONE);
                }
            }

            // 리워드 텍스트 설정
            if (APCustomOfferwallLayout.rewardTvResId != 0) {
                boolean isParticipation = false;
                String rewardTextValue = "";

                // Uses the same participation rules as the hardcoded row, but the result is set as
                // plain text with no styling or background.
                if ((ofid == 7 || ofid == 23) && ImpressionManager.a().a(context, "participateFlag", campaignKey, false)) {
                    rewardTextValue = labels.J;
                    isParticipation = true;
                }

                if (ofid == 25 && ImpressionManager.a().a(context, "participateFlag", campaignKey, false)) {
                    rewardTextValue = labels.be;
                    isParticipation = true;
                }

                if (isParticipation) {
                    holder.rewardText.setText(" " + rewardTextValue + " ");
                } else if (reward == null || reward.length() == 0) {
                    holder.rewardText.setText("");
                } else {
                    holder.rewardText.setText(reward);
                }
            }

            // 타이틀 텍스트 설정
            if (APCustomOfferwallLayout.titleTvResId != 0) {
                // The title is set as plain text; the custom layout's own XML supplies its
                // styling.
                holder.titleText.setText(title);
            }

            // 배지 텍스트 설정
            if (!isComingSoon) {
                // On regular rows the schedule line is hidden and any tint left from a coming-soon
                // row is removed.
                if (APCustomOfferwallLayout.partiTypeTvResId != 0) {
                    holder.partiTypeText.setText(partiType);
                }
                if (APCustomOfferwallLayout.scheduleTvResId != 0) {
                    holder.scheduleText.setVisibility(View.GONE);
                }
                if (APCustomOfferwallLayout.campaignIconIvResId != 0) {
                    holder.campaignIcon.clearColorFilter();
                }
            } else {
                // Uses the same completion-rate rule as the hardcoded row: a rate of 1 selects
                // labels.bg and any other rate selects labels.bh.
                if (comingSoonCompletionRate == 1) {
                    if (APCustomOfferwallLayout.partiTypeTvResId != 0) {
                        holder.partiTypeText.setText(labels.bg);
                    }
                    if (APCustomOfferwallLayout.scheduleTvResId != 0) {
                        holder.scheduleText.setText(completionDate);
                    }
                } else {
                    if (APCustomOfferwallLayout.partiTypeTvResId != 0) {
                        holder.partiTypeText.setText(labels.bh);
                    }
                    if (APCustomOfferwallLayout.scheduleTvResId != 0) {
                        holder.scheduleText.setText(completionDate);
                    }
                }
                if (APCustomOfferwallLayout.scheduleTvResId != 0) {
                    holder.scheduleText.setVisibility(View.VISIBLE);
                }
                if (APCustomOfferwallLayout.campaignIconIvResId != 0) {
                    // Applies the same tint as the hardcoded coming-soon row, so the custom icon
                    // looks faded in the same way.
                    holder.campaignIcon.setColorFilter(0x1a000000, PorterDuff.Mode.SRC_ATOP);
                }
            }

            // 뱃지
            if (!StyleManager.getInstance().getBoolean("DISABLE_CAMPAIGN_BADGE")) {
                // Uses the same badge-type rule as the hardcoded row, guarded by the configured
                // badge view id.
                if (APCustomOfferwallLayout.badgeIconIvResId != 0) {
                if (badgeType == 1) {
                    holder.badgeIcon.setVisibility(View.VISIBLE);
                    AssetImageLoader.loadBitmap(context, "igaw_ap_badge_new.png", holder.badgeIcon, false);
                } else if (badgeType == 2) {
                    holder.badgeIcon.setVisibility(View.VISIBLE);
                    AssetImageLoader.loadBitmap(context, "igaw_ap_badge_hot.png", holder.badgeIcon, false);
                } else if (badgeType == 3) {
                    holder.badgeIcon.setVisibility(View.VISIBLE);
                    AssetImageLoader.loadBitmap(context, "igaw_ap_badge_end.png", holder.badgeIcon, false);
                    } else {
                        holder.badgeIcon.setVisibility(View.GONE);
                    }
                }
            } else if (APCustomOfferwallLayout.badgeIconIvResId != 0) {
                // When badges are disabled, the view is hidden only if the layout actually has a
                // badge view.
                holder.badgeIcon.setVisibility(View.GONE);
            }

            // 참여조건 텍스트 설정
            if (APCustomOfferwallLayout.conditionTvResId != 0) {
                // campaign.k() is shown only by custom layouts that configure conditionTvResId.
                holder.conditionText.setText(campaign.k());
            }

            // 아이콘
            if (APCustomOfferwallLayout.campaignIconIvResId != 0) {
                // The URL is tagged on the icon and then loaded at the configured icon size, as in
                // the hardcoded branch.
                holder.campaignIcon.setTag(appIconUrl);
                APSize appIconSize = StyleManager.getInstance().getSize("CAMPAIGN_LIST_APP_ICON_SIZE");
                ImageLoader.load(
                        context,
                        appIconUrl,
                        holder.campaignIcon,
                        DisplayUtil.dpToPx(context, appIconSize.getWidth()),
                        DisplayUtil.dpToPx(context, appIconSize.getHeight()),
                        null
                );
            }

            // Every bind appends one more weak reference, whether the view was just inflated or
            // reused.
            boundViews.add(new java.lang.ref.WeakReference<>(view));
            return view;
        }
    }
}
