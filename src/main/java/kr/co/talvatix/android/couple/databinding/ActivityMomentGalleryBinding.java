/*
 * Holds typed references into the activity_moment_gallery layout: a ThemeLinearLayout root, the
 * gallery view and the toolbar. The inflate overloads create the view tree and hand it to bind.
 * bind resolves the children in a fixed order and throws on the first one missing, so callers can
 * use every field without null checks.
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
import kr.co.talvatix.android.couple.feature.gallery.MomentGalleryView;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public final class ActivityMomentGalleryBinding implements ViewBinding {


    /**
     * Private and returned by getRoot; it is the rootView given to bind, not a looked-up child.
     */
    private final ThemeLinearLayout root;



    @NonNull
    public final MomentGalleryView momentGalleryView;



    @NonNull
    public final ThemeToolbar toolbar;






    @NonNull
    public static ActivityMomentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }





    @NonNull
    public static ActivityMomentGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {

        View root = inflater.inflate(R.layout.activity_moment_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
            return bind(root);
        }



    @Override
    @NonNull
    public ThemeLinearLayout getRoot() {
        return root;
    }




    private ActivityMomentGalleryBinding(ThemeLinearLayout root, MomentGalleryView momentGalleryView,
            ThemeToolbar toolbar) {
        this.root = root;
        this.momentGalleryView = momentGalleryView;
        this.toolbar = toolbar;
    }





    @NonNull
    public static ActivityMomentGalleryBinding bind(@NonNull View rootView) {

        // Declared outside the labeled block so its last value survives the break and can be named
        // in the error.
        int id;
        missingId: {
            id = R.id.moment_gallery_view;
            MomentGalleryView momentGalleryView = ViewBindings.findChildViewById(rootView, id);
            if (momentGalleryView == null) {
                    break missingId;
            }

            id = R.id.toolbar;
            ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                    break missingId;
            }

            // The cast fails with ClassCastException if the inflated root is not a
            // ThemeLinearLayout.
            return new ActivityMomentGalleryBinding((ThemeLinearLayout) rootView, momentGalleryView,
                    toolbar);
        }


        // getResourceName gives the full resource name of the missing id, which is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
