/*
 * Holds typed references to the title, price, original price and discount texts of the six-month
 * subscription layout. inflate loads the layout, attaches it to the parent if asked, and hands the
 * root to bind. bind checks the four children in order and throws, naming the first one it cannot
 * find. This layout has no badge image, and its container field is the root itself.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;

public final class PremiumSubscribeSixMonthBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout sixMonthContainer;

    @NonNull
    public final TextView sixMonthDiscount;

    @NonNull
    public final TextView sixMonthOriPrice;

    @NonNull
    public final TextView sixMonthPrice;

    @NonNull
    public final TextView sixMonthTitle;

    private PremiumSubscribeSixMonthBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout sixMonthContainer, @NonNull TextView sixMonthDiscount,
            @NonNull TextView sixMonthOriPrice, @NonNull TextView sixMonthPrice,
            @NonNull TextView sixMonthTitle) {
        this.rootView = rootView;
        this.sixMonthContainer = sixMonthContainer;
        this.sixMonthDiscount = sixMonthDiscount;
        this.sixMonthOriPrice = sixMonthOriPrice;
        this.sixMonthPrice = sixMonthPrice;
        this.sixMonthTitle = sixMonthTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PremiumSubscribeSixMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PremiumSubscribeSixMonthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params at this step. attachToParent true requires a
        // non-null parent, because addView is then called on it directly.
        View root = inflater.inflate(R.layout.premium_subscribe_six_month, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PremiumSubscribeSixMonthBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root of another type fails with
        // ClassCastException even when all children exist. The same object later fills both
        // rootView and sixMonthContainer.
        ConstraintLayout sixMonthContainer = (ConstraintLayout) rootView;

        // On a missing view, id holds the one that was not found.
        int id;
        // The lookup order is discount, ori_price, price, title. With discount and ori_price
        // present and price absent, the break leaves id at R.id.six_month_price, and the title is
        // never searched.
        missingId: {
            id = R.id.six_month_discount;
            TextView sixMonthDiscount = ViewBindings.findChildViewById(rootView, id);
            if (sixMonthDiscount == null) {
                break missingId;
            }

            id = R.id.six_month_ori_price;
            TextView sixMonthOriPrice = ViewBindings.findChildViewById(rootView, id);
            if (sixMonthOriPrice == null) {
                break missingId;
            }

            id = R.id.six_month_price;
            TextView sixMonthPrice = ViewBindings.findChildViewById(rootView, id);
            if (sixMonthPrice == null) {
                break missingId;
            }

            id = R.id.six_month_title;
            TextView sixMonthTitle = ViewBindings.findChildViewById(rootView, id);
            if (sixMonthTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null, so every field of the holder
            // is set.
            return new PremiumSubscribeSixMonthBinding((ConstraintLayout) rootView,
                    sixMonthContainer, sixMonthDiscount, sixMonthOriPrice, sixMonthPrice,
                    sixMonthTitle);
        }
        // id is the first child that was not found. Its full resource name is built into the
        // message of the thrown exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
