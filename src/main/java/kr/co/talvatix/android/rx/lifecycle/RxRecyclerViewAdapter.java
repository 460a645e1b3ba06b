package kr.co.talvatix.android.rx.lifecycle;

import android.support.v7.widget.RecyclerView;

import kr.co.talvatix.android.couple.rx.lifecycle.RecyclerViewHolderEvent;

/**
 * Adapter that tells its holders when they are bound and recycled; subclasses call
 * super.onBindViewHolder first.
 */
public abstract class RxRecyclerViewAdapter<VH extends RxRecyclerViewHolder> extends RecyclerView.Adapter<VH> {

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.onLifecycleEvent(RecyclerViewHolderEvent.BIND);
    }

    @Override
    public void onViewRecycled(VH holder) {
        holder.onLifecycleEvent(RecyclerViewHolderEvent.RECYCLED);
        super.onViewRecycled(holder);
    }
}
