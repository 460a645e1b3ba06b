/*
 * Lists the lifecycle events of a recycler view holder: create, bind, recycled.
 */
package kr.co.talvatix.android.couple.rx.lifecycle;

public enum RecyclerViewHolderEvent {
    CREATE,
    BIND,
    RECYCLED
}
