/*
 * Binds the moment_detail_drag_view layout: a FrameLayout root containing a plain background View,
 * a ThemeView background for the list, an inner FrameLayout and a ThemeRecyclerView. Both inflate
 * overloads funnel into bind, which resolves the four children by ID, stops at the first one not
 * found, and casts the root to FrameLayout. The resulting binding keeps direct references to each
 * view.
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
import kr.co.talvatix.android.couple.theme.widget.ThemeRecyclerView;
import kr.co.talvatix.android.couple.theme.widget.ThemeView;

public final class MomentDetailDragViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    /**
     * Declared as plain View, so an element of any view class with this ID satisfies bind.
     */
    @NonNull
    public final View backgroundView;

    @NonNull
    public final ThemeView momentDetailRecyclerViewBackground;

    /**
     * A separate FrameLayout found by ID under the root, not the root itself.
     */
    @NonNull
    public final FrameLayout momentViewFrame;

    @NonNull
    public final ThemeRecyclerView recyclerView;

    @NonNull
    public static MomentDetailDragViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MomentDetailDragViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, then attached by addView only when attachToParent is true, which
        // then needs a non-null parent.
        final View root = inflater.inflate(R.layout.moment_detail_drag_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MomentDetailDragViewBinding bind(@NonNull View rootView) {
        int id;
        // Each ID is stored before its lookup. If only the recycler view is missing, the three
        // earlier checks pass and the break leaves id at R.id.recycler_view.
        missingId: {
            id = R.id.background_view;
            View backgroundView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundView == null) {
                break missingId;
            }

            id = R.id.moment_detail_recycler_view_background;
            ThemeView momentDetailRecyclerViewBackground = ViewBindings.findChildViewById(rootView, id);
            if (momentDetailRecyclerViewBackground == null) {
                break missingId;
            }

            id = R.id.moment_view_frame;
            FrameLayout momentViewFrame = ViewBindings.findChildViewById(rootView, id);
            if (momentViewFrame == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            ThemeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The FrameLayout cast throws ClassCastException if the layout root is of another
            // class.
            return new MomentDetailDragViewBinding((FrameLayout) rootView, backgroundView,
                    momentDetailRecyclerViewBackground, momentViewFrame, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name of the missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    private MomentDetailDragViewBinding(@NonNull FrameLayout root, @NonNull View backgroundView,
            @NonNull ThemeView momentDetailRecyclerViewBackground,
            @NonNull FrameLayout momentViewFrame, @NonNull ThemeRecyclerView recyclerView) {
        this.root = root;
        this.backgroundView = backgroundView;
        this.momentDetailRecyclerViewBackground = momentDetailRecyclerViewBackground;
        this.momentViewFrame = momentViewFrame;
        this.recyclerView = recyclerView;
    }
}
