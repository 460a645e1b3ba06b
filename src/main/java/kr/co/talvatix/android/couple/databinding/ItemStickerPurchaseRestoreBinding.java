package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeButton;

/**
 * A view binding class for the {@code layout/item_sticker_purchase_restore.xml} layout file.
 */
public final class ItemStickerPurchaseRestoreBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final ThemeButton stickerPurchaseRestore;

    /**
     * Inflate a new binding object from a view hierarchy specified by {@code inflater}.
     *
     * @param inflater an inflater to get views from the XML layout file
     * @return new binding object for the views
     */
    @NonNull
    public static ItemStickerPurchaseRestoreBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static ItemStickerPurchaseRestoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; attaching after keeps the layout root as what bind() receives.
        View root = inflater.inflate(R.layout.item_sticker_purchase_restore, parent, false);
        if (attachToParent) {
            // A null parent here throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return root;
    }

    private ItemStickerPurchaseRestoreBinding(@NonNull FrameLayout root,
            @NonNull ThemeButton stickerPurchaseRestore) {
        this.root = root;
        this.stickerPurchaseRestore = stickerPurchaseRestore;
    }

    /**
     * Bind a view hierarchy to a new binding object.
     *
     * @param rootView the root view of a view hierarchy to bind
     * @return new binding object for the views
     */
    @NonNull
    public static ItemStickerPurchaseRestoreBinding bind(@NonNull View rootView) {
        int id;
        // id is set before the lookup so the error after the block names the restore button if it
        // is absent.
        missingId: {
            id = R.id.sticker_purchase_restore;
            // Searches only descendants of rootView; the view must be a ThemeButton.
            ThemeButton stickerPurchaseRestore = ViewBindings.findChildViewById(rootView, id);
            if (stickerPurchaseRestore == null) {
                break missingId;
            }

            // The root must be a FrameLayout, or ClassCastException replaces the missing-view
            // error.
            return new ItemStickerPurchaseRestoreBinding((FrameLayout) rootView,
                    stickerPurchaseRestore);
        }
        // Reached only by break; the resource name of the missing id goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
