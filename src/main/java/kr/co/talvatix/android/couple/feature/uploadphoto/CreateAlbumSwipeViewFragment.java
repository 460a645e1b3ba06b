/*
 * Shows the photos of one album of a CreateAlbumFragment as full pages in a ViewPager, starting at
 * a chosen photo. newInstance stores the album's date key and the start index in the arguments and
 * sets the album fragment as the target. onCreate uses both to fetch the photo list, and
 * onActivityCreated builds the toolbar and the pager over that list. Up pops the back stack.
 */
package kr.co.talvatix.android.couple.feature.uploadphoto;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;

/**
 * Pager over the photos of one album of the target CreateAlbumFragment, opened at the photo picked
 * in the album's strip; up closes it.
 */
public class CreateAlbumSwipeViewFragment extends AbstractCoupleFragment {

    /**
     * Set in onCreate and read by the pager adapter, which is attached only later in
     * onActivityCreated, after the list exists.
     */
    private List<CPhotoInfo> photoList;

    /**
     * dateMillis is the album's date key, position the photo's index in the album.
     */
    public static CreateAlbumSwipeViewFragment newInstance(int position, Long dateMillis, CreateAlbumFragment createAlbumFragment) {
        Bundle args = new Bundle();
        args.putInt("create_album_swipe_position", position);
        // putLong unboxes dateMillis, so a null date throws here.
        args.putLong("create_album_swipe_date", dateMillis);

        CreateAlbumSwipeViewFragment fragment = new CreateAlbumSwipeViewFragment();
        fragment.setArguments(args);
        // The target is how onCreate finds the album again; it must be a CreateAlbumFragment, or
        // the cast in onCreate fails.
        fragment.setTargetFragment(createAlbumFragment, 0);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_swipe_view);
        CreateAlbumFragment createAlbumFragment = (CreateAlbumFragment) getTargetFragment();
        // The date key selects the album; the list is looked up again from the target each time
        // the fragment is created.
        photoList = createAlbumFragment.getAlbumInfo(getArguments().getLong("create_album_swipe_date")).getPhotoList();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(R.string.back);
        ((ThemeToolbarContent) findViewById(R.id.toolbar_content)).getUpButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getFragmentManager().popBackStack();
            }
        });

        ViewPager viewPager = (ViewPager) findViewById(R.id.select_image_swipe_container);
        viewPager.setAdapter(new PhotoPagerAdapter());
        // false jumps straight to the picked photo without a scroll animation; for example,
        // position 3 opens on the fourth photo.
        viewPager.setCurrentItem(getArguments().getInt("create_album_swipe_position"), false);
    }

    private class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return photoList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // Each page's key object is the page view itself, as instantiateItem returns it.
            return view == obj;
        }

        @Override
        public Object instantiateItem(ViewGroup pager, int position) {
            PhotoUploadSwipeView photoSwipeView = new PhotoUploadSwipeView(context, photoList.get(position));
            photoSwipeView.loadPhoto();
            // The album's photos are only shown here; they are removed in the album's strip.
            photoSwipeView.checkButton.setVisibility(View.GONE);
            pager.addView(photoSwipeView);
            return photoSwipeView;
        }

        @Override
        public void destroyItem(ViewGroup pager, int position, Object view) {
            // A page scrolled out of range is dropped, and it is built again with its photo
            // reloaded when it returns.
            pager.removeView((View) view);
        }
    }
}
