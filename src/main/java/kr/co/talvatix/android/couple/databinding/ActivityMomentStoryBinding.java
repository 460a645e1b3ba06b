/*
 * Gives typed access to the activity_moment_story layout. It covers a ThemeFrameLayout root with
 * an app bar, a collapsing toolbar, a toolbar, two main-moment item views, a recycler view and a
 * swipe refresh layout, plus a nested AbMomentStoryBinding for an included layout. inflate creates
 * the tree and calls bind, which looks up each child in a fixed order and binds the included
 * layout through AbMomentStoryBinding.bind as soon as its view is found. This binding is
 * constructed only after every lookup succeeds; the first failed lookup ends in a
 * NullPointerException naming that id.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.moment.MomentStoryItemMemoView;
import kr.co.talvatix.android.couple.feature.moment.MomentStoryItemPhotoView;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeSwipeRefreshLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public final class ActivityMomentStoryBinding implements ViewBinding {


    private final ThemeFrameLayout root;



    /**
     * A nested binding rather than a plain view, built by AbMomentStoryBinding.bind from the view
     * found at ab_common_up_layout.
     */
    @NonNull
    public final AbMomentStoryBinding abCommonUpLayout;



    @NonNull
    public final AppBarLayout appBarLayout;



    @NonNull
    public final CollapsingToolbarLayout collapsingToolbarLayout;



    /**
     * Not looked up by id: bind passes the root view itself, so this field and getRoot return the
     * same object.
     */
    @NonNull
    public final ThemeFrameLayout momentStoryMain;



    @NonNull
    public final MomentStoryItemMemoView momentStoryMemoMainMoment;



    @NonNull
    public final MomentStoryItemPhotoView momentStoryPhotoMainMoment;



    @NonNull
    public final RecyclerView recyclerView;



    @NonNull
    public final ThemeSwipeRefreshLayout swipeRefreshLayout;



    @NonNull
    public final ThemeToolbar toolbar;






    @NonNull
    public static ActivityMomentStoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the root is returned unattached and without container layout
        // params.
        return inflate(inflater, null, false);
    }





    @NonNull
    public static ActivityMomentStoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {

        // Inflated with attachToRoot false so that the return value is the layout root, not
        // parent. Attaching is done below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_moment_story, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
            return bind(root);
        }



    @Override
    @NonNull
    public ThemeFrameLayout getRoot() {
        return root;
    }




    private ActivityMomentStoryBinding(ThemeFrameLayout root, AbMomentStoryBinding abCommonUpLayout,
            AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbarLayout,
            ThemeFrameLayout momentStoryMain, MomentStoryItemMemoView momentStoryMemoMainMoment,
            MomentStoryItemPhotoView momentStoryPhotoMainMoment, RecyclerView recyclerView,
            ThemeSwipeRefreshLayout swipeRefreshLayout, ThemeToolbar toolbar) {
        this.root = root;
        this.abCommonUpLayout = abCommonUpLayout;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.momentStoryMain = momentStoryMain;
        this.momentStoryMemoMainMoment = momentStoryMemoMainMoment;
        this.momentStoryPhotoMainMoment = momentStoryPhotoMainMoment;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }





    @NonNull
    public static ActivityMomentStoryBinding bind(@NonNull View rootView) {

        int id;
        // id is reassigned before each lookup, and a break leaves it on the first id whose view is
        // missing. For example, if app_bar_layout is absent, id is app_bar_layout when control
        // reaches the error code, and none of the later views are searched.
        missingId: {
            id = R.id.ab_common_up_layout;
            // Kept as a plain View because it is only handed to the nested binding.
            View abCommonUpLayout = ViewBindings.findChildViewById(rootView, id);
            if (abCommonUpLayout == null) {
                    break missingId;
            }
            // Runs before the remaining lookups, so any exception from AbMomentStoryBinding.bind
            // surfaces before the later ids here are checked.
            AbMomentStoryBinding binding_abCommonUpLayout = AbMomentStoryBinding.bind(abCommonUpLayout);

            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                    break missingId;
            }

            id = R.id.collapsing_toolbar_layout;
            CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (collapsingToolbarLayout == null) {
                    break missingId;
            }

            id = R.id.moment_story_memo_main_moment;
            MomentStoryItemMemoView momentStoryMemoMainMoment = ViewBindings.findChildViewById(rootView, id);
            if (momentStoryMemoMainMoment == null) {
                    break missingId;
            }

            id = R.id.moment_story_photo_main_moment;
            MomentStoryItemPhotoView momentStoryPhotoMainMoment = ViewBindings.findChildViewById(rootView, id);
            if (momentStoryPhotoMainMoment == null) {
                    break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                    break missingId;
            }

            id = R.id.swipe_refresh_layout;
            ThemeSwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                    break missingId;
            }

            id = R.id.toolbar;
            ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                    break missingId;
            }

            // rootView is cast twice, once for root and once for momentStoryMain; a root that is
            // not a ThemeFrameLayout throws ClassCastException.
            return new ActivityMomentStoryBinding((ThemeFrameLayout) rootView,
                    binding_abCommonUpLayout, appBarLayout, collapsingToolbarLayout,
                    (ThemeFrameLayout) rootView, momentStoryMemoMainMoment,
                    momentStoryPhotoMainMoment, recyclerView, swipeRefreshLayout, toolbar);
        }


        // Reached only by a break; the resource name of the id that failed is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
