package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeDraweeView;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

/**
 * A view binding class for the {@code layout/item_sticker_keyboard_manager.xml} layout file.
 */
public final class ItemStickerKeyboardManagerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ThemeImageView stickerKeyboardManagerItemDelete;

    @NonNull
    public final ThemeImageView stickerKeyboardManagerItemHandle;

    @NonNull
    public final ThemeDraweeView stickerKeyboardManagerItemIcon;

    @NonNull
    public final ThemeTextView stickerKeyboardManagerItemName;

    @NonNull
    public final ImageView stickerKeyboardManagerItemPremium;

    /**
     * Inflate a new binding object from a view hierarchy specified by {@code inflater}.
     *
     * @param inflater an inflater to get views from the XML layout file
     * @return new binding object for the views
     */
    @NonNull
    public static ItemStickerKeyboardManagerBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemStickerKeyboardManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached so layout params resolve against parent while the returned view
        // stays the layout root.
        View root = inflater.inflate(R.layout.item_sticker_keyboard_manager, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    private ItemStickerKeyboardManagerBinding(@NonNull RelativeLayout root,
            @NonNull ThemeImageView stickerKeyboardManagerItemDelete,
            @NonNull ThemeImageView stickerKeyboardManagerItemHandle,
            @NonNull ThemeDraweeView stickerKeyboardManagerItemIcon,
            @NonNull ThemeTextView stickerKeyboardManagerItemName,
            @NonNull ImageView stickerKeyboardManagerItemPremium) {
        this.root = root;
        this.stickerKeyboardManagerItemDelete = stickerKeyboardManagerItemDelete;
        this.stickerKeyboardManagerItemHandle = stickerKeyboardManagerItemHandle;
        this.stickerKeyboardManagerItemIcon = stickerKeyboardManagerItemIcon;
        this.stickerKeyboardManagerItemName = stickerKeyboardManagerItemName;
        this.stickerKeyboardManagerItemPremium = stickerKeyboardManagerItemPremium;
    }

    /**
     * Bind a view hierarchy to a new binding object.
     *
     * @param rootView the root view of a view hierarchy to bind
     * @return new binding object for the views
     */
    @NonNull
    public static ItemStickerKeyboardManagerBinding bind(@NonNull View rootView) {
        int id;
        // The five views are required in this order: delete, handle, icon, name, premium. id is
        // set before each lookup, so if, say, icon is absent the error names
        // sticker_keyboard_manager_item_icon and name and premium are never searched.
        missingId: {
            id = R.id.sticker_keyboard_manager_item_delete;
            // Each view must exist under rootView and be of the declared type; a wrong type fails
            // the cast instead of reporting a missing id.
            ThemeImageView stickerKeyboardManagerItemDelete = ViewBindings.findChildViewById(rootView, id);
            if (stickerKeyboardManagerItemDelete == null) {
                break missingId;
            }

            id = R.id.sticker_keyboard_manager_item_handle;
            ThemeImageView stickerKeyboardManagerItemHandle = ViewBindings.findChildViewById(rootView, id);
            if (stickerKeyboardManagerItemHandle == null) {
                break missingId;
            }

            id = R.id.sticker_keyboard_manager_item_icon;
            ThemeDraweeView stickerKeyboardManagerItemIcon = ViewBindings.findChildViewById(rootView, id);
            if (stickerKeyboardManagerItemIcon == null) {
                break missingId;
            }

            id = R.id.sticker_keyboard_manager_item_name;
            ThemeTextView stickerKeyboardManagerItemName = ViewBindings.findChildViewById(rootView, id);
            if (stickerKeyboardManagerItemName == null) {
                break missingId;
            }

            id = R.id.sticker_keyboard_manager_item_premium;
            ImageView stickerKeyboardManagerItemPremium = ViewBindings.findChildViewById(rootView, id);
            if (stickerKeyboardManagerItemPremium == null) {
                break missingId;
            }

            // The root cast assumes a RelativeLayout; any other root type throws
            // ClassCastException.
            return new ItemStickerKeyboardManagerBinding((RelativeLayout) rootView,
                    stickerKeyboardManagerItemDelete, stickerKeyboardManagerItemHandle,
                    stickerKeyboardManagerItemIcon, stickerKeyboardManagerItemName,
                    stickerKeyboardManagerItemPremium);
        }
        // Reached only by break; the failing id is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
