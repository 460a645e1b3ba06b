package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

/**
 * A view binding class for the {@code layout/item_snap_management_header.xml} layout file.
 */
public final class ItemSnapManagementHeaderBinding implements ViewBinding {
    @NonNull
    private final ThemeTextView root;

    /**
     * Inflate a new binding object from a view hierarchy specified by {@code inflater}.
     *
     * @param inflater an inflater to get views from the XML layout file
     * @return new binding object for the views
     */
    @NonNull
    public static ItemSnapManagementHeaderBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemSnapManagementHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the root, not parent, is what bind() receives.
        View root = inflater.inflate(R.layout.item_snap_management_header, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ThemeTextView getRoot() {
        return root;
    }

    private ItemSnapManagementHeaderBinding(@NonNull ThemeTextView root) {
        this.root = root;
    }

    /**
     * Bind a view hierarchy to a new binding object.
     *
     * @param rootView the root view of a view hierarchy to bind
     * @return new binding object for the views
     */
    @NonNull
    public static ItemSnapManagementHeaderBinding bind(@NonNull View rootView) {
        // The layout has no child views to look up, so the only check is that a root was given;
        // null is rejected by name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The whole layout is one ThemeTextView; any other root type throws ClassCastException.
        return new ItemSnapManagementHeaderBinding((ThemeTextView) rootView);
    }
}
