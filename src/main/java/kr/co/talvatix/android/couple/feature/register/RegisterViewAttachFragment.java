/*
 * Base for register fragments: keeps one optional listener, which subclasses notify when their
 * view is ready, and empty hooks for card expand and collapse.
 */
package kr.co.talvatix.android.couple.feature.register;

import android.view.View;

import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;

public abstract class RegisterViewAttachFragment extends AbstractCoupleFragment {

    /**
     * Null until set; subclasses check it before calling.
     */
    protected OnViewAttachListener attachListener;

    public void setOnViewAttachListener(OnViewAttachListener listener) {
        attachListener = listener;
    }

    /**
     * Hooks for subclasses, called when their register card has expanded or collapsed.
     */
    public void onCardExpanded() {
    }

    public void onCardCollapsed() {
    }

    public interface OnViewAttachListener {
        public void onViewAttached(View view);
    }
}
