package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

/**
 * A view binding class for the {@code layout/item_snap_management_pin.xml} layout file.
 */
public final class ItemSnapManagementPinBinding implements ViewBinding {
    @NonNull
    private final ThemeFrameLayout root;

    @NonNull
    public final ImageView check;

    @NonNull
    public final CoupleDraweeView imageView;

    /**
     * Inflate a new binding object from a view hierarchy specified by {@code inflater}.
     *
     * @param inflater an inflater to get views from the XML layout file
     * @return new binding object for the views
     */
    @NonNull
    public static ItemSnapManagementPinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new binding object from a view hierarchy specified by {@code inflater}.
     *
     * @param inflater an inflater to get views from the XML layout file
     * @param parent the view hierarchy that should contain the new views to be inflated
     * @param attachToParent if {@code true} then set the {@code parent} to contain the inflated
     * views as a child view
     * @return new binding object for the views
     */
    @NonNull
    public static ItemSnapManagementPinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; attaching afterwards keeps the layout root as the value handed to
        // bind().
        View root = inflater.inflate(R.layout.item_snap_management_pin, parent, false);
        if (attachToParent) {
            // A null parent here throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ThemeFrameLayout getRoot() {
        return root;
    }

    private ItemSnapManagementPinBinding(@NonNull ThemeFrameLayout root, @NonNull ImageView check,
            @NonNull CoupleDraweeView imageView) {
        this.root = root;
        this.check = check;
        this.imageView = imageView;
    }

    /**
     * Bind a view hierarchy to a new binding object.
     *
     * @param rootView the root view of a view hierarchy to bind
     * @return new binding object for the views
     */
    @NonNull
    public static ItemSnapManagementPinBinding bind(@NonNull View rootView) {
        int id;
        // Views are looked up in field order, check then image_view; the first missing one stops
        // the search and is reported.
        missingId: {
            id = R.id.check;
            // The search covers descendants of rootView only.
            ImageView check = ViewBindings.findChildViewById(rootView, id);
            if (check == null) {
                break missingId;
            }

            id = R.id.image_view;
            CoupleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // Assumes the layout root is a ThemeFrameLayout; otherwise ClassCastException instead
            // of the missing-view error.
            return new ItemSnapManagementPinBinding((ThemeFrameLayout) rootView, check, imageView);
        }
        // Only reached through break, with id holding the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
