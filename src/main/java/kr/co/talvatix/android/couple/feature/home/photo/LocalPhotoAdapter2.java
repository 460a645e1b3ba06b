/*
 * Drives a photo grid for one bucket: an optional camera tile at position 0, then the loaded
 * photos, and, while no bucket is loaded, a run of grey placeholder cells. Callers fill it with
 * replacePhotos for a new bucket or addPhotos for a further page. They listen on three subjects:
 * camera taps, photo taps and load-more requests. Binding the last loaded photo while
 * hasMorePhotos is set emits one LoadMoreRequest and clears the flag, so each page is requested
 * once until addPhotos or replacePhotos sets the flag again. The single selection is tracked by
 * adapter position in selectedPosition.
 */
package kr.co.talvatix.android.couple.feature.home.photo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.jakewharton.rxbinding.view.RxView;
import com.trello.rxlifecycle.RxLifecycle;

import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.uploadphoto.CMediaInfo;
import kr.co.talvatix.android.couple.rx.subscriber.RxSubscribers;
import kr.co.talvatix.android.libs.DeviceUtils;
import kr.co.talvatix.android.couple.rx.lifecycle.RecyclerViewHolderEvent;
import kr.co.talvatix.android.rx.lifecycle.RxRecyclerViewAdapter;
import kr.co.talvatix.android.rx.lifecycle.RxRecyclerViewHolder;

import rx.Observable;
import rx.subjects.PublishSubject;

public class LocalPhotoAdapter2 extends RxRecyclerViewAdapter<LocalPhotoAdapter2.LocalPhotoHolder> {
    /**
     * View types only steer binding; onCreateViewHolder inflates the same item layout for every
     * type.
     */
    private static final int VIEW_TYPE_LOCAL_PHOTO_HOLDER = 2;
    private static final int VIEW_TYPE_CAMERA = 1;
    private static final int VIEW_TYPE_EMPTY = 3;

    private final List<CMediaInfo> photos = Lists.newArrayList();

    /**
     * -1 means nothing is selected. Values are adapter positions, so with a camera tile the first
     * photo is at 1.
     */
    private int selectedPosition = -1;
    /**
     * While placeholders show, getItemCount uses three cells per unit of this count. For example,
     * a count of 4 gives at least 12 cells.
     */
    private int placeHolderCount = 1;

    /**
     * Stays null until replacePhotos sets it. showPlaceHolder requires it to still be null.
     */
    private Integer bucketId;
    private boolean hasMorePhotos;
    private boolean showingPlaceHolder;
    /**
     * Fixed at construction from the device's camera feature. It decides whether position 0 is the
     * camera tile and whether every photo position shifts by one.
     */
    private final boolean hasCamera;

    private PublishSubject<Void> cameraClickSubject = PublishSubject.create();
    private PublishSubject<CMediaInfo> photoClickSubject = PublishSubject.create();
    private PublishSubject<LoadMoreRequest> loadMoreSubject = PublishSubject.create();

    public LocalPhotoAdapter2(Context context) {
        hasCamera = DeviceUtils.hasCameraFeature(context);
    }

