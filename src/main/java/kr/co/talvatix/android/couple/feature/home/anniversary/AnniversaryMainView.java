/*
 * Home screen anniversary panel. It inflates its layout into itself, binds its child views, and
 * switches between an empty state and a title state that shows one anniversary's description, day
 * count and date. showProfiles loads both users' profile images, and up to four special days are
 * rendered as SpecialDayView rows separated by a theme-tinted divider. Clicks go to four listeners
 * set by the owner. Only the share path checks its listener for null, so the edit, title and
 * special-day listeners must be set before those views can be clicked.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversaryResources;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CSpecialDay;
import kr.co.talvatix.android.couple.theme.ThemeManagers;
import kr.co.talvatix.android.couple.theme.ThemeResources;
import kr.co.talvatix.android.couple.theme.widget.ThemeRelativeLayout;
import kr.co.talvatix.android.couple.widget.ProfileImageView;

import org.threeten.bp.ZoneId;

public class AnniversaryMainView extends ThemeRelativeLayout {

    /**
     * Kept from initView for text formatting and for building SpecialDayView rows.
     */
    private Context                  context;
    /**
     * Theme lookup fetched once in initView. It tints the divider and is passed to each special
     * day row.
     */
    private ThemeResources           themeManager;

    @BindView(R.id.home_anniversary_empty_view)
    View emptyView;

    @BindView(R.id.home_anniversary_edit_anniversary_button)
    View                             editAnniversaryButton;

    @BindView(R.id.home_anniversary_partner_image)
    ProfileImageView partnerProfileView;

    @BindView(R.id.home_anniversary_me_image)
    ProfileImageView meProfileView;

    @BindView(R.id.home_anniversary_title_view)
    View titleView;

    @BindView(R.id.home_anniversary_title_text_container)
    View titleTextContainerView;

    @BindView(R.id.home_anniversary_title_anniversary_title)
    TextView titleAnniversaryTitleView;

    @BindView(R.id.home_anniversary_title_anniversary_count)
    TextView                         titleAnniversaryCountView;

    @BindView(R.id.home_anniversary_title_anniversary_date)
    TextView                         titleAnniversaryDateView;

    @BindView(R.id.home_anniversary_share_button)
    View                             shareButton;

    @BindView(R.id.home_anniversary_special_days)
    LinearLayout specialDaysView;

    private OnTitleAnniversaryTextClick titleClickListener;
    private OnSpecialDayItemClick            specialDayClickListener;
    private OnEditAnniversaryButtonClick       editClickListener;
    private OnShareAnniversaryButtonClick shareClickListener;

    public AnniversaryMainView(Context context) {
        super(context);
        initView(context);
    }

    public AnniversaryMainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public AnniversaryMainView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Called by every constructor. ButterKnife.bind must follow inflate because the bound ids
     * exist only in the inflated layout, and every step after it uses those fields.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.home_anniversary_main, this, true);
        ButterKnife.bind(this);

        this.context = context;
        meProfileView.setShowProfileDialog(false);
        partnerProfileView.setShowProfileDialog(false);
        themeManager = ThemeManagers.getThemeManager(this);
        Drawable divider = getResources().getDrawable(R.drawable.divider_special_days);
        // SRC_IN keeps only the divider's shape and paints it in the theme's light gray.
        divider.setColorFilter(themeManager.getColorByIdResource(R.color.couple_theme_color_contents_lightgray),
                PorterDuff.Mode.SRC_IN);
        specialDaysView.setDividerDrawable(divider);
    }

    public void showProfiles(String userId, String partnerId) {
        meProfileView.setUserId(userId);
        meProfileView.loadProfileImage();
        partnerProfileView.setUserId(partnerId);
        partnerProfileView.loadProfileImage();
    }

    /**
     * Empty state: hides the title and share button and makes the whole empty view open the edit
     * flow.
     */
    public void showEmptyView() {
        emptyView.setVisibility(VISIBLE);
        emptyView.setOnClickListener(this::onEditAnniversaryClicked);
        titleView.setVisibility(GONE);
        shareButton.setVisibility(GONE);
    }

    /**
     * The parameter is the clicked view and is unused. editClickListener must be non-null here or
     * the call throws.
     */
    void onEditAnniversaryClicked(View emptyView) {
        editClickListener.onEditAnniversaryButtonClick();
    }

    /**
     * Re-binds the click handlers on each call, so share and title clicks carry the anniversary
     * most recently shown.
     */
    public void showTitleView(CAnniversary anniversary) {
        emptyView.setVisibility(GONE);
        titleView.setVisibility(VISIBLE);
        shareButton.setVisibility(VISIBLE);
        shareButton.setOnClickListener(btn -> onShareClicked(anniversary, btn));

        titleAnniversaryTitleView.setText(anniversary.getDescription());
        titleAnniversaryCountView.setText(CAnniversaryResources.getDayCountString(context, anniversary));
        // The local date is taken at midnight in the device's zone to get epoch millis for
        // DateUtils, then formatted with date and year only.
        titleAnniversaryDateView.setText(DateUtils.formatDateTime(context, anniversary.getDate().atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR));

        titleTextContainerView.setOnClickListener(btn -> onTitleClicked(anniversary, btn));
    }

    /**
     * The btn argument is unused. With no share listener set, the click is ignored.
     */
    void onShareClicked(CAnniversary anniversary, View btn) {
        if (shareClickListener != null) {
            shareClickListener.onShareButtonClick(anniversary);
        }
    }

    void onTitleClicked(CAnniversary anniversary, View btn) {
        titleClickListener.onEditAnniversaryButtonClick(anniversary);
    }

    /**
     * Clears the old rows first so repeated calls don't stack rows. Shows at most the first four
     * days, so six days give four rows, and hides the container for an empty list.
     */
    public void setShowSpecialDays(CAnniversary anniversary, List<CSpecialDay> specialDays, SpecialDayFormatter specialDayFormatter) {
        specialDaysView.removeAllViews();
        if (specialDays.size() > 0) {
            int size = Math.min(specialDays.size(), 4);
            for (int i = 0; i < size; i++) {
                CSpecialDay specialDay = specialDays.get(i);
                SpecialDayView specialDayView = new SpecialDayView(context);
                specialDayView.setContents(specialDay, specialDayFormatter, themeManager);
                // Each row's lambda captures its own specialDay, so a click reports that row's day
                // together with the anniversary passed in.
                specialDayView.setOnClickListener(view -> onSpecialDayClicked(anniversary, specialDay, view));
                specialDaysView.addView(specialDayView);
            }
            specialDaysView.setVisibility(VISIBLE);
        }else{
            specialDaysView.setVisibility(GONE);
        }
    }

    void onSpecialDayClicked(CAnniversary anniversary, CSpecialDay specialDay, View view) {
        specialDayClickListener.onSpecialDayClick(anniversary, specialDay);
    }

    /**
     * Each listener is a plain field; a new one replaces the old, and passing null clears it.
     */
    public void setTitleAnniversaryTextClick(OnTitleAnniversaryTextClick titleClickListener) {
        this.titleClickListener = titleClickListener;
    }

    public void setSpecialDayItemClick(OnSpecialDayItemClick specialDayClickListener) {
        this.specialDayClickListener = specialDayClickListener;
    }

    public void setEditAnniversaryButtonClick(OnEditAnniversaryButtonClick clickListener) {
        this.editClickListener = clickListener;
    }

    public void setShareAnniversaryButtonClick(OnShareAnniversaryButtonClick shareClickListener) {
        this.shareClickListener = shareClickListener;
    }
}
