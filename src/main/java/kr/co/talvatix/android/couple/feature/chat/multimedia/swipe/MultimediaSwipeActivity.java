package kr.co.talvatix.android.couple.feature.chat.multimedia.swipe;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import java.util.ArrayList;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;

/**
 * Full screen photos of the chat, swiped one by one, with the overlay of sender and time. The
 * type tells whether the photo was loaded in the bubble or failed to load there.
 */
public class MultimediaSwipeActivity extends CoupleActivity2 {

    public static final int TYPE_LOAD_SUCCESS = 0;
    public static final int TYPE_LOAD_FAILED = 1;

    public static final String EXTRA_TYPE = "_extra_type_";
    public static final String EXTRA_IMAGE_URIS = "_extra_image_uris_";
    public static final String EXTRA_POSITION = "_extra_position_";

    ViewPager pager;
    MultimediaSwipeOverlayView overlay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CoupleApplication.get(this).getAppComponent()
                .plus(new MultimediaSwipeModule(lifecycle()))
                .inject(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.multimedia_image_swipe_view);
        ButterKnife.bind(this);

        ArrayList<Uri> uris = getIntent().getParcelableArrayListExtra(EXTRA_IMAGE_URIS);
        ArrayList<Uri> images = uris != null ? uris : new ArrayList<>();
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(container.getContext());
                imageView.setImageURI(images.get(position));
                imageView.setOnClickListener(v -> overlay.setVisibility(overlay.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(getIntent().getIntExtra(EXTRA_POSITION, 0));
    }
}
