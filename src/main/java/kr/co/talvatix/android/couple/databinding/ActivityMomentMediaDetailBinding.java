/*
 * Maps the activity_moment_media_detail layout onto typed fields: a ThemeRelativeLayout root, the
 * media folder view and the toolbar. inflate creates the tree and calls bind. bind fills the
 * private constructor only after finding both children, and otherwise reports the first absent one
 * by resource name in a NullPointerException.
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
import kr.co.talvatix.android.couple.feature.moment.MomentMediaFolderView;
import kr.co.talvatix.android.couple.theme.widget.ThemeRelativeLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public final class ActivityMomentMediaDetailBinding implements ViewBinding {


    private final ThemeRelativeLayout root;



    @NonNull
    public final MomentMediaFolderView momentMediaFolderView;



    @NonNull
    public final ThemeToolbar toolbar;






    @NonNull
    public static ActivityMomentMediaDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload for callers without a container; the root is returned unattached.
        return inflate(inflater, null, false);
    }





    @NonNull
    public static ActivityMomentMediaDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {

        // Inflating with attachToRoot false makes inflate return the layout root itself rather
        // than parent, which bind needs. addView then attaches the root when requested.
        View root = inflater.inflate(R.layout.activity_moment_media_detail, parent, false);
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




    private ActivityMomentMediaDetailBinding(ThemeRelativeLayout root,
            MomentMediaFolderView momentMediaFolderView, ThemeToolbar toolbar) {
        this.root = root;
        this.momentMediaFolderView = momentMediaFolderView;
        this.toolbar = toolbar;
    }





    @NonNull
    public static ActivityMomentMediaDetailBinding bind(@NonNull View rootView) {

        int id;
        // The block ends either in return or in a break, and only a break reaches the error code.
        // At that point id is moment_media_folder_view or toolbar, whichever lookup failed first.
        missingId: {
            id = R.id.moment_media_folder_view;
            MomentMediaFolderView momentMediaFolderView = ViewBindings.findChildViewById(rootView, id);
            if (momentMediaFolderView == null) {
                    break missingId;
            }

            id = R.id.toolbar;
            ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                    break missingId;
            }

            return new ActivityMomentMediaDetailBinding((ThemeRelativeLayout) rootView,
                    momentMediaFolderView, toolbar);
        }


        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
