/*
 * Shows a list of photo buckets, each with a thumbnail, a name and an item count, and reports
 * which bucket the user taps. replaceBuckets swaps in the whole list and redraws it.
 * onBindViewHolder loads the thumbnail with Glide and subscribes to row clicks. Each click pushes
 * the bound CBucketInfo into a subject, which callers read through folderClicks.
 */
package kr.co.talvatix.android.couple.feature.home.photo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.common.collect.Lists;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.uploadphoto.CBucketInfo;
import kr.co.talvatix.android.couple.rx.subscriber.RxSubscribers;
import kr.co.talvatix.android.couple.rx.lifecycle.RecyclerViewHolderEvent;
import kr.co.talvatix.android.rx.lifecycle.RxRecyclerViewAdapter;
import kr.co.talvatix.android.rx.lifecycle.RxRecyclerViewHolder;

import rx.Observable;
import rx.subjects.PublishSubject;

public class FolderAdapter extends RxRecyclerViewAdapter<FolderAdapter.FolderHolder> {

    private final List<CBucketInfo> buckets = Lists.newArrayList();
    private final LayoutInflater inflater;
    private final Context context;

    /**
     * A PublishSubject does not replay, so clicks made before a caller subscribes are lost to that
     * caller.
     */
    private PublishSubject<CBucketInfo> folderClickSubject = PublishSubject.create();

    public FolderAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override public FolderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FolderHolder(inflater.inflate(R.layout.change_relationship_photo_folder_item, parent, false));
    }

    @Override public void onBindViewHolder(FolderHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // The click lambda captures info, so a click reports the bucket that was bound at this
        // point.
        final CBucketInfo info = buckets.get(position);

        Glide.with(context)
                .asBitmap()
                .load(info.getPath())
                .into(holder.imageView);

        holder.titleTextView.setText(info.getBucketName());
        holder.countTextView.setText(String.valueOf(info.getCount()));

        // The subscription lasts until the holder is recycled, so a reused holder stops reporting
        // its previous bucket. Rebinding adds a fresh subscription for the new bucket.
        RxView.clicks(holder.itemView)
                .compose(RxLifecycle.bindUntilEvent(holder.lifecycle(), RecyclerViewHolderEvent.RECYCLED))
                .subscribe(RxSubscribers.create().next(o -> {
                    folderClickSubject.onNext(info);
                }));
    }

    @Override public int getItemCount() {
        return buckets.size();
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list do
     * not show until the next call. An empty list leaves the adapter with no rows.
     */
    public void replaceBuckets(List<CBucketInfo> list) {
        this.buckets.clear();
        this.buckets.addAll(list);
        this.notifyDataSetChanged();
    }

    static class FolderHolder extends RxRecyclerViewHolder {

        @BindView(R.id.image)
        ImageView imageView;

        @BindView(R.id.title)
        TextView titleTextView;

        @BindView(R.id.count)
        TextView countTextView;

        public FolderHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields below from itemView. Each id must exist in the folder
            // item layout.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * asObservable hides the subject, so callers can subscribe but cannot push events.
     */
    public Observable<CBucketInfo> folderClicks() {
        return folderClickSubject.asObservable();
    }

}
