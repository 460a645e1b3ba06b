/*
 * Binds the activity_moment_memo_detail layout: a ThemeRelativeLayout root with an empty view, a
 * recycler view, a swipe refresh layout and a toolbar. Both inflate overloads finish in bind,
 * which looks up the four children in that order. The binding is built only when all four are
 * present; the first missing one stops the lookups and is named in a NullPointerException.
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

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeRelativeLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeSwipeRefreshLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.widget.EmptyView;

public final class ActivityMomentMemoDetailBinding implements ViewBinding {


    private final ThemeRelativeLayout root;



    @NonNull
    public final EmptyView emptyView;



    @NonNull
    public final RecyclerView recyclerView;



    @NonNull
    public final ThemeSwipeRefreshLayout swipeRefreshLayout;



    @NonNull
    public final ThemeToolbar toolbar;






    @NonNull
    public static ActivityMomentMemoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and returns the unattached root.
        return inflate(inflater, null, false);
    }





    @NonNull
    public static ActivityMomentMemoDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {

        // parent is used only for layout params here. When attachToParent is true the root is
        // added below, so parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_moment_memo_detail, parent, false);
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




    private ActivityMomentMemoDetailBinding(ThemeRelativeLayout root, EmptyView emptyView,
            RecyclerView recyclerView, ThemeSwipeRefreshLayout swipeRefreshLayout,
            ThemeToolbar toolbar) {
        this.root = root;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
    }





    @NonNull
    public static ActivityMomentMemoDetailBinding bind(@NonNull View rootView) {

        int id;
        // Each lookup overwrites id before its check, so a break carries the id of the view that
        // failed. For example, if only swipe_refresh_layout is missing, empty_view and
        // recycler_view are found, id becomes swipe_refresh_layout, the check breaks, and toolbar
        // is never searched.
        missingId: {
            id = R.id.empty_view;
            EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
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

            // Every argument is non-null here, matching the @NonNull fields. The root is rootView
            // cast to ThemeRelativeLayout, which throws ClassCastException for any other root
            // type.
            return new ActivityMomentMemoDetailBinding((ThemeRelativeLayout) rootView, emptyView,
                    recyclerView, swipeRefreshLayout, toolbar);
        }


        String missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
