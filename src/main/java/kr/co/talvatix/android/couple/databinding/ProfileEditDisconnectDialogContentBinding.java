/*
 * Holds typed references for a LinearLayout-rooted layout with one looked-up child, a
 * ThemeTextView, while the root itself also fills the profileDisconnectContent field. inflate
 * loads the layout, attaches it if asked, and passes the root to bind. bind casts the root, finds
 * the one child, and throws with its resource name if that child is absent.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class ProfileEditDisconnectDialogContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout profileDisconnectContent;

    @NonNull
    public final ThemeTextView profileEditDisconnectGuide3;

    private ProfileEditDisconnectDialogContentBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout profileDisconnectContent,
            @NonNull ThemeTextView profileEditDisconnectGuide3) {
        this.rootView = rootView;
        this.profileDisconnectContent = profileDisconnectContent;
        this.profileEditDisconnectGuide3 = profileEditDisconnectGuide3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileEditDisconnectDialogContentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileEditDisconnectDialogContentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. With attachToParent true it must be non-null,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.profile_edit_disconnect_dialog_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProfileEditDisconnectDialogContentBinding bind(@NonNull View rootView) {
        // The cast runs before the lookup, so a root of another type throws ClassCastException
        // first. This object and rootView end up as the same LinearLayout.
        LinearLayout profileDisconnectContent = (LinearLayout) rootView;

        // On a missing view, id holds the one that was not found.
        int id;
        // Only one child is required. When it is missing, id is already
        // R.id.profile_edit_disconnect_guide3 as the break leaves the block.
        missingId: {
            id = R.id.profile_edit_disconnect_guide3;
            ThemeTextView profileEditDisconnectGuide3 = ViewBindings.findChildViewById(rootView, id);
            if (profileEditDisconnectGuide3 == null) {
                break missingId;
            }

            return new ProfileEditDisconnectDialogContentBinding((LinearLayout) rootView,
                    profileDisconnectContent, profileEditDisconnectGuide3);
        }
        // Builds the message from the full resource name of the missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
