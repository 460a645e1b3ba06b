/*
 * Shows a placeholder entry for the activity feed. On construction it inflates its layout, binds
 * the root container and marks every direct CardView child as not new, so the placeholder cards
 * never show the new state.
 */
package kr.co.talvatix.android.couple.feature.activity;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;

public class PlaceholderView extends FrameLayout {

    @BindView(R.id.user_activity_item_root)
    ViewGroup rootView;

    public PlaceholderView(Context context) {
        super(context);
        init(context);
    }

    public PlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.user_activity_item_placeholder, this);
        if (!isInEditMode()) {
            ButterKnife.bind(this);
            // Only direct children are checked; a CardView nested deeper keeps its inflated
            // appearance.
            for (int i = 0; i < rootView.getChildCount(); ++i) {
                View view = rootView.getChildAt(i);
                if (view instanceof CardView) {
                    ActivityCardHelper.setNew(false, (CardView) view);
                }
            }
        }
    }
}
