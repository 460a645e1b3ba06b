/*
 * Gives typed access to the activity_moment_image_swipe layout, whose plain FrameLayout root holds
 * an image pager and a swipe overlay view, with no toolbar. Both inflate overloads route into
 * bind. bind requires the pager and then the overlay to be present before it builds the binding.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.moment.view.MomentSwipeOverlayView;

import uk.co.senab.photoview.sample.HackyViewPager;

public final class ActivityMomentImageSwipeBinding implements ViewBinding {


    private final FrameLayout root;



    /**
     * If the view at moment_image_pager is not a HackyViewPager, the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final HackyViewPager momentImagePager;



    @NonNull
    public final MomentSwipeOverlayView momentImageSwipeOverlay;






    @NonNull
    public static ActivityMomentImageSwipeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving the root without container layout
        // params.
        return inflate(inflater, null, false);
    }





    @NonNull
    public static ActivityMomentImageSwipeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {

        View root = inflater.inflate(R.layout.activity_moment_image_swipe, parent, false);
        if (attachToParent) {
            // Attaching here, after inflating with false, keeps the returned root equal to the
            // layout's own root. parent must not be null on this path.
            parent.addView(root);
        }
            return bind(root);
        }



    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }




    private ActivityMomentImageSwipeBinding(FrameLayout root, HackyViewPager momentImagePager,
            MomentSwipeOverlayView momentImageSwipeOverlay) {
        this.root = root;
        this.momentImagePager = momentImagePager;
        this.momentImageSwipeOverlay = momentImageSwipeOverlay;
    }





    @NonNull
    public static ActivityMomentImageSwipeBinding bind(@NonNull View rootView) {

        int id;
        // A missing view breaks out with id naming it. If the pager is missing, the overlay is
        // never looked up.
        missingId: {
            id = R.id.moment_image_pager;
            HackyViewPager momentImagePager = ViewBindings.findChildViewById(rootView, id);
            if (momentImagePager == null) {
                    break missingId;
            }

            id = R.id.moment_image_swipe_overlay;
            MomentSwipeOverlayView momentImageSwipeOverlay = ViewBindings.findChildViewById(rootView, id);
            if (momentImageSwipeOverlay == null) {
                    break missingId;
            }

            return new ActivityMomentImageSwipeBinding((FrameLayout) rootView, momentImagePager,
                    momentImageSwipeOverlay);
        }


        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
