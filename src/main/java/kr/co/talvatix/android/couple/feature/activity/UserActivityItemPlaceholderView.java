/*
 * Shows a fixed placeholder item in the user activity list, with no data of its own. It inflates
 * its layout and binds the root container. Outside the layout editor it then switches the new
 * marker off on every CardView found directly in that container.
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

public class UserActivityItemPlaceholderView extends FrameLayout {

    @BindView(R.id.user_activity_item_root)
    ViewGroup rootView;

    public UserActivityItemPlaceholderView(Context context) {
        super(context);
        initView(context);
    }

    public UserActivityItemPlaceholderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UserActivityItemPlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {

        inflate(context,
                R.layout.user_activity_item_placeholder,
                this);

        if (!isInEditMode()) {
            ButterKnife.bind(this);

            // Initalize with Fake
            for (int i = 0; i < rootView.getChildCount(); i++) {
                View view = rootView.getChildAt(i);
                if (view instanceof CardView) {
                    UserActivityItemViewFunction.setNew(false, (CardView) view);
                }
            }
        }
    }
}
