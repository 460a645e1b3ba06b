/*
 * Wraps a layout whose root is a single ThemeTextView, so there are no children to look up and the
 * root is the only view exposed. inflate loads the layout, attaches it if asked, and passes it to
 * bind, which checks for null and casts.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class PremiumTagBinding implements ViewBinding {
    @NonNull
    private final ThemeTextView rootView;

    private PremiumTagBinding(@NonNull ThemeTextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ThemeTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static PremiumTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PremiumTagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; attachToParent true needs a non-null parent for the
        // addView call.
        View root = inflater.inflate(R.layout.premium_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PremiumTagBinding bind(@NonNull View rootView) {
        // A null root throws here with the message "rootView". A non-null root that is not a
        // ThemeTextView throws ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new PremiumTagBinding((ThemeTextView) rootView);
    }
}
