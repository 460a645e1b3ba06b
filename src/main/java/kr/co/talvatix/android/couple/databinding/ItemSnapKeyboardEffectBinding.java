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
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;

/**
 * A view binding class for the {@code layout/item_snap_keyboard_effect.xml} layout file.
 */
public final class ItemSnapKeyboardEffectBinding implements ViewBinding {
    @NonNull
    private final ThemeFrameLayout root;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ThemeImageView selected;

    /**
     * Inflate a new binding object from a view hierarchy specified by {@code inflater}.
     *
     * @param inflater an inflater to get views from the XML layout file
     * @return new binding object for the views
     */
    @NonNull
    public static ItemSnapKeyboardEffectBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemSnapKeyboardEffectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the root returned, rather than parent, so
        // bind() can cast it to ThemeFrameLayout.
        View root = inflater.inflate(R.layout.item_snap_keyboard_effect, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ThemeFrameLayout getRoot() {
        return root;
    }

    private ItemSnapKeyboardEffectBinding(@NonNull ThemeFrameLayout root,
            @NonNull ImageView imageView, @NonNull ThemeImageView selected) {
        this.root = root;
        this.imageView = imageView;
        this.selected = selected;
    }

    /**
     * Bind a view hierarchy to a new binding object.
     *
     * @param rootView the root view of a view hierarchy to bind
     * @return new binding object for the views
     */
    @NonNull
    public static ItemSnapKeyboardEffectBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so on break the id names the first view not found; later
        // views are not searched.
        missingId: {
            id = R.id.image_view;
            // findChildViewById searches only descendants of rootView, so a matching id on the
            // root itself does not count.
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.selected;
            ThemeImageView selected = ViewBindings.findChildViewById(rootView, id);
            if (selected == null) {
                break missingId;
            }

            // A root that is not a ThemeFrameLayout throws ClassCastException here rather than the
            // missing-view message.
            return new ItemSnapKeyboardEffectBinding((ThemeFrameLayout) rootView, imageView,
                    selected);
        }
        // getResourceName gives the "package:type/entry" name for the id that failed, which the
        // exception message reports.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
