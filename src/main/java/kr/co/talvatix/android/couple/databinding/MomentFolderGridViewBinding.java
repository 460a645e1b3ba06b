/*
 * Binds the moment_folder_grid_view layout by inflating it into a required parent and binding that
 * parent. The root is therefore the caller's container, and the empty view and recycler view are
 * found under it. A missing child raises a NullPointerException naming its ID.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.EmptyView;

public final class MomentFolderGridViewBinding implements ViewBinding {
    /**
     * A plain View holding the parent given to inflate, or whatever view bind received.
     */
    @NonNull
    private final View root;

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public static MomentFolderGridViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The parent becomes the root, so null is refused at once with a NullPointerException
        // named parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This overload attaches the inflated views to parent, so bind searches parent for them.
        inflater.inflate(R.layout.moment_folder_grid_view, parent);
        return bind(parent);
    }

    @NonNull
    public static MomentFolderGridViewBinding bind(@NonNull View rootView) {
        int id;
        // The empty view is checked first. If it is present but the recycler view is not, id ends
        // at R.id.recycler_view.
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

            return new MomentFolderGridViewBinding(rootView, emptyView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Names the resource of the ID left in id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    private MomentFolderGridViewBinding(@NonNull View root, @NonNull EmptyView emptyView,
            @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }
}
