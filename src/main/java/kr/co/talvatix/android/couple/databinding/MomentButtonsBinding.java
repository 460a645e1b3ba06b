/*
 * Binds the moment_buttons layout, which is inflated straight into a caller-supplied parent rather
 * than yielding its own root view. inflate adds the layout's views to parent and then binds parent
 * itself, so the binding's root is that parent and the five button views are found beneath it.
 * bind can also be called on any view that already contains these IDs. The first missing ID aborts
 * with a NullPointerException that names it.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.widget.RippleRelativeLayout;

public final class MomentButtonsBinding implements ViewBinding {
    /**
     * Typed as plain View because the root is whatever container bind received, not a view cast to
     * a layout class.
     */
    @NonNull
    private final View root;

    @NonNull
    public final ThemeImageView itemMomentCommentButton;

    @NonNull
    public final ThemeImageView itemMomentMoreButton;

    @NonNull
    public final RippleRelativeLayout itemMomentMoreButtonRipple;

    @NonNull
    public final ThemeImageView itemMomentShareButton;

    @NonNull
    public final ThemeImageView itemMomentStarButton;

    /**
     * Only a parent-taking form exists, because this binding's root is the parent itself.
     */
    @NonNull
    public static MomentButtonsBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // parent is mandatory because it becomes the root, so a null value is rejected up front
        // with a NullPointerException whose message is parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, which is why bind gets
        // parent rather than the return value.
        inflater.inflate(R.layout.moment_buttons, parent);
        return bind(parent);
    }

    @NonNull
    public static MomentButtonsBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in this order: comment, more, more ripple, share, star. If only the star
        // button is absent, the first four succeed and id is left at R.id.item_moment_star_button
        // for the message below.
        missingId: {
            id = R.id.item_moment_comment_button;
            ThemeImageView itemMomentCommentButton = ViewBindings.findChildViewById(rootView, id);
            if (itemMomentCommentButton == null) {
                break missingId;
            }

            id = R.id.item_moment_more_button;
            ThemeImageView itemMomentMoreButton = ViewBindings.findChildViewById(rootView, id);
            if (itemMomentMoreButton == null) {
                break missingId;
            }

            id = R.id.item_moment_more_button_ripple;
            RippleRelativeLayout itemMomentMoreButtonRipple = ViewBindings.findChildViewById(rootView, id);
            if (itemMomentMoreButtonRipple == null) {
                break missingId;
            }

            id = R.id.item_moment_share_button;
            ThemeImageView itemMomentShareButton = ViewBindings.findChildViewById(rootView, id);
            if (itemMomentShareButton == null) {
                break missingId;
            }

            id = R.id.item_moment_star_button;
            ThemeImageView itemMomentStarButton = ViewBindings.findChildViewById(rootView, id);
            if (itemMomentStarButton == null) {
                break missingId;
            }

            // No cast is needed here because the root is kept as a plain View.
            return new MomentButtonsBinding(rootView, itemMomentCommentButton, itemMomentMoreButton,
                    itemMomentMoreButtonRipple, itemMomentShareButton, itemMomentStarButton);
        }
        // Reports the resource name of the first ID that was not found under rootView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    private MomentButtonsBinding(@NonNull View root,
            @NonNull ThemeImageView itemMomentCommentButton,
            @NonNull ThemeImageView itemMomentMoreButton,
            @NonNull RippleRelativeLayout itemMomentMoreButtonRipple,
            @NonNull ThemeImageView itemMomentShareButton,
            @NonNull ThemeImageView itemMomentStarButton) {
        this.root = root;
        this.itemMomentCommentButton = itemMomentCommentButton;
        this.itemMomentMoreButton = itemMomentMoreButton;
        this.itemMomentMoreButtonRipple = itemMomentMoreButtonRipple;
        this.itemMomentShareButton = itemMomentShareButton;
        this.itemMomentStarButton = itemMomentStarButton;
    }
}
