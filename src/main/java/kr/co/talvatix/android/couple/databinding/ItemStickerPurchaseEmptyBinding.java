package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;

/**
 * A view binding class for the {@code layout/item_sticker_purchase_empty.xml} layout file.
 */
public final class ItemStickerPurchaseEmptyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    /**
     * Inflate a new binding object from a view hierarchy specified by {@code inflater}.
     *
     * @param inflater an inflater to get views from the XML layout file
     * @return new binding object for the views
     */
    @NonNull
    public static ItemStickerPurchaseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemStickerPurchaseEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is always the layout root.
        View root = inflater.inflate(R.layout.item_sticker_purchase_empty, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    private ItemStickerPurchaseEmptyBinding(@NonNull FrameLayout root) {
        this.root = root;
    }

    /**
     * Bind a view hierarchy to a new binding object.
     *
     * @param rootView the root view of a view hierarchy to bind
     * @return new binding object for the views
     */
    @NonNull
    public static ItemStickerPurchaseEmptyBinding bind(@NonNull View rootView) {
        // The layout exposes no child views, so only a null root is rejected, with the argument
        // named in the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root must be a FrameLayout; other types throw ClassCastException.
        return new ItemStickerPurchaseEmptyBinding((FrameLayout) rootView);
    }
}
