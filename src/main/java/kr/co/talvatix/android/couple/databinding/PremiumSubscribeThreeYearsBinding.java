/*
 * Holds typed references to the badge image, title, price and discount texts of the three-year
 * subscription layout; this layout has no original-price field. Either inflate overload loads the
 * layout and passes the root to bind. bind finds each child by id and returns the holder only when
 * all are present; otherwise it throws, naming the missing id. The container field is the root
 * view itself.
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

public final class PremiumSubscribeThreeYearsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView threeYearsBadge;

    @NonNull
    public final ConstraintLayout threeYearsContainer;

    @NonNull
    public final TextView threeYearsDiscount;

    @NonNull
    public final TextView threeYearsPrice;

    @NonNull
    public final TextView threeYearsTitle;

    private PremiumSubscribeThreeYearsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView threeYearsBadge, @NonNull ConstraintLayout threeYearsContainer,
            @NonNull TextView threeYearsDiscount, @NonNull TextView threeYearsPrice,
            @NonNull TextView threeYearsTitle) {
        this.rootView = rootView;
        this.threeYearsBadge = threeYearsBadge;
        this.threeYearsContainer = threeYearsContainer;
        this.threeYearsDiscount = threeYearsDiscount;
        this.threeYearsPrice = threeYearsPrice;
        this.threeYearsTitle = threeYearsTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PremiumSubscribeThreeYearsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PremiumSubscribeThreeYearsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives the parent for layout params only. The view is added by hand
        // afterwards, so attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.premium_subscribe_three_years, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PremiumSubscribeThreeYearsBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the one that was not found.
        int id;
        // Lookups run badge, discount, price, title, and each sets id first. If the badge and
        // discount resolve but three_years_price is absent, the break leaves id at
        // R.id.three_years_price.
        missingId: {
            id = R.id.three_years_badge;
            ImageView threeYearsBadge = ViewBindings.findChildViewById(rootView, id);
            if (threeYearsBadge == null) {
                break missingId;
            }

            // The root doubles as the container, and the cast happens only after the badge lookup
            // succeeds. A root that is not a ConstraintLayout throws ClassCastException at this
            // point.
            ConstraintLayout threeYearsContainer = (ConstraintLayout) rootView;

            id = R.id.three_years_discount;
            TextView threeYearsDiscount = ViewBindings.findChildViewById(rootView, id);
            if (threeYearsDiscount == null) {
                break missingId;
            }

            id = R.id.three_years_price;
            TextView threeYearsPrice = ViewBindings.findChildViewById(rootView, id);
            if (threeYearsPrice == null) {
                break missingId;
            }

            id = R.id.three_years_title;
            TextView threeYearsTitle = ViewBindings.findChildViewById(rootView, id);
            if (threeYearsTitle == null) {
                break missingId;
            }

            // Every argument is non-null here, since any null lookup would have left the block
            // through a break first.
            return new PremiumSubscribeThreeYearsBinding((ConstraintLayout) rootView,
                    threeYearsBadge, threeYearsContainer, threeYearsDiscount, threeYearsPrice,
                    threeYearsTitle);
        }
        // Turns the id left by the break into its package:type/entry resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
