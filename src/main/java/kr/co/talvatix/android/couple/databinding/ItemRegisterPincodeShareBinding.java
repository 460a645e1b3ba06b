package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;

/**
 * A view binding class for the {@code layout/item_register_pincode_share.xml} layout file.
 */
public final class ItemRegisterPincodeShareBinding implements ViewBinding {
    @NonNull
    private final ImageView root;

    @NonNull
    public final ImageView imageView;

    /**
     * Inflate a new binding object from a view hierarchy specified by {@code inflater}.
     *
     * @param inflater an inflater to get views from the XML layout file
     * @return new binding object for the views
     */
    @NonNull
    public static ItemRegisterPincodeShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means layout params from the XML root are not resolved against a
        // container.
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
    public static ItemRegisterPincodeShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated detached so layout params come from parent; attaching
        // happens below so bind() sees the lone root either way.
        View root = inflater.inflate(R.layout.item_register_pincode_share, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public ImageView getRoot() {
        return root;
    }

    private ItemRegisterPincodeShareBinding(@NonNull ImageView root,
            @NonNull ImageView imageView) {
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
    public static ItemRegisterPincodeShareBinding bind(@NonNull View rootView) {
        // The check runs despite @NonNull because Java callers can still pass null; failing here
        // names the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout is a single ImageView, so the root doubles as imageView; both fields hold the
        // same object.
        ImageView imageView = (ImageView) rootView;

        return new ItemRegisterPincodeShareBinding((ImageView) rootView, imageView);
    }
}
