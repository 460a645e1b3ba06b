/*
 * Wraps the moment_folder_none layout, which exposes no child views, so the binding holds only its
 * LinearLayout root. inflate creates the root and bind checks it for null and casts it.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import kr.co.talvatix.android.couple.R;

public final class MomentFolderNoneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public static MomentFolderNoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentFolderNoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached. addView attaches it only when asked, which then needs a non-null
        // parent.
        final View root = inflater.inflate(R.layout.moment_folder_none, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentFolderNoneBinding bind(@NonNull View rootView) {
        // With no child lookups there is no missing-ID path. The only checks are this null test
        // and the LinearLayout cast, which throws ClassCastException for another root type.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new MomentFolderNoneBinding((LinearLayout) rootView);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    private MomentFolderNoneBinding(@NonNull LinearLayout root) {
        this.root = root;
    }
}
