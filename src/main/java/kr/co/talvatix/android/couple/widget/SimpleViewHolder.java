package kr.co.talvatix.android.couple.widget;

import android.view.View;

import kr.co.talvatix.android.rx.lifecycle.RxRecyclerViewHolder;

/**
 * Holder of a single view with no binding of its own.
 */
public class SimpleViewHolder<V extends View> extends RxRecyclerViewHolder {

    public SimpleViewHolder(V view) {
        super(view);
    }
}
