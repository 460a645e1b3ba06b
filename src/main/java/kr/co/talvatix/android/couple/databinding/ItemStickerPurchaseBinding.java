package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeDraweeView;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

/**
 * A view binding class for the {@code layout/item_sticker_purchase.xml} layout file.
 */
public final class ItemStickerPurchaseBinding implements ViewBinding {
    @NonNull
    private final ThemeLinearLayout root;

    @NonNull
    public final ThemeImageView purchaseStickerDel;

    @NonNull
    public final TextView purchaseStickerDescription;

    @NonNull
    public final ThemeDraweeView purchaseStickerImage;

    @NonNull
    public final ThemeTextView purchaseStickerTitle;

    /**
     * Inflate a new binding object from a view hierarchy specified by {@code inflater}.
     *
     * @param inflater an inflater to get views from the XML layout file
     * @return new binding object for the views
     */
    @NonNull
    public static ItemStickerPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemStickerPurchaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the layout root, not parent, is returned and passed to bind().
        View root = inflater.inflate(R.layout.item_sticker_purchase, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ThemeLinearLayout getRoot() {
        return root;
    }

    private ItemStickerPurchaseBinding(@NonNull ThemeLinearLayout root,
            @NonNull ThemeImageView purchaseStickerDel,
            @NonNull TextView purchaseStickerDescription,
            @NonNull ThemeDraweeView purchaseStickerImage,
            @NonNull ThemeTextView purchaseStickerTitle) {
        this.root = root;
        this.purchaseStickerDel = purchaseStickerDel;
        this.purchaseStickerDescription = purchaseStickerDescription;
        this.purchaseStickerImage = purchaseStickerImage;
        this.purchaseStickerTitle = purchaseStickerTitle;
    }

    /**
     * Bind a view hierarchy to a new binding object.
     *
     * @param rootView the root view of a view hierarchy to bind
     * @return new binding object for the views
     */
    @NonNull
    public static ItemStickerPurchaseBinding bind(@NonNull View rootView) {
        int id;
        // Views are required in order del, description, image, title; id tracks the current lookup
        // so the error names the first one absent, leaving the rest unchecked.
        missingId: {
            id = R.id.purchase_sticker_del;
            ThemeImageView purchaseStickerDel = ViewBindings.findChildViewById(rootView, id);
            if (purchaseStickerDel == null) {
                break missingId;
            }

            id = R.id.purchase_sticker_description;
            // Declared as a plain TextView, so any TextView subclass with this id satisfies the
            // lookup.
            TextView purchaseStickerDescription = ViewBindings.findChildViewById(rootView, id);
            if (purchaseStickerDescription == null) {
                break missingId;
            }

            id = R.id.purchase_sticker_image;
            ThemeDraweeView purchaseStickerImage = ViewBindings.findChildViewById(rootView, id);
            if (purchaseStickerImage == null) {
                break missingId;
            }

            id = R.id.purchase_sticker_title;
            ThemeTextView purchaseStickerTitle = ViewBindings.findChildViewById(rootView, id);
            if (purchaseStickerTitle == null) {
                break missingId;
            }

            // The root must be a ThemeLinearLayout, or ClassCastException is thrown instead of the
            // missing-view error.
            return new ItemStickerPurchaseBinding((ThemeLinearLayout) rootView, purchaseStickerDel,
                    purchaseStickerDescription, purchaseStickerImage, purchaseStickerTitle);
        }
        // Only reached through break; the message carries the resource name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
