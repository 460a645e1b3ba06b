package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

/**
 * A view binding class for the {@code layout/item_snap_keyboard_pin.xml} layout file.
 */
public final class ItemSnapKeyboardPinBinding implements ViewBinding {
    @NonNull
    private final ThemeFrameLayout root;

    @NonNull
    public final CoupleDraweeView imageView;

    /**
     * Inflate a new binding object from a view hierarchy specified by {@code inflater}.
     *
     * @param inflater an inflater to get views from the XML layout file
     * @return new binding object for the views
     */
    @NonNull
    public static ItemSnapKeyboardPinBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemSnapKeyboardPinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated detached and attached by hand, so the returned view is always the
        // layout root, not parent.
        View root = inflater.inflate(R.layout.item_snap_keyboard_pin, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ThemeFrameLayout getRoot() {
        return root;
    }

    private ItemSnapKeyboardPinBinding(@NonNull ThemeFrameLayout root,
            @NonNull CoupleDraweeView imageView) {
        this.root = root;
        this.imageView = imageView;
    }

    /**
     * Bind a view hierarchy to a new binding object.
     *
     * @param rootView the root view of a view hierarchy to bind
     * @return new binding object for the views
     */
    @NonNull
    public static ItemSnapKeyboardPinBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so the error after the block reports exactly which view
        // was missing.
        missingId: {
            id = R.id.image_view;
            // Only descendants are searched; the view must carry R.id.image_view and be a
            // CoupleDraweeView or the assignment cast fails.
            CoupleDraweeView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ThemeFrameLayout; another root type throws
            // ClassCastException.
            return new ItemSnapKeyboardPinBinding((ThemeFrameLayout) rootView, imageView);
        }
        // Reached only by break; the resource name of the failed id is put into the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
