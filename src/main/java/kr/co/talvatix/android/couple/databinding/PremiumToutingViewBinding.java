/*
 * Holds typed references to the children of a LinearLayout-rooted layout: two image views, a
 * description text, and two themed texts stored as the action and purchase fields. inflate loads
 * the layout, attaches it if asked, and hands the root to bind. bind finds the five children in a
 * fixed order, returns the holder only when all are present, and otherwise throws, naming the
 * first missing id. The root itself has no field of its own apart from rootView.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class PremiumToutingViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ThemeTextView premiumToutingAction;

    @NonNull
    public final ImageView premiumToutingClose;

    @NonNull
    public final TextView premiumToutingDescription;

    @NonNull
    public final ImageView premiumToutingImage;

    @NonNull
    public final ThemeTextView premiumToutingPurchase;

    private PremiumToutingViewBinding(@NonNull LinearLayout rootView,
            @NonNull ThemeTextView premiumToutingAction, @NonNull ImageView premiumToutingClose,
            @NonNull TextView premiumToutingDescription, @NonNull ImageView premiumToutingImage,
            @NonNull ThemeTextView premiumToutingPurchase) {
        this.rootView = rootView;
        this.premiumToutingAction = premiumToutingAction;
        this.premiumToutingClose = premiumToutingClose;
        this.premiumToutingDescription = premiumToutingDescription;
        this.premiumToutingImage = premiumToutingImage;
        this.premiumToutingPurchase = premiumToutingPurchase;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PremiumToutingViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PremiumToutingViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Only the layout params come from the parent here. Attaching is done manually below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.premium_touting_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PremiumToutingViewBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the one that was not found.
        int id;
        // The order is action, close, description, image, purchase, and id is set before each
        // search. If action and close resolve but description does not, id stays at
        // R.id.premium_touting_description and the last two lookups are skipped.
        missingId: {
            id = R.id.premium_touting_action;
            // The lookup returns the view typed to the variable. A view under this id that is not
            // a ThemeTextView throws ClassCastException at the assignment instead of breaking out.
            ThemeTextView premiumToutingAction = ViewBindings.findChildViewById(rootView, id);
            if (premiumToutingAction == null) {
                break missingId;
            }

            id = R.id.premium_touting_close;
            ImageView premiumToutingClose = ViewBindings.findChildViewById(rootView, id);
            if (premiumToutingClose == null) {
                break missingId;
            }

            id = R.id.premium_touting_description;
            TextView premiumToutingDescription = ViewBindings.findChildViewById(rootView, id);
            if (premiumToutingDescription == null) {
                break missingId;
            }

            id = R.id.premium_touting_image;
            ImageView premiumToutingImage = ViewBindings.findChildViewById(rootView, id);
            if (premiumToutingImage == null) {
                break missingId;
            }

            id = R.id.premium_touting_purchase;
            ThemeTextView premiumToutingPurchase = ViewBindings.findChildViewById(rootView, id);
            if (premiumToutingPurchase == null) {
                break missingId;
            }

            // Reached only with all five lookups non-null. The root cast throws ClassCastException
            // if the root is not a LinearLayout.
            return new PremiumToutingViewBinding((LinearLayout) rootView, premiumToutingAction,
                    premiumToutingClose, premiumToutingDescription, premiumToutingImage,
                    premiumToutingPurchase);
        }
        // The id left by the break names the first absent child in the exception message, in
        // package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
