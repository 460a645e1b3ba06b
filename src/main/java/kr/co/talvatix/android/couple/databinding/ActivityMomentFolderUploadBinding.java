/*
 * Binds the activity_moment_folder_upload layout to typed fields for its ThemeLinearLayout root,
 * the folder upload view and the toolbar. A caller either inflates through one of the inflate
 * overloads or passes an existing root to bind. bind checks the upload view first and the toolbar
 * second, and if either is missing the call ends in a NullPointerException instead of a binding.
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
import kr.co.talvatix.android.couple.feature.moment.MomentFolderUploadView;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public final class ActivityMomentFolderUploadBinding implements ViewBinding {


    private final ThemeLinearLayout root;



    @NonNull
    public final MomentFolderUploadView momentFolderUploadView;



    @NonNull
    public final ThemeToolbar toolbar;






    @NonNull
    public static ActivityMomentFolderUploadBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }





    @NonNull
    public static ActivityMomentFolderUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {

        // Passing parent with false lets the inflater size the root for that parent without adding
        // it. addView below does the attaching, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_moment_folder_upload, parent, false);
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




    private ActivityMomentFolderUploadBinding(ThemeLinearLayout root,
            MomentFolderUploadView momentFolderUploadView, ThemeToolbar toolbar) {
        this.root = root;
        this.momentFolderUploadView = momentFolderUploadView;
        this.toolbar = toolbar;
    }





    @NonNull
    public static ActivityMomentFolderUploadBinding bind(@NonNull View rootView) {

        int id;
        // Each failed lookup breaks here with id still set to that view's id. If both views are
        // missing, only moment_folder_upload_view is reported, because it is checked first.
        missingId: {
            id = R.id.moment_folder_upload_view;
            MomentFolderUploadView momentFolderUploadView = ViewBindings.findChildViewById(rootView, id);
            if (momentFolderUploadView == null) {
                    break missingId;
            }

            id = R.id.toolbar;
            ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                    break missingId;
            }

            return new ActivityMomentFolderUploadBinding((ThemeLinearLayout) rootView,
                    momentFolderUploadView, toolbar);
        }


        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
