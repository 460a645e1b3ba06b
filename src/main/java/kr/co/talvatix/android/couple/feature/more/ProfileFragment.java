/*
 * Shows a profile card over a cover image, either for the signed-in user or for the partner, and
 * animates it in and out. onCreate reads the user from the fragment arguments. onActivityCreated
 * binds the views and click handlers, queues the entry animation and calls refreshProfile, which
 * replaces that user with the matching stored copy and fills the card. Partner settings (request
 * 1) and profile edit (request 2) are started for a result, so the card can refresh when they
 * return. Every close path, including back, runs animateOut, which finishes the host only when the
 * animation ends.
 */
package kr.co.talvatix.android.couple.feature.more;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.PropertyValuesHolder;
import com.nineoldandroids.animation.ValueAnimator;
import com.nineoldandroids.view.animation.AnimatorProxy;

import java.text.ParseException;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.feature.ActionHandler;
import kr.co.talvatix.android.couple.feature.common.CommonViewImageActivity;
import kr.co.talvatix.android.couple.feature.mobilecoupon.MobileCouponShopUrls;
import kr.co.talvatix.android.couple.handler.GoogleAnalyticsHandler;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.image.CoupleLogAggregator;
import kr.co.talvatix.android.couple.widget.ProfileImageView;
import kr.co.talvatix.android.libs.Bundles;
import kr.co.talvatix.android.libs.Features;
import kr.co.talvatix.android.libs.StringUtils;
import kr.co.talvatix.android.libs.wrapper.ParcelableWrappers;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.between.api.utils.DateUtils;
import kr.co.talvatix.android.couple.between.check.model.CFeature;

public class ProfileFragment extends AbstractCoupleFragment {

    private ImageView coverImage;
    private LinearLayout profileCard;

    private ImageView settingsButton;
    private ProfileImageView profileImage;
    private TextView nameText;
    private TextView statusText;
    private TextView partnerPhoneText;
    private TextView birthdateText;
    private TextView emailText;
    private View dismissArea;

    /**
     * The user shown on the card. It is set from the arguments in onCreate, and each
     * refreshProfile replaces it with the stored own or partner user.
     */
    private CUser user;

    private View myProfileActions;
    private View partnerProfileActions;
    private TextView editButton;
    private TextView couponMyText;
    private TextView couponSendText;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentLayout(R.layout.fragment_profile);
        // If the unwrapped value is null, the user.getId() call in refreshProfile throws.
        user = ParcelableWrappers.unwrap(Bundles.getParcelable(this, "extra_user_instance"));
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        coverImage = (ImageView) findView(R.id.profile_coverimage);
        profileCard = (LinearLayout) findView(R.id.profile_card);

        dismissArea = findView(R.id.profile_dismiss);
        settingsButton = (ImageView) findView(R.id.profile_settings);

        profileImage = (ProfileImageView) findView(R.id.profile_card_image);
        nameText = (TextView) findView(R.id.profile_card_name);
        statusText = (TextView) findView(R.id.profile_card_status);
        partnerPhoneText = (TextView) findView(R.id.profile_card_phone);
        emailText = (TextView) findView(R.id.profile_card_email);
        birthdateText = (TextView) findView(R.id.profile_card_birthdate);

        myProfileActions = findView(R.id.profile_card_actions_mine);
        partnerProfileActions = findView(R.id.profile_card_actions);
        couponSendText = (TextView) findView(R.id.profile_coupon_send);
        couponMyText = (TextView) findView(R.id.profile_coupon_my);
        editButton = (TextView) findView(R.id.profile_card_editprofile);

