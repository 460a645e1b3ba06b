/*
 * Fills one row of a moment-story list with the description, the total item count and a formatted
 * date. It also shows either a cropped thumbnail from the main photo or video poster, or the main
 * memo's text. reset() hides the optional views and restores the text colours captured at
 * construction. bind() only switches views on and overrides colours, so a recycled holder must be
 * reset before it is bound again. Each holder keeps one intent; bind() writes the story id into
 * it, and a tap on the click area starts the story screen with the id bound last.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.target.Target;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CImageFile;
import kr.co.talvatix.android.couple.emoticon.EmoticonUtils;
import kr.co.talvatix.android.couple.feature.moment.story.MomentStoryActivity;
import kr.co.talvatix.android.couple.model.CMomentStoryModel;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.theme.widget.ThemeEditText;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.utils.image.GlideCropTransformation;
import kr.co.talvatix.android.couple.utils.image.GlideImage;
import kr.co.talvatix.android.couple.utils.image.GlideRequestAdapter;
import kr.co.talvatix.android.libs.OSVersion;
import kr.co.talvatix.android.libs.StringUtils;
import kr.co.talvatix.android.libs.ui.adaptor.holder.SimpleHolder;
import kr.co.talvatix.android.libs.ui.widget.AspectImageView;
import kr.co.talvatix.android.libs.ui.widget.AspectTextView;
import kr.co.talvatix.between.api.model.memo.CMemo;
import kr.co.talvatix.between.api.model.moment.CZoomWindow;
import kr.co.talvatix.between.api.model.photo.CPhoto;
import kr.co.talvatix.between.api.model.video.CVideo;

public final class MomentStoryItemHolder extends SimpleHolder {

    public View clickArea;
    public View separator;
    public AspectImageView thumbnailImage;
    private AspectTextView memoText;
    private View photoOverlay;
    private View memoContainer;
    public ThemeTextView descriptionText;
    public ThemeEditText descriptionEditText;
    public ImageView iconImage;
    public ThemeTextView dateText;
    public ThemeTextView countText;
    public ThemeImageView filterImage;
    public ImageView statusIcon;
    /**
     * Created once in the constructor and reused; bind() overwrites its story-id extra, so each
     * tap opens the most recently bound story.
     */
    private Intent activityIntent;
    /**
     * These colours are read from the layout before any binding, so reset() can undo the white or
     * black overrides that bind() applies for photo, video and memo stories.
     */
    private ColorStateList defaultDateColors;
    private ColorStateList defaultCountColors;
    private ColorStateList defaultDescriptionColors;
    private ColorStateList defaultDescriptionEditColors;

    public MomentStoryItemHolder(View view) {
        super(view);
        clickArea = view.findViewById(R.id.click_area);
        separator = view.findViewById(R.id.bottom_separator);
        thumbnailImage = (AspectImageView) view.findViewById(R.id.thumbnail_image);
        memoText = (AspectTextView) view.findViewById(R.id.memo_text);
        photoOverlay = view.findViewById(R.id.thumbnail_overlay);
        memoContainer = view.findViewById(R.id.memo_container);
        descriptionText = (ThemeTextView) view.findViewById(R.id.description_text);
        descriptionEditText = (ThemeEditText) view.findViewById(R.id.description_edit_text);
        iconImage = (ImageView) view.findViewById(R.id.icon_image);
        dateText = (ThemeTextView) view.findViewById(R.id.date_text);
        countText = (ThemeTextView) view.findViewById(R.id.selected_count_text);
        filterImage = (ThemeImageView) view.findViewById(R.id.overlay_image);
        statusIcon = (ImageView) view.findViewById(R.id.status_icon);
        defaultDateColors = dateText.getTextColors();
        defaultCountColors = countText.getTextColors();
        defaultDescriptionColors = descriptionText.getTextColors();
        defaultDescriptionEditColors = descriptionEditText.getTextColors();
        activityIntent = new Intent(context, MomentStoryActivity.class);
        clickArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(activityIntent);
            }
        });

        // This is the fixed shape of the thumbnail; the crop transformation in bind() reads it
        // back through getTargetRatio(), so the bitmap is cut to the same shape the view shows.
        thumbnailImage.setAspectRatio(2.5882354f, true);
        memoText.setAspectSize(220, 85f, true);

        // Starts from the hidden, empty state that reset() defines, so a fresh holder looks like a
        // recycled one.
        reset();
    }

    @Override
    public void reset() {
        memoText.setVisibility(View.GONE);
        memoText.setText("");
        descriptionText.setVisibility(View.GONE);
        descriptionEditText.setVisibility(View.GONE);
        descriptionText.setText("");
        descriptionEditText.setText("");
        photoOverlay.setVisibility(View.GONE);
        memoContainer.setVisibility(View.GONE);
        dateText.setTextColorStateList(defaultDateColors);
        countText.setTextColorStateList(defaultCountColors);
        descriptionText.setTextColorStateList(defaultDescriptionColors);
        descriptionEditText.setTextColorStateList(defaultDescriptionEditColors);
        // Cancels any pending Glide load for the thumbnail and clears its image, so a slow request
        // for an earlier story cannot land in this row after it is rebound.
        Glide.with(context).clear(thumbnailImage);
        // The status icon is hidden only when OSVersion.isRecent() is false; otherwise its
        // visibility is left as it was.
        if (!OSVersion.isRecent()) {
            statusIcon.setVisibility(View.INVISIBLE);
        }
    }

    public void bind(CMomentStoryModel story) {
        // The key is the same each time, so the extra is replaced rather than added to.
        activityIntent.putExtra("extra_moment_story_id", story.getId());
        descriptionText.setText(StringUtils.nullToEmpty(story.getDescription()));
        descriptionEditText.setText(StringUtils.nullToEmpty(story.getDescription()));
        // The description label is shown only for non-empty text; the edit field also gets the
        // text, but bind() leaves its visibility as reset() set it.
        if (TextUtils.isEmpty(story.getDescription())) {
            descriptionText.setVisibility(View.GONE);
        } else {
            descriptionText.setVisibility(View.VISIBLE);
        }
        // Sums photos, memos and videos: for example, 3 photos, 1 memo and 0 videos show "4".
        countText.setText(String.format("%s", Integer.toString(story.getPhotoCountOrZero() + story.getMemoCountOrZero() + story.getVideoCountOrZero())));
        // Gives a locale-formatted date with the abbreviated weekday and month plus the year.
        String dateString = DateUtils.formatDateTime(
                context, story.getDateMillis(),
                DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_DATE
                        | DateUtils.FORMAT_ABBREV_WEEKDAY | DateUtils.FORMAT_ABBREV_MONTH);
        dateText.setText(dateString);

        CPhoto photo = story.getMainPhoto();
        CMemo memo = story.getMainMemo();
        CVideo video = story.getMainVideo();

        // Photo stories switch the date, count and both description views to white, and pass the
        // same colour through the theme manager as the filter tint.
        if(photo != null) {
            int color = context.getResources().getColor(R.color.white);
            dateText.setTextColorStateList(ColorStateList.valueOf(color));
            countText.setTextColorStateList(ColorStateList.valueOf(color));
            descriptionText.setTextColorStateList(ColorStateList.valueOf(color));
            descriptionEditText.setTextColorStateList(ColorStateList.valueOf(color));
            filterImage.setFilterColor(CoupleThemeManager.getInstance().toFilterColor(color));

            CZoomWindow zoomWindow = story.getMainMomentZoomWindow();

            // Loads the photo as a bitmap, cropped by the story's zoom window to the thumbnail's
            // ratio, with a placeholder until it arrives. DATA disk caching keeps the source bytes
            // rather than the cropped result, and the overlay appears only once a bitmap is ready.
            Glide.with(context)
                    .asBitmap().load(GlideImage.fromPhoto(photo)).placeholder(R.drawable.default_picture_bg)
                    .transform(new GlideCropTransformation(context, zoomWindow, thumbnailImage.getTargetRatio()))
                    .listener(new GlideRequestAdapter<GlideImage>() {
                        @Override
                        public boolean onResourceReady(Bitmap resource, GlideImage model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            photoOverlay.setVisibility(View.VISIBLE);
                            return super.onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource);
                        }
                    })
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(thumbnailImage);

        }

        // A video story gets the same white styling and loads its file's poster image in place of
        // the video itself. If a story has both a main photo and a main video, this later into()
        // on the same view replaces the photo request.
        if(video != null) {
            int color = context.getResources().getColor(R.color.white);
            dateText.setTextColorStateList(ColorStateList.valueOf(color));
            countText.setTextColorStateList(ColorStateList.valueOf(color));
            descriptionText.setTextColorStateList(ColorStateList.valueOf(color));
            descriptionEditText.setTextColorStateList(ColorStateList.valueOf(color));
            filterImage.setFilterColor(CoupleThemeManager.getInstance().toFilterColor(color));

            CZoomWindow zoomWindow = story.getMainMomentZoomWindow();
            CImageFile poster = video.getVideoFile().getPoster();
            Glide.with(context)
                    .asBitmap().load(GlideImage.from(poster))
                    .transform(new GlideCropTransformation(context, zoomWindow, thumbnailImage.getTargetRatio()))
                    .placeholder(R.drawable.default_picture_bg)
                    .listener(new GlideRequestAdapter<GlideImage>() {
                        @Override
                        public boolean onResourceReady(Bitmap resource, GlideImage model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            photoOverlay.setVisibility(View.VISIBLE);
                            return super.onResourceReady(resource, model, target, isFromMemoryCache, isFirstResource);
                        }
                    })
                    .into(thumbnailImage);
        }

        // Memo stories show the memo text and its container and use black date and count text.
        // Because this runs last, it overrides the white set by the photo or video branches, and
        // it hides the description label shown earlier in bind().
        if(memo != null) {
            memoText.setVisibility(View.VISIBLE);
            memoContainer.setVisibility(View.VISIBLE);

            int color = context.getResources().getColor(R.color.black);
            dateText.setTextColorStateList(ColorStateList.valueOf(color));
            countText.setTextColorStateList(ColorStateList.valueOf(color));
            filterImage.setFilterColor(CoupleThemeManager.getInstance().toFilterColor(color));
            descriptionText.setVisibility(View.GONE);
            memoText.setText(EmoticonUtils.toEmoticonText(context, memo.getContent(), 0.64f, 1));
        }
    }
}
