/*
 * Keeps its own list of CBucketInfo rows, binds each to a thumbnail, a name and a photo count, and
 * reports taps through a PublishSubject that callers read via bucketClicks. replaceBuckets swaps
 * the whole list and redraws every row.
 */
package kr.co.talvatix.android.couple.feature.home.photo;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.common.collect.Lists;

import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.uploadphoto.CBucketInfo;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Lists the device's photo buckets (name, count and a thumbnail) and tells which one was tapped.
 */
public class LocalBucketAdapter extends RecyclerView.Adapter<LocalBucketAdapter.BucketHolder> {

    private final List<CBucketInfo> buckets = Lists.newArrayList();
    /**
     * A PublishSubject replays nothing, so only subscribers already attached when a row is tapped
     * receive that tap.
     */
    private final PublishSubject<CBucketInfo> bucketClickSubject = PublishSubject.create();

    @Override public BucketHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BucketHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.change_relationship_photo_bucket_item, parent, false));
    }

    @Override public void onBindViewHolder(BucketHolder holder, int position) {
        // The click listener captures this row's CBucketInfo at bind time; rebinding the holder to
        // another position replaces the listener.
        final CBucketInfo info = buckets.get(position);

        Glide.with(holder.itemView.getContext())
                .load(info.getPath())
                .into(holder.imageView);

        holder.titleTextView.setText(info.getBucketName());
        // String.valueOf is needed because setText with an int would look the number up as a
        // string resource id.
        holder.countTextView.setText(String.valueOf(info.getCount()));
        holder.itemView.setOnClickListener(v -> bucketClickSubject.onNext(info));
    }

    @Override public int getItemCount() {
        return buckets.size();
    }

    /**
     * Copies the list; an empty list clears all rows.
     */
    public void replaceBuckets(List<CBucketInfo> list) {
        this.buckets.clear();
        this.buckets.addAll(list);
        // Every row is redrawn, since the old and new lists are not compared.
        this.notifyDataSetChanged();
    }

    public Observable<CBucketInfo> bucketClicks() {
        // asObservable hides the subject, so callers can subscribe but cannot push clicks into it.
        return bucketClickSubject.asObservable();
    }

    static class BucketHolder extends RecyclerView.ViewHolder {

        final ImageView imageView;
        final TextView titleTextView;
        final TextView countTextView;

        BucketHolder(View itemView) {
            super(itemView);
            // Each holder looks its three views up by id once, so binding does no view lookups.
            imageView = (ImageView) itemView.findViewById(R.id.image);
            titleTextView = (TextView) itemView.findViewById(R.id.title);
            countTextView = (TextView) itemView.findViewById(R.id.count);
        }
    }
}
