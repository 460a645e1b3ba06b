/*
 * Shows the premium subscription state of the user and partner. init inflates the layout, injects
 * the state context and binds the views. setContent then takes a renew response, picks the renewal
 * to describe, fills the status, date and buyer lines, and reports whether duplicate subscriptions
 * were found. pickRenew chooses the renewal that expires latest. buildBuyerText reads nicknames
 * from the injected state context, so injection must have run before setContent reaches it.
 */
package kr.co.talvatix.android.couple.feature.premium;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.primitives.Longs;
import com.googlecode.totallylazy.Sequences;

import java.util.List;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.android.couple.between.bank.model.CDurationType;
import kr.co.talvatix.android.couple.between.bank.model.CRenew;
import kr.co.talvatix.android.couple.between.bank.model.CRenewResponse;
import kr.co.talvatix.android.couple.between.bank.model.CRenewType;
import kr.co.talvatix.between.sdk.utils.CollectionUtils;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.CoupleDateUtils;
import kr.co.talvatix.android.libs.state.StateCtx;

public class PremiumManageView extends FrameLayout {

    /**
     * Read only in buildBuyerText; it is set by injection in init, so it stays null in edit mode.
     */
    @Inject
    StateCtx stateCtx;
    @BindView(R.id.premium_manage_status)
    TextView  statusView;
    @BindView(R.id.premium_manage_renew_date)
    TextView  renewDateView;
    @BindView(R.id.premium_manage_buyer)
    TextView  buyerView;
    @BindView(R.id.premium_manage_message)
    TextView  messageView;

    public PremiumManageView(Context context) {
        super(context);
        init();
    }

    public PremiumManageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PremiumManageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(21)
    public PremiumManageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Runs from every constructor. Outside edit mode it injects stateCtx through the app component
     * plus a PremiumModule, then binds the views; edit mode skips both, so the bound fields stay
     * null there.
     */
    private void init() {
        inflate(getContext(), R.layout.premium_manage_view, this);
        if (!isInEditMode()) {
            CoupleApplication.get(getContext()).getAppComponent().plus(new PremiumModule()).inject(this);
            ButterKnife.bind(this);
            // Binding must come first, since messageView is null until then; the movement method
            // makes the links in the HTML text clickable.
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
            // The FAQ string is a format whose placeholder receives a fixed web address, and
            // Html.fromHtml turns its markup into styled, linked text.
            messageView.setText(Html.fromHtml(String.format(getContext().getString(R.string.premium_manage_faq), "https://bank.example/renews/supports/app/stores/GOOGLE_PLAY")));
        }
    }

