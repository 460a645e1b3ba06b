/*
 * Holds typed references to the badge image, title, price, original price and discount texts of
 * the one-year subscription layout, so callers need no lookups of their own. Each inflate overload
 * loads the layout and passes its root to bind. bind resolves the children by id in a fixed order
 * and builds the holder only when every one is found; otherwise it throws, naming the missing id.
 * The root itself fills the container field.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;

public final class PremiumSubscribeOneYearsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView oneYearBadge;

    /**
     * Same object as rootView, because bind assigns the cast root here rather than a looked-up
     * child.
     */
    @NonNull
    public final ConstraintLayout oneYearContainer;

    @NonNull
    public final TextView oneYearDiscount;

    @NonNull
    public final TextView oneYearOriPrice;

    @NonNull
    public final TextView oneYearPrice;

    @NonNull
    public final TextView oneYearTitle;

    private PremiumSubscribeOneYearsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView oneYearBadge, @NonNull ConstraintLayout oneYearContainer,
            @NonNull TextView oneYearDiscount, @NonNull TextView oneYearOriPrice,
            @NonNull TextView oneYearPrice, @NonNull TextView oneYearTitle) {
        this.rootView = rootView;
        this.oneYearBadge = oneYearBadge;
        this.oneYearContainer = oneYearContainer;
        this.oneYearDiscount = oneYearDiscount;
        this.oneYearOriPrice = oneYearOriPrice;
        this.oneYearPrice = oneYearPrice;
        this.oneYearTitle = oneYearTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PremiumSubscribeOneYearsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PremiumSubscribeOneYearsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root, and
        // attachment is left to the next step. attachToParent true with a null parent fails with a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.premium_subscribe_one_years, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PremiumSubscribeOneYearsBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the one that was not found.
        int id;
        // Each lookup stores its id before searching, so a break leaves the id of the first absent
        // view. For example, if badge, discount and ori_price resolve but one_year_price does not,
        // id ends as R.id.one_year_price.
        missingId: {
            id = R.id.one_year_badge;
            ImageView oneYearBadge = ViewBindings.findChildViewById(rootView, id);
            if (oneYearBadge == null) {
                break missingId;
            }

            // The cast comes after the badge lookup. A root that is not a ConstraintLayout
            // therefore throws ClassCastException here only once the badge has been found.
            ConstraintLayout oneYearContainer = (ConstraintLayout) rootView;

            id = R.id.one_year_discount;
            TextView oneYearDiscount = ViewBindings.findChildViewById(rootView, id);
            if (oneYearDiscount == null) {
                break missingId;
            }

            id = R.id.one_year_ori_price;
            TextView oneYearOriPrice = ViewBindings.findChildViewById(rootView, id);
            if (oneYearOriPrice == null) {
                break missingId;
            }

            id = R.id.one_year_price;
            TextView oneYearPrice = ViewBindings.findChildViewById(rootView, id);
            if (oneYearPrice == null) {
                break missingId;
            }

            id = R.id.one_year_title;
            TextView oneYearTitle = ViewBindings.findChildViewById(rootView, id);
            if (oneYearTitle == null) {
                break missingId;
            }

            return new PremiumSubscribeOneYearsBinding((ConstraintLayout) rootView, oneYearBadge,
                    oneYearContainer, oneYearDiscount, oneYearOriPrice, oneYearPrice, oneYearTitle);
        }
        // Reached only through a break. getResourceName gives the package:type/entry form, so the
        // message names the exact child that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
