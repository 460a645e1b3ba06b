/*
 * A square grid cell that shows one memory as a photo, as a video poster with a play icon, or as
 * text. init inflates the cell layout into this view and hides all three children. Each bind
 * method then sets its content and shows only the children its mode needs, so a recycled cell that
 * switches modes hides the others. Highlighted cells get their own placeholder and play icon.
 */
package kr.co.talvatix.android.couple.feature.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import kr.co.talvatix.android.couple.emoticon.EmoticonUtils;
import kr.co.talvatix.android.couple.utils.image.GlideImage;
import kr.co.talvatix.android.libs.R;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CVideoFile;
import kr.co.talvatix.between.api.model.photo.CPhoto;
import kr.co.talvatix.between.api.model.video.CVideo;

public class MemoryBoxItemView extends RelativeLayout {

    private ImageView imageView;
    private ImageView playIconView;
    private TextView  textView;

    public MemoryBoxItemView(Context context) {
        this(context, null);
    }

    public MemoryBoxItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MemoryBoxItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // The layout and the image id come from the imported libs R, while the other two ids are
        // qualified with the app's R.
        View view = View.inflate(context, R.layout.view_memory_box_item, this);

        imageView = (ImageView) view.findViewById(R.id.image);
        playIconView = (ImageView) view.findViewById(kr.co.talvatix.android.couple.R.id.play_icon);
        textView = (TextView) view.findViewById(kr.co.talvatix.android.couple.R.id.text);

        // All children stay hidden until a bind method picks a mode.
        imageView.setVisibility(View.GONE);
        playIconView.setVisibility(View.GONE);
        textView.setVisibility(View.GONE);
    }

    // Cells are square: the width spec is used for both dimensions.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    public void bindPhoto(CPhoto photo, boolean isHighlighted) {
        // Glide loads the photo as a bitmap, center-cropped into the image view, and shows a
        // placeholder while it loads.
        RequestBuilder<Bitmap> request = Glide.with(getContext())
                                                .asBitmap()
                                                .load(GlideImage.fromPhoto(photo));
        if (isHighlighted) {
            request.placeholder(R.drawable.memory_box_placeholder_highlighted)
                   .centerCrop()
                   .into(imageView);
        } else {
            request.placeholder(R.drawable.memory_box_placeholder)
                   .centerCrop()
                   .into(imageView);
        }

        imageView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.GONE);
        playIconView.setVisibility(View.GONE);
    }

    public void bindVideo(CVideo video, boolean isHighlighted) {
        // The image shown is the poster of the video file; the video itself is not loaded here.
        CVideoFile videoFile = video.getVideoFile();

        RequestBuilder<Bitmap> request = Glide.with(getContext())
                                                .asBitmap()
                                                .load(GlideImage.from(videoFile.getPoster().getImages()));
        if (isHighlighted) {
            request.placeholder(R.drawable.memory_box_placeholder_highlighted)
                   .centerCrop()
                   .into(imageView);
        } else {
            request.placeholder(R.drawable.memory_box_placeholder)
                   .centerCrop()
                   .into(imageView);
        }


        // The play icon follows the highlight so that it matches the placeholder style.
        if (isHighlighted) {
            Drawable drawable = getResources().getDrawable(R.drawable.memory_box_item_icon_highlighted);
            playIconView.setImageDrawable(drawable);
        } else {
            Drawable drawable = getResources().getDrawable(R.drawable.memory_box_item_icon);
            playIconView.setImageDrawable(drawable);
        }

        imageView.setVisibility(View.VISIBLE);
        playIconView.setVisibility(View.VISIBLE);
        textView.setVisibility(View.GONE);
    }

    public void bindText(String text) {
        // Emoticon codes in the text are replaced before it is set.
        textView.setText(EmoticonUtils.replaceEmoticons(getContext(), text, 0.64F, 1));

        playIconView.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
        textView.setVisibility(View.VISIBLE);
    }

}
