/*
 * A view holder whose lifecycle events flow through a BehaviorSubject. It starts at CREATE, and
 * its adapter pushes BIND and RECYCLED through onLifecycleEvent; subscribers see the latest event
 * first.
 */
package kr.co.talvatix.android.rx.lifecycle;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import kr.co.talvatix.android.couple.rx.lifecycle.RecyclerViewHolderEvent;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * View holder that tells its lifecycle (created, bound, recycled) through lifecycle(); its
 * RxRecyclerViewAdapter drives it.
 */
public class RxRecyclerViewHolder extends RecyclerView.ViewHolder {

    /**
     * Seeded with CREATE, so a subscriber right after construction still gets an event at once.
     */
    private final BehaviorSubject<RecyclerViewHolderEvent> lifecycle = BehaviorSubject.create(RecyclerViewHolderEvent.CREATE);

    public RxRecyclerViewHolder(View itemView) {
        super(itemView);
    }

    public Observable<RecyclerViewHolderEvent> lifecycle() {
        return lifecycle.asObservable();
    }

    /**
     * Package-private, so only classes in this package, such as the adapter, can push events.
     */
    void onLifecycleEvent(RecyclerViewHolderEvent event) {
        lifecycle.onNext(event);
    }
}
