package kr.co.talvatix.android.couple.feature.home;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.DrawableRes;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;

import java.util.Formatter;
import java.util.Locale;

import butterknife.ButterKnife;
import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversaryResources;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.android.couple.theme.widget.ThemeAutoFitTextView;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeRelativeLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.ProfileImageView;
import rx.Observable;

/**
 * The couple's strip over the home photo: both profiles with their names, weather and local time,
 * and the title anniversary (or an empty slot that asks for one). Texts turn light or dark with
 * the photo under them.
 */
public class HomeProfileView extends ThemeRelativeLayout {

    ProfileImageView partnerDraweeView;
    ProfileImageView userDraweeView;
    ThemeTextView partnerNameTextView;
    ThemeTextView userNameTextView;
    ThemeImageView partnerWeatherImageView;
    ThemeImageView userWeatherImageView;
    ThemeTextView userTimeTextView;
    ThemeTextView partnerTimeTextView;
    TextView anniversaryTitleTextView;
    TextView anniversaryDayLeftTextView;
    View anniversaryContainer;
    ThemeLinearLayout noneAnniversaryContainer;
    ThemeImageView noneAnniversaryIcon;
    ThemeAutoFitTextView noneAnniversaryTitle;
    ViewGroup relationProfileContainer;
    View anniversaryNickNameContainer;

    public HomeProfileView(Context context) {
        this(context, null);
    }

    public HomeProfileView(Context context, AttributeSet attrs) {
        this(context, attrs, R.layout.home_profile);
    }

    protected HomeProfileView(Context context, AttributeSet attrs, int layoutRes) {
        super(context, attrs);
        initView(context, layoutRes);
    }

    private void initView(Context context, int layoutRes) {
        LayoutInflater.from(context).inflate(layoutRes, this, true);
        ButterKnife.bind(this);
        userDraweeView.setShowProfileDialog(false);
        partnerDraweeView.setShowProfileDialog(false);
    }

    public Observable<Void> partnerWeatherClick() {
        return partnerWeatherImageView != null ? RxView.clicks(partnerWeatherImageView) : Observable.<Void>empty();
    }

    public Observable<Void> userWeatherClick() {
        return userWeatherImageView != null ? RxView.clicks(userWeatherImageView) : Observable.<Void>empty();
    }

    public Observable<Void> anniversaryClick() {
        return RxView.clicks(anniversaryContainer);
    }

    public Observable<Void> emptyAnniversaryClicks() {
        return noneAnniversaryContainer != null ? RxView.clicks(noneAnniversaryContainer) : Observable.<Void>empty();
    }

    /**
     * Without location service the user's weather is shown faded; a tap on it still leads to the
     * location setting.
     */
    public void enableLocationService(boolean enable) {
        if (userWeatherImageView != null) {
            userWeatherImageView.setAlpha(enable ? 1f : 0.4f);
        }
    }

    /** Light texts, for a dark photo. */
    public void setHomeThemeLight() {
        setTextColor(Color.WHITE);
    }

    /** Dark texts, for a light photo. */
    public void setHomeThemeDark() {
        setTextColor(Color.BLACK);
    }

    private void setTextColor(int color) {
        for (TextView textView : new TextView[]{userNameTextView, partnerNameTextView, userTimeTextView,
                partnerTimeTextView, anniversaryTitleTextView, anniversaryDayLeftTextView, noneAnniversaryTitle}) {
            if (textView != null) {
                textView.setTextColor(color);
            }
        }
    }

    /**
     * A null anniversary shows the empty slot instead of the title and its day count.
     */
    public void updateTitleAnniversary(CAnniversary titleAnniversary) {
        if (titleAnniversary == null) {
            anniversaryContainer.setVisibility(GONE);
            if (noneAnniversaryContainer != null) {
                noneAnniversaryContainer.setVisibility(VISIBLE);
            }
            return;
        }
        if (noneAnniversaryContainer != null) {
            noneAnniversaryContainer.setVisibility(GONE);
        }
        anniversaryContainer.setVisibility(VISIBLE);
        anniversaryTitleTextView.setText(titleAnniversary.getDescription());
        anniversaryDayLeftTextView.setText(CAnniversaryResources.getDayCountString(getContext(), titleAnniversary));
    }

    public void updateUser(CUser user, @DrawableRes int weatherIcon) {
        updateProfile(user, userDraweeView, userNameTextView, userWeatherImageView, weatherIcon);
    }

    public void updatePartner(CUser partner, @DrawableRes int weatherIcon) {
        updateProfile(partner, partnerDraweeView, partnerNameTextView, partnerWeatherImageView, weatherIcon);
    }

    /**
     * An icon of 0 (no weather known) hides the partner's weather view; the user's keeps the layout's image, as it
     * leads to the location setting.
     */
    private void updateProfile(CUser user, ProfileImageView profileView, TextView nameView,
                               ImageView weatherView, @DrawableRes int weatherIcon) {
        profileView.setUserId(user.getId());
        profileView.loadProfileImage();
        nameView.setText(user.getDisplayName());
        if (weatherView != null) {
            if (weatherIcon == 0) {
                weatherView.setVisibility(weatherView == userWeatherImageView ? VISIBLE : GONE);
            } else {
                weatherView.setVisibility(VISIBLE);
                weatherView.setImageResource(weatherIcon);
            }
        }
    }

    public void updateUserTime(CUser user, boolean emotion, int season) {
        updateTime(userTimeTextView, null, emotion, season);
    }

    /**
     * The partner's time of day at the partner's offset from UTC; without one, at the phone's zone.
     */
    public void updatePartnerTime(CUser partner, boolean emotion, int season) {
        Integer offset = partner.getTimezone();
        updateTime(partnerTimeTextView, offset == null ? null : String.format(Locale.US, "GMT%s%02d:%02d",
                offset < 0 ? "-" : "+", Math.abs(offset) / 3600000, Math.abs(offset) / 60000 % 60), emotion, season);
    }

    /**
     * Shows the time of day in the given zone (null: the phone's); the heart between the profiles shows only with
     * emotion, in the look (image level) of the season.
     */
    private void updateTime(TextView timeView, String timeZone, boolean emotion, int season) {
        if (timeView != null) {
            long now = System.currentTimeMillis();
            timeView.setText(DateUtils.formatDateRange(getContext(), new Formatter(new StringBuilder(), Locale.getDefault()),
                    now, now, DateUtils.FORMAT_SHOW_TIME, timeZone).toString());
        }
        ImageView heart = (ImageView) findViewById(R.id.home_profile_heart);
        if (heart != null) {
            heart.setVisibility(emotion ? VISIBLE : GONE);
            heart.setImageLevel(season);
        }
    }
}
