/*
 * Binds the moment_back_up_view layout: a ThemeLinearLayout root with a toolbar, two theme text
 * views and two theme buttons. inflate produces the root view and hands it to bind, which looks up
 * the five children in a fixed order and constructs the binding only when all of them are present.
 * The first absent child ends the search and raises a NullPointerException carrying its resource
 * name. The root itself is cast, not looked up.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeButton;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public final class MomentBackUpViewBinding implements ViewBinding {
    /**
     * Reached only through getRoot. It is typed as ThemeLinearLayout because bind casts the layout
     * root to that class.
     */
    @NonNull
    private final ThemeLinearLayout root;

    @NonNull
    public final ThemeButton momentBackUpDifferentEmail;

    @NonNull
    public final ThemeTextView momentBackUpOrText;

    @NonNull
    public final ThemeTextView momentBackUpRegisteredEmail;

    @NonNull
    public final ThemeButton momentBackUpSendLink;

    @NonNull
    public final ThemeToolbar toolbar;

    @NonNull
    public static MomentBackUpViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the layout parameters declared on the root in XML
        // are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentBackUpViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and calling addView separately means parent is used only to build
        // layout parameters. A true attachToParent requires a non-null parent.
        final View root = inflater.inflate(R.layout.moment_back_up_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentBackUpViewBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order. Suppose the send-link button is missing but the first
        // three children exist: the break leaves id at R.id.moment_back_up_send_link, and the
        // toolbar is never searched.
        missingId: {
            id = R.id.moment_back_up_different_email;
            ThemeButton momentBackUpDifferentEmail = ViewBindings.findChildViewById(rootView, id);
            if (momentBackUpDifferentEmail == null) {
                break missingId;
            }

            id = R.id.moment_back_up_or_text;
            ThemeTextView momentBackUpOrText = ViewBindings.findChildViewById(rootView, id);
            if (momentBackUpOrText == null) {
                break missingId;
            }

            id = R.id.moment_back_up_registered_email;
            ThemeTextView momentBackUpRegisteredEmail = ViewBindings.findChildViewById(rootView, id);
            if (momentBackUpRegisteredEmail == null) {
                break missingId;
            }

            id = R.id.moment_back_up_send_link;
            ThemeButton momentBackUpSendLink = ViewBindings.findChildViewById(rootView, id);
            if (momentBackUpSendLink == null) {
                break missingId;
            }

            id = R.id.toolbar;
            ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a ThemeLinearLayout.
            return new MomentBackUpViewBinding((ThemeLinearLayout) rootView,
                    momentBackUpDifferentEmail, momentBackUpOrText, momentBackUpRegisteredEmail,
                    momentBackUpSendLink, toolbar);
        }
        // Builds the message from the resource name of whichever ID the loop stopped on.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ThemeLinearLayout getRoot() {
        return root;
    }

    private MomentBackUpViewBinding(@NonNull ThemeLinearLayout root,
            @NonNull ThemeButton momentBackUpDifferentEmail,
            @NonNull ThemeTextView momentBackUpOrText,
            @NonNull ThemeTextView momentBackUpRegisteredEmail,
            @NonNull ThemeButton momentBackUpSendLink, @NonNull ThemeToolbar toolbar) {
        this.root = root;
        this.momentBackUpDifferentEmail = momentBackUpDifferentEmail;
        this.momentBackUpOrText = momentBackUpOrText;
        this.momentBackUpRegisteredEmail = momentBackUpRegisteredEmail;
        this.momentBackUpSendLink = momentBackUpSendLink;
        this.toolbar = toolbar;
    }
}