    @Override public LocalPhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LocalPhotoHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.change_relationship_photo_item, parent, false));
    }

    /**
     * The camera check comes first, so position 0 is the camera tile even while placeholders show.
     * Positions at or past the real cell count become placeholders only when showingPlaceHolder is
     * set. With a camera, 2 photos and placeholders on: 0 is the camera, 1 and 2 are photos, and 3
     * onward are empty.
     */
    @Override public int getItemViewType(int position) {
        if (hasCameraItem() && position == 0) {
            return VIEW_TYPE_CAMERA;
        } else if (showingPlaceHolder && position >= getDisplayCount()) {
            return VIEW_TYPE_EMPTY;
        } else {
            return VIEW_TYPE_LOCAL_PHOTO_HOLDER;
        }
    }

    @Override public void onBindViewHolder(LocalPhotoHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        final Context context = holder.itemView.getContext();

        if (holder.getItemViewType() == VIEW_TYPE_CAMERA) {
            // The camera tile gets a fixed grey background and a centred icon instead of a cropped
            // photo.
            holder.itemView.setBackgroundColor(0xFF919191);

            holder.imageView.setScaleType(ImageView.ScaleType.CENTER);
            holder.imageView.setImageDrawable(context.getResources()
                    .getDrawable(R.drawable.btn_moments_upload_camera));

            // Clicks emit null because the subject carries Void. The subscription ends when the
            // holder is recycled.
            RxView.clicks(holder.itemView)
                    .compose(RxLifecycle.bindUntilEvent(holder.lifecycle(), RecyclerViewHolderEvent.RECYCLED))
                    .subscribe(RxSubscribers.create().next(o -> cameraClickSubject.onNext(null)));

            // Hides the selector and clears any selected state this holder kept from showing a
            // photo earlier.
            holder.selector.setVisibility(View.GONE);
            holder.itemView.setSelected(false);
        } else if (holder.getItemViewType() == VIEW_TYPE_EMPTY) {
            // Placeholder cells get only a pale background; no image load or click handler is set
            // here.
            holder.itemView.setBackgroundColor(context.getResources()
                    .getColor(R.color.no_theme_color_contents_palegray_10));
        } else {
            // Shifts the adapter position past the camera tile. With a camera, adapter position 3
            // maps to photos index 2.
            final CMediaInfo info = photos.get(toPhotoPosition(position));

            holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

            Glide.with(context)
                    .asBitmap()
                    .load(info.getPath())
                    .into(holder.imageView);

            RxView.clicks(holder.imageView)
                    .compose(RxLifecycle.bindUntilEvent(holder.lifecycle(), RecyclerViewHolderEvent.RECYCLED))
                    .subscribe(RxSubscribers.create().next(o -> {
                        // Tapping the photo that is already selected does nothing, so no duplicate
                        // photo click is emitted.
                        if (selectedPosition == position) {
                            return;
                        }

                        // Both the old and the new position are redrawn, so the selected look
                        // moves from one cell to the other.
                        final int oldSelected = selectedPosition;
                        selectedPosition = position;
                        photoClickSubject.onNext(info);

                        notifyItemChanged(oldSelected);
                        notifyItemChanged(selectedPosition);
                    }));

            holder.selector.setVisibility(View.VISIBLE);
            // Compares adapter positions to decide whether this cell looks selected.
            holder.itemView.setSelected(selectedPosition == position);
        }

        // Ask for the next page once the last loaded photo is bound.
        if (toPhotoPosition(position) == photos.size() - 1 && hasMorePhotos) {
            // Clearing the flag before emitting stops a rebind of the same last photo from sending
            // another request. The start index equals the number already loaded, so with 30 photos
            // loaded the request starts at index 30.
            hasMorePhotos = false;
            loadMoreSubject.onNext(new LoadMoreRequest(bucketId, photos.size()));
        }
    }

    @Override public int getItemCount() {
        final int displayedCount = getDisplayCount();
        if (showingPlaceHolder) {
            // While placeholders show, the count never drops below placeHolderCount * 3. For
            // example, a camera, no photos and a count of 2 give max(1, 6) = 6 cells.
            return Math.max(displayedCount, placeHolderCount * 3);
        } else {
            return displayedCount;
        }
    }

    private int getDisplayCount() {
        // Counts real cells only: the photos, plus one when there is a camera tile.
        return photos.size() + (hasCameraItem() ? 1 : 0);
    }

    /**
     * Resets the selection and turns placeholders off, because the old positions no longer refer
     * to the same photos. The given list is copied into the adapter's own list.
     */
    public void replacePhotos(Integer bucketId, List<CMediaInfo> photos, boolean hasMorePhotos) {
        this.hasMorePhotos = hasMorePhotos;
        this.bucketId = bucketId;

        this.photos.clear();
        this.photos.addAll(photos);

        this.selectedPosition = -1;
        this.showingPlaceHolder = false;
        this.notifyDataSetChanged();
    }

    public void addPhotos(List<CMediaInfo> photos, boolean hasMorePhotos) {
        this.hasMorePhotos = hasMorePhotos;

        // Taken before adding, so the inserted range starts at the first new photo. With a camera
        // and 30 photos, the range starts at 31.
        int startPosition = getDisplayCount();
        this.photos.addAll(photos);
        this.notifyItemRangeInserted(startPosition, photos.size());
    }

    public void clearSelect() {
        // Redraws only when the stored position still lies inside the current item count.
        if (selectedPosition >= 0 && selectedPosition < getItemCount()) {
            final int oldSelected = selectedPosition;
            selectedPosition = -1;
            notifyItemChanged(oldSelected);
        }
    }

    public void showPlaceHolder(int count) {
        // Valid only while no bucket is set: checkState throws IllegalStateException when bucketId
        // is non-null.
        Preconditions.checkState(bucketId == null);
        this.showingPlaceHolder = true;
        this.placeHolderCount = count;
        this.notifyDataSetChanged();
    }

    /**
     * These subjects are returned directly, so callers receive only the events that come after
     * they subscribe.
     */
    public Observable<Void> cameraClicks() {
        return cameraClickSubject;
    }

    public Observable<CMediaInfo> photoClicks() {
        return photoClickSubject;
    }

    public Observable<LoadMoreRequest> onLoadMore() {
        return loadMoreSubject;
    }

    /**
     * Undoes the camera offset; position 0 with a camera gives -1.
     */
    private int toPhotoPosition(int position) {
        if (hasCameraItem()) {
            return position - 1;
        } else {
            return position;
        }
    }

    private boolean hasCameraItem() {
        return hasCamera;
    }

    static class LocalPhotoHolder extends RxRecyclerViewHolder {

        @BindView(R.id.change_relationship_photo_item_image_view)
        ImageView imageView;

        @BindView(R.id.change_photo_selector_view)
        View selector;

        public LocalPhotoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Carries the bucket and the index of the first photo still needed. bucketId is null when
     * replacePhotos was given null.
     */
    public static class LoadMoreRequest {
        private Integer bucketId;
        private int startIndex;

        public LoadMoreRequest(Integer bucketId, int startIndex) {
            this.bucketId = bucketId;
            this.startIndex = startIndex;
        }

        public Integer getBucketId() {
            return bucketId;
        }

        public int getStartIndex() {
            return startIndex;
        }
    }

}