    /**
     * @return duplicate subscriptions exists
     */
    public boolean setContent(@Nullable CRenewResponse renewResponse) {
        // With no response or a null list, empty lists are used so the checks below need no null
        // guards.
        final List<CRenew> userRenews
                = renewResponse != null
                ? MoreObjects.firstNonNull(renewResponse.getUserRenews(), Lists.<CRenew>newArrayList())
                : Lists.<CRenew>newArrayList();

        final List<CRenew> partnerRenews
                = renewResponse != null
                ? MoreObjects.firstNonNull(renewResponse.getPartnerRenews(), Lists.<CRenew>newArrayList())
                : Lists.<CRenew>newArrayList();

        // Content is filled only when at least one side has a renewal; a null response or two
        // empty lists show the empty state instead. True is returned only from the duplicate
        // branch below.
        if (renewResponse != null
                && (!CollectionUtils.isNullOrEmpty(userRenews)
                || !CollectionUtils.isNullOrEmpty(partnerRenews))) {

            // The user's renewals decide the main one if there are any, else the partner's; the
            // list passed is never empty here, so pickRenew cannot return null.
            final CRenew mainRenew = !userRenews.isEmpty() ? pickRenew(userRenews) : pickRenew(partnerRenews);
            // A missing count becomes 0, which both selects the plural form and is the number
            // printed.
            final int durationValue = MoreObjects.firstNonNull(mainRenew.getDurationValue(), 0);

            // Resets the color set by the empty state, since the same view may be filled again.
            statusView.setTextColor(getResources().getColor(R.color.default_theme_color_contents_black));
            // TRIAL and NON_AUTO get fixed texts (NON_AUTO with ETERNAL duration reads as
            // eternal), AUTO is described by its period, and any other type clears the text.
            if (mainRenew.getType() == CRenewType.TRIAL) {
                statusView.setText(R.string.premium_manage_status_trial);
            } else
            if (mainRenew.getType() == CRenewType.NON_AUTO) {
                if (mainRenew.getDurationType() == CDurationType.ETERNAL) {
                    statusView.setText(R.string.premium_manage_status_eternal);
                } else {
                    statusView.setText(R.string.premium_manage_status_non_auto);
                }

            } else
            if (mainRenew.getType() == CRenewType.AUTO) {
                switch (mainRenew.getDurationType()) {
                    case ETERNAL:
                        statusView.setText(R.string.premium_manage_status_eternal);
                        break;
                    case DAY:
                        // E.g. DAY with 7 picks the plural form for 7 and inserts 7.
                        statusView.setText(getResources().getQuantityString(R.plurals.premium_manage_status_auto_day, durationValue, durationValue));
                        break;
                    case WEEK:
                        statusView.setText(getResources().getQuantityString(R.plurals.premium_manage_status_auto_week, durationValue, durationValue));
                        break;
                    case MONTH:
                        statusView.setText(getResources().getQuantityString(R.plurals.premium_manage_status_auto_month, durationValue, durationValue));
                        break;
                    case YEAR:
                        statusView.setText(getResources().getQuantityString(R.plurals.premium_manage_status_auto_year, durationValue, durationValue));
                        break;
                    default:
                        statusView.setText("");
                        break;
                }
            } else {
                statusView.setText("");
            }

            // Shown again because the empty state hides this line and the buyer line.
            renewDateView.setVisibility(View.VISIBLE);
            // ETERNAL wins over any expiry; otherwise AUTO shows the expiry as the next renewal
            // date, other types show it as the expiry date, and a missing expiry clears the text.
            if (mainRenew.getDurationType() == CDurationType.ETERNAL) {
                renewDateView.setText(R.string.premium_manage_date_eternal);
            } else
            if (mainRenew.getExpireAt() != null) {
                if (mainRenew.getType() == CRenewType.AUTO) {
                    renewDateView.setText(String.format(
                            getResources().getString(R.string.premium_manage_date_renew),
                            CoupleDateUtils.formatDate(getContext(), mainRenew.getExpireAt())
                    ));
                } else {
                    renewDateView.setText(String.format(
                            getResources().getString(R.string.premium_manage_date_expired),
                            CoupleDateUtils.formatDate(getContext(), mainRenew.getExpireAt())
                    ));
                }
            } else {
                renewDateView.setText("");
            }

            buyerView.setVisibility(View.VISIBLE);
            // A duplicate means more than one non-trial renewal across both sides, with the user
            // holding an AUTO one. A user AUTO plus a partner NON_AUTO counts 2 and warns. A
            // partner AUTO plus a user NON_AUTO also counts 2 but does not warn, because the user
            // has no AUTO renewal.
            if ((Sequences.sequence(userRenews).filter(item -> item.getType() != CRenewType.TRIAL).size()
                + Sequences.sequence(partnerRenews).filter(item -> item.getType() != CRenewType.TRIAL).size()) > 1
                && !userRenews.isEmpty()
                && Sequences.sequence(userRenews).exists(item -> item.getType() == CRenewType.AUTO)
            ) {
                buyerView.setTextColor(getResources().getColor(R.color.color_pure_delete_red));
                buyerView.setText(R.string.premium_manage_buyer_duplicated_warning);
                // Returns before any buyer name is built, so the red warning takes the buyer
                // line's place.
                return true;
            } else {
                // Names the user when the user has any renewal, else the partner, which is the
                // same side that mainRenew came from.
                buyerView.setText(buildBuyerText(!userRenews.isEmpty()));
                buyerView.setTextColor(getResources().getColor(R.color.default_theme_color_contents_darkgray));
            }
        } else {
            // The date and buyer lines are made INVISIBLE, so they keep their space in the layout.
            statusView.setText(R.string.premium_manage_status_empty);
            statusView.setTextColor(getResources().getColor(R.color.default_theme_color_contents_midgray));
            renewDateView.setVisibility(View.INVISIBLE);
            buyerView.setVisibility(View.INVISIBLE);
        }
        return false;
    }

    /**
     * Returns the renewal with the latest expireAt, or null for an empty list. A null expireAt
     * counts as 0, so undated renewals sort after every dated one.
     */
    @Nullable
    private CRenew pickRenew(List<CRenew> renews) {
        if (renews.isEmpty()) {
            return null;
        }
        return Sequences.sequence(renews)
                .sort((left, right) -> {
                    // Comparing right before left sorts in descending order: expiries 100, null
                    // and 300 sort as 300, 100, null.
                    return Longs.compare(
                            MoreObjects.firstNonNull(right.getExpireAt(), 0L),
                            MoreObjects.firstNonNull(left.getExpireAt(), 0L)
                    );
                }).first();
    }

    /**
     * Builds the label, a space and the nickname of the user (forUser true) or of the partner; a
     * missing user record or nickname gives an empty name, leaving just the label and space.
     */
    private CharSequence buildBuyerText(boolean forUser) {
        final CUser userMe = UserStates.getUser(stateCtx, UserStates.getUserId(stateCtx));
        final CUser userPartner = UserStates.getUser(stateCtx, UserStates.getPartnerId(stateCtx));

        final String name = Strings.nullToEmpty(
                forUser ? (userMe == null ? "" : userMe.getNickname())
                        : (userPartner == null ? "" : userPartner.getNickname())
        );

        final SpannableStringBuilder text = new SpannableStringBuilder();
        text.append(getContext().getString(R.string.premium_manage_buyer));
        text.append(" ");
        final int spanStart = text.length();
        text.append(name);
        // Bold text in the theme's dark color, and size -1 keeps the current text size. The span
        // starts after the space, so only the name is styled.
        text.setSpan(TextAppearanceSpan.wrap(new TextAppearanceSpan(null,
                        Typeface.BOLD,
                        -1,
                        ColorStateList.valueOf(getContext().getResources().getColor(R.color.default_theme_color_theme_dark)),
                        null)),
                spanStart,
                text.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return text;
    }
}