        // Taps on the cover around the card and taps on the dismiss area both close the screen
        // through the animated dismiss.
        coverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Swallows clicks so that tapping the card does not dismiss it
        profileCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        dismissArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPartnerSettings();
            }
        });

        // The coupon links are bound once here and not again on refresh, so a change to the coupon
        // feature while the card is open is not picked up.
        bindCouponActions();

        // Request code 2 is matched in onActivityResult, which refreshes the card for any result
        // code the edit screen returns.
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ProfileEditActivity.class);
                startActivityForResult(intent, 2);
            }
        });

        // The entry animation is queued before refreshProfile fills the views. Its listeners run
        // on the next pre-draw, when the text is already set and the card has its laid-out size
        // for the pivot.
        animateIn();
        refreshProfile();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data, final Bundle extras) {
        super.onActivityResult(requestCode, resultCode, data, extras);

        // Settings results refresh only on RESULT_OK, while edit results refresh on any result,
        // including a cancel.
        switch (requestCode) {
            case 1: // partner settings
                if (resultCode == Activity.RESULT_OK) {
                    refreshProfile();
                }
                break;
            case 2: // profile edit
                refreshProfile();
                break;
            default:
                break;
        }
    }

    /**
     * Hides both coupon links unless the mobile coupon feature has a non-null internal action URL
     * at every level. When it does, the send link opens that URL as it is, and the "my" link opens
     * the my-page URL that MobileCouponShopUrls derives from it. Each link also sends its own
     * analytics event.
     */
    private void bindCouponActions() {
        CFeature feature = UserStates.MOBILE_COUPON_FEATURE.get(stateCtx);
        if (feature == null || feature.getAction() == null || feature.getAction().getInternal() == null
                || feature.getAction().getInternal().getUrl() == null) {
            couponMyText.setVisibility(View.GONE);
            couponSendText.setVisibility(View.GONE);
            return;
        }
        couponMyText.setTextColor(getResources().getColor(android.R.color.white));
        couponSendText.setTextColor(getResources().getColor(android.R.color.white));

        // These are captured as finals, so the click listeners use the values read at bind time.
        final String actionUrl = feature.getAction().getInternal().getUrl();
        final String shopUrl = MobileCouponShopUrls.buildMyPageUrl(actionUrl);

        couponSendText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActionHandler.handle(getActivity(), actionUrl);
                GoogleAnalyticsHandler.getInstance().sendEvent(GoogleAnalyticsHandler.GAEvent.COMMERCE_OPEN_MOBILE_COUPON_SHOP_FROM_PROFILE_CARD_SEND);
            }
        });
        couponMyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActionHandler.handle(getActivity(), shopUrl);
                GoogleAnalyticsHandler.getInstance().sendEvent(GoogleAnalyticsHandler.GAEvent.COMMERCE_OPEN_MOBILE_COUPON_SHOP_FROM_PROFILE_CARD_MY);
            }
        });
    }

    /**
     * Reloads the displayed user and redraws every field. It runs on creation and after the
     * settings and edit screens return, and each run sets new click listeners that replace the
     * previous ones.
     */
    private void refreshProfile() {
        final String myUserId = UserStates.getUserId(stateCtx);

        // The id of the current user, whether it came from the arguments or a previous refresh,
        // decides which stored user is shown.
        if (user.getId().equals(myUserId)) {
            user = UserStates.MY_USER.get(stateCtx);
        } else {
            user = UserStates.PARTNER_USER.get(stateCtx);
        }

        // The phone number comes from the application rather than from user, so the partner's
        // number is shown even on the own-profile card.
        final String partnerPhone = CoupleApplication.getInstance().getPartnerPhoneNumber();

        nameText.setText(user.getDisplayName());
        statusText.setText(user.getStatus());
        emailText.setText(user.getEmail());

        // With a number, tapping the row calls the partner. Without one, tapping opens partner
        // settings, whose RESULT_OK refreshes the card.
        if (!StringUtils.isEmpty(partnerPhone)) {
            partnerPhoneText.setText(partnerPhone);
            partnerPhoneText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callPartner();
                    CoupleLogAggregator.log("CALL_PARTNER", "FROM_PROFILE_CARD");
                }
            });
        } else {
            partnerPhoneText.setText(R.string.setting_phone_emptytext);
            partnerPhoneText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPartnerSettings();
                }
            });
        }

        // The birthdate row is made visible only when the string parses. For a null or unparsable
        // birthdate its visibility is left untouched, and a parse error is only printed.
        final String birthdate = user.getBirthdate();
        if (birthdate != null) {
            try {
                final Long millis = DateUtils.parseDate(birthdate);
                // The parsed millis are formatted for the device locale, with the year shown and
                // the month abbreviated.
                final String text = android.text.format.DateUtils.formatDateTime(context, millis,
                        android.text.format.DateUtils.FORMAT_SHOW_DATE | android.text.format.DateUtils.FORMAT_SHOW_YEAR
                                | android.text.format.DateUtils.FORMAT_ABBREV_MONTH);
                birthdateText.setText(text);
                birthdateText.setVisibility(View.VISIBLE);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        profileImage.setUserId(user.getId());
        profileImage.loadImage();
        // hasProfilePhoto is checked at tap time on the user field as it stands then, so a later
        // refresh changes what opens. With no photo, the tap does nothing.
        profileImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (user.hasProfilePhoto()) {
                    Intent commonViewImageIntent = new Intent(context, CommonViewImageActivity.class);
                    commonViewImageIntent.putExtra("extra_list_of_image_instance", ParcelableWrappers.wrap(user.getProfilePhoto().getImages()));
                    commonViewImageIntent.putExtra("extra_no_password", true);
                    commonViewImageIntent.putExtra("extra_source", user.getProfilePhoto().getSource());
                    ProfileFragment.this.startActivity(commonViewImageIntent);
                }
            }
        });

        // The own-profile actions show only when the refreshed user's id equals the signed-in id.
        // Otherwise only the partner actions show.
        if (UserStates.getUserId(stateCtx).equals(user.getId())) { // own profile
            myProfileActions.setVisibility(View.VISIBLE);
            partnerProfileActions.setVisibility(View.GONE);
        } else { // partner's profile
            myProfileActions.setVisibility(View.GONE);
            partnerProfileActions.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On devices with telephony, places the call directly with ACTION_CALL and then closes the
     * card; without telephony it only shows a toast. The number is read again here rather than
     * taken from the row's text.
     */
    private void callPartner() {
        final String partnerPhone = CoupleApplication.getInstance().getPartnerPhoneNumber();

        if (Features.hasTelephony(context)) {
            // For example, a stored number 1234 gives the URI tel:1234.
            Uri callIntentUri = Uri.parse(String.format("tel:%s", partnerPhone));
            Intent callIntent = new Intent(Intent.ACTION_CALL, callIntentUri);
            startActivity(callIntent);
            dismiss();
        } else {
            Toast.makeText(context, R.string.common_feature_pre_header, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Request code 1 ties this screen's result to the RESULT_OK-only refresh in onActivityResult.
     */
    private void openPartnerSettings() {
        Intent intent = new Intent(context, SettingPartnerActivity.class);
        intent.putExtra("extra_no_password", true);
        startActivityForResult(intent, 1);
    }

    /**
     * Plays the exit: the cover's alpha is animated from 0 to 0 while the card fades to 0 and
     * shrinks to half size. The host is finished from the end listener, not when the animation
     * starts.
     */
    private void animateOut() {
        final ObjectAnimator coverFadeout = ObjectAnimator.ofFloat(coverImage, "alpha", 0f, 0f);

        final PropertyValuesHolder hFade = PropertyValuesHolder.ofFloat("alpha", 1f, 0f);
        final PropertyValuesHolder hScaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.5f);
        final PropertyValuesHolder hScaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.5f);

        final ObjectAnimator cardFadeScale = ObjectAnimator.ofPropertyValuesHolder(profileCard, hFade, hScaleX, hScaleY);

        // Centring the pivot makes the card scale about its middle; for example, a 400x200 card
        // pivots at (200, 100). Without it, the card would shrink toward its top-left corner.
        AnimatorProxy.wrap(profileCard).setPivotX(profileCard.getWidth() / 2f);
        AnimatorProxy.wrap(profileCard).setPivotY(profileCard.getHeight() / 2f);

        AnimatorSet animSet = new AnimatorSet();
        animSet.playTogether(coverFadeout, cardFadeScale);
        animSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(final Animator animation) {
                super.onAnimationEnd(animation);

                // Finishes the host directly; calling this class's dismiss would start
                // animateOut again and loop.
                ProfileFragment.super.finish();
            }
        });
        animSet.start();
    }

    /**
     * Both animations wait for a pre-draw callback, so they start once the views have a layout.
     * Each listener removes itself first so it runs only once, and it returns true so that frame
     * is still drawn.
     */
    private void animateIn() {
        coverImage.setVisibility(View.VISIBLE);
        coverImage.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                coverImage.getViewTreeObserver().removeOnPreDrawListener(this);

                // The cover fades from half to full opacity.
                final ObjectAnimator coverFadein = ObjectAnimator.ofFloat(coverImage, "alpha", 0.5f, 1f);

                coverFadein.start();
                return true;
            }
        });

        profileCard.setVisibility(View.VISIBLE);
        profileCard.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                profileCard.getViewTreeObserver().removeOnPreDrawListener(this);

                // The card fades in and grows from half size about its centre, while translationY
                // moves from -0.5 pixels to 0. The pivot is computed here because getWidth and
                // getHeight are only known after layout.
                final PropertyValuesHolder hFade = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
                final PropertyValuesHolder hScaleX = PropertyValuesHolder.ofFloat("scaleX", 0.5f, 1f);
                final PropertyValuesHolder hScaleY = PropertyValuesHolder.ofFloat("scaleY", 0.5f, 1f);
                final PropertyValuesHolder hTransY = PropertyValuesHolder.ofFloat("translationY", -0.5f, 0f);

                final ValueAnimator cardTrans = ObjectAnimator.ofPropertyValuesHolder(profileCard, hFade, hScaleX, hScaleY, hTransY);

                AnimatorProxy.wrap(profileCard).setPivotX(profileCard.getWidth() / 2f);
                AnimatorProxy.wrap(profileCard).setPivotY(profileCard.getHeight() / 2f);

                cardTrans.start();
                return true;
            }
        });
    }

    /**
     * Public entry point for closing the card. It only starts the exit animation, so the fragment
     * stays until that animation ends.
     */
    public void dismiss() {
        animateOut();
    }

    /**
     * Returning true reports back as handled here, so the exit animation plays instead of the
     * default back action.
     */
    @Override
    public boolean onBackPressed() {
        dismiss();
        return true;
    }
}
