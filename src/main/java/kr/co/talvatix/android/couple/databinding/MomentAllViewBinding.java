/*
 * Binds the moment_all_view layout, whose ThemeSwipeRefreshLayout root holds an empty view and a
 * recycler view. Both inflate overloads end in bind, which finds each required child by ID, casts
 * the root and passes everything to the private constructor. A missing child stops binding with a
 * NullPointerException naming that ID, so a caller gets either a fully filled binding or none.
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
import kr.co.talvatix.android.couple.theme.widget.ThemeSwipeRefreshLayout;
import kr.co.talvatix.android.couple.widget.EmptyView;

public final class MomentAllViewBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind passes the same cast root here and to rootView, so both fields
     * refer to one object.
     */
    @NonNull
    private final ThemeSwipeRefreshLayout root;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ThemeSwipeRefreshLayout rootView;

    @NonNull
    public static MomentAllViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentAllViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so parent only supplies layout parameters. Attaching
        // happens through addView, so a true attachToParent needs a non-null parent.
        final View root = inflater.inflate(R.layout.moment_all_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentAllViewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its ID to id before searching, so a break leaves id on the view that
        // was not found. For example, a missing recycler view exits with id equal to
        // R.id.recycler_view.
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

            // Throws ClassCastException if the layout root is not a ThemeSwipeRefreshLayout.
            ThemeSwipeRefreshLayout rootView_ = (ThemeSwipeRefreshLayout) rootView;

            return new MomentAllViewBinding((ThemeSwipeRefreshLayout) rootView, emptyView,
                    recyclerView, rootView_);
        }
        // getResourceName turns the failing ID into its full resource name, one ending in
        // id/recycler_view in the example above, for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ThemeSwipeRefreshLayout getRoot() {
        return root;
    }

    private MomentAllViewBinding(@NonNull ThemeSwipeRefreshLayout root, @NonNull EmptyView emptyView,
            @NonNull RecyclerView recyclerView, @NonNull ThemeSwipeRefreshLayout rootView) {
        this.root = root;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.rootView = rootView;
    }
}
