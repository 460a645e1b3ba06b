/*
 * Binds moment_folder_view, whose ThemeSwipeRefreshLayout root wraps a recycler view. bind looks
 * up the recycler view, then exposes the root twice: through getRoot and as refreshView. Both are
 * the same object cast from rootView. If the recycler view is not found, binding ends in a
 * NullPointerException naming its ID.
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

public final class MomentFolderViewBinding implements ViewBinding {
    @NonNull
    private final ThemeSwipeRefreshLayout root;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The same object as root, given as a public field alongside getRoot.
     */
    @NonNull
    public final ThemeSwipeRefreshLayout refreshView;

    @NonNull
    public static MomentFolderViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentFolderViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached. Attaching happens through addView only when asked, which needs a
        // non-null parent.
        final View root = inflater.inflate(R.layout.moment_folder_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentFolderViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A missing recycler view breaks out with id at R.id.recycler_view, the only ID this
            // binding checks.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ThemeSwipeRefreshLayout. The
            // second cast below yields the same reference.
            ThemeSwipeRefreshLayout refreshView = (ThemeSwipeRefreshLayout) rootView;

            return new MomentFolderViewBinding((ThemeSwipeRefreshLayout) rootView, recyclerView,
                    refreshView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message names the resource of the missing recycler view ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public ThemeSwipeRefreshLayout getRoot() {
        return root;
    }

    private MomentFolderViewBinding(@NonNull ThemeSwipeRefreshLayout root,
            @NonNull RecyclerView recyclerView,
            @NonNull ThemeSwipeRefreshLayout refreshView) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.refreshView = refreshView;
    }
}
