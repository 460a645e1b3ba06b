/*
 * Gives typed access to the views of the activity_moment_folder_grid layout: its root, the folder
 * grid view and the toolbar. Both inflate methods end in bind. bind looks up each required child
 * by id and calls the private constructor only when all of them are found, so a built binding
 * never holds a null view.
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
import kr.co.talvatix.android.couple.feature.moment.MomentFolderGridView;
import kr.co.talvatix.android.couple.theme.widget.ThemeRelativeLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public final class ActivityMomentFolderGridBinding implements ViewBinding {


    private final ThemeRelativeLayout root;



    @NonNull
    public final MomentFolderGridView momentFolderGridView;



    @NonNull
    public final ThemeToolbar toolbar;






    @NonNull
    public static ActivityMomentFolderGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }





    @NonNull
    public static ActivityMomentFolderGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {

        // Always inflated with attachToRoot false, so parent only supplies layout params.
        // Attaching is done by hand below, so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_moment_folder_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
            return bind(root);
        }



    @Override
    @NonNull
    public ThemeRelativeLayout getRoot() {
        return root;
    }




    private ActivityMomentFolderGridBinding(ThemeRelativeLayout root, MomentFolderGridView momentFolderGridView,
            ThemeToolbar toolbar) {
        this.root = root;
        this.momentFolderGridView = momentFolderGridView;
        this.toolbar = toolbar;
    }





    @NonNull
    public static ActivityMomentFolderGridBinding bind(@NonNull View rootView) {

        int id;
        // id keeps the id of the latest lookup, so breaking out of this block leaves it naming the
        // first missing view for the message below.
        missingId: {
            id = R.id.moment_folder_grid_view;
            MomentFolderGridView momentFolderGridView = ViewBindings.findChildViewById(rootView, id);
            if (momentFolderGridView == null) {
                    break missingId;
            }

            id = R.id.toolbar;
            ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                    break missingId;
            }

            // Throws ClassCastException if the layout root is not a ThemeRelativeLayout.
            return new ActivityMomentFolderGridBinding((ThemeRelativeLayout) rootView, momentFolderGridView, toolbar);
        }


        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
