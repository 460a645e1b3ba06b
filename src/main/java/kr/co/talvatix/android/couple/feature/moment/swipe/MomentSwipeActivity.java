/*
 * Loads the moments to show in one pass in onCreate: those of the intent's story, or, without a
 * story id, the single moment with the initial id, oldest first. Only moments with a photo or a
 * video are kept, and the pager opens at the initial moment's place among the kept ones, or at the
 * first page when that moment was dropped or absent. The Realm is closed right after copying, so
 * the pages use plain CMomentV3 objects and the list does not follow later changes.
 */
package kr.co.talvatix.android.couple.feature.moment.swipe;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.facebook.drawee.drawable.ScalingUtils;

import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CImageFile;
import kr.co.talvatix.android.couple.between.api.model.moment.CMomentV3;
import kr.co.talvatix.android.couple.between.api.model.moment.RMomentV3;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.feature.moment.view.MomentSwipeOverlayView;
import kr.co.talvatix.android.couple.inject.module.ActivityModule;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.couple.widget.DraweeRequest;

/**
 * The full-screen viewer: swipes through the photos and videos of a story (or the one moment when
 * no story is given), starting at the initial moment.
 */
public class MomentSwipeActivity extends CoupleActivity2 {

    static final String EXTRA_INITIAL_MOMENT_ID = "extra_initial_moment_id";
    /**
     * With a story id the whole story is shown; without one, only the initial moment.
     */
    static final String EXTRA_MOMENT_STORY_ID = "extra_moment_story_id";

    ViewPager pager;
    MomentSwipeOverlayView overlayView;

    /**
     * Filled once in onCreate and never changed afterwards, so the adapter's count stays fixed.
     */
    private final List<CMomentV3> moments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CoupleApplication.get(this).getAppComponent().plus(new MomentSwipeModule(), new ActivityModule(this)).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moment_image_swipe);
        ButterKnife.bind(this);
        overlayView.setVisibility(View.GONE);

        String initialMomentId = getIntent().getStringExtra(EXTRA_INITIAL_MOMENT_ID);
        String storyId = getIntent().getStringExtra(EXTRA_MOMENT_STORY_ID);
        Realm realm = Realm.getInstance(CoupleApplication.getDefaultRealmConfiguration());
        // Filters on storyId when a story id was given, otherwise on id with the initial moment's
        // id.
        RealmResults<RMomentV3> results = realm
                .where(RMomentV3.class)
                .equalTo(storyId != null ? "storyId" : "id", storyId != null ? storyId : initialMomentId)
                .findAllSorted("createdTime", Sort.ASCENDING);
        // With results A (memo), B (photo), C (video) and C as the initial moment, A is skipped, B
        // takes index 0 and C index 1, so the pager opens at 1; a memo as the initial moment
        // leaves it at 0.
        int initialIndex = 0;
        for (int i = 0; i < results.size(); i++) {
            CMomentV3 moment = RMomentV3.toCObject(results.get(i));
            if (moment.getPhoto() == null && moment.getVideo() == null) {
                continue;
            }
            if (moment.getId().equals(initialMomentId)) {
                initialIndex = moments.size();
            }
            moments.add(moment);
        }
        // Closed before the pager is set up, since everything the pages need has already been
        // copied.
        realm.close();
        pager.setAdapter(new MomentPagerAdapter());
        pager.setCurrentItem(initialIndex);
    }

    public CMomentV3 getCurrentMoment() {
        // Null when no moment was kept; otherwise the moment on the pager's current page.
        return moments.isEmpty() ? null : moments.get(pager.getCurrentItem());
    }

    private class MomentPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return moments.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new view per page that fits the whole image inside it; a page whose thumbnail has
            // no images stays blank.
            CoupleDraweeView imageView = new CoupleDraweeView(container.getContext());
            imageView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
            CImageFile image = moments.get(position).getThumbImage();
            if (image != null && image.getImages() != null && !image.getImages().isEmpty()) {
                imageView.load(new DraweeRequest(image.getImages().get(0).getSource()));
            }
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The page object is the view itself, which is why isViewFromObject compares by
            // identity.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
