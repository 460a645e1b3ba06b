/*
 * Shows the photos of a CommonSelectImageFragment one per page in a ViewPager, lets the user check
 * or uncheck each photo against that fragment's selection, and offers a done action that finishes
 * the selection and returns. newInstance stores the starting page and request mode in the
 * arguments and records the selection fragment as target. onCreate reads the photo list and
 * selection from that target, and onActivityCreated builds the toolbar and pager. Every check
 * change updates the selection and rebuilds the options menu, so the done action's enabled state
 * follows the selection size.
 */
package kr.co.talvatix.android.couple.feature.uploadphoto;

import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorInflater;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;
import kr.co.talvatix.android.libs.Bundles;
import kr.co.talvatix.android.libs.Selection;
import kr.co.talvatix.android.libs.ui.widget.CheckableImageButton;
import kr.co.talvatix.android.libs.wrapper.ParcelableWrappers;

public class SelectImageSwipeViewFragment extends AbstractCoupleFragment {
    private PhotoPagerAdapter pagerAdapter;
    private ViewPager         viewPager    = null;
    private List<CPhotoInfo>  photoList    = null;
    /**
     * Tracks the page on screen; it is changed only by the page-change listener or by state
     * restore, and it is saved in onSaveInstanceState.
     */
    private int               currentIndex = 0;
    private Selection<CPhotoInfo> selection;
    private CommonSelectImageFragment selectImageFragment;

    public static SelectImageSwipeViewFragment newInstance(int currentIndex, int requestFrom, CommonSelectImageFragment selectFragment) {
        Bundle args = new Bundle();
        args.putInt("select_image_swipe_position", currentIndex);
        args.putInt("request_from", requestFrom);

        SelectImageSwipeViewFragment fragment = new SelectImageSwipeViewFragment();
        fragment.setArguments(args);
        // Request code 0 is not read anywhere here. onCreate casts getTargetFragment() and calls
        // it, so a fragment built without a CommonSelectImageFragment target fails there.
        fragment.setTargetFragment(selectFragment, 0);

        return fragment;
    }

    public SelectImageSwipeViewFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_swipe_view);
        selectImageFragment = (CommonSelectImageFragment) getTargetFragment();
        photoList = selectImageFragment.getPhotos();
        selection = selectImageFragment.getSelection();
        // Requests a menu rebuild now that the selection is known, since onCreateOptionsMenu reads
        // it to decide whether the done action is enabled.
        invalidateOptionsMenu();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(R.string.back);

        ((ThemeToolbarContent)findViewById(R.id.toolbar_content)).getUpButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Up pops the back stack without calling finishSelection, so toggles already made
                // on the selection stay as they are.
                getFragmentManager().popBackStack();
            }
        });

        setHasOptionsMenu(true);

        viewPager = (ViewPager) findViewById(R.id.select_image_swipe_container);
        pagerAdapter = new PhotoPagerAdapter();

        // Registered before setCurrentItem so that jumping to the start page also records
        // currentIndex; if the start page is 0 no change fires and currentIndex keeps its existing
        // value.
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
            }
        });

        // The argument is read back through toString and parsed, e.g. 5 stored by newInstance
        // becomes the int 5; an index saved from an earlier instance then takes precedence.
        int position = Integer.parseInt(Bundles.getArgument(this, "select_image_swipe_position").toString());
        if (savedInstanceState != null) {
            position = Bundles.getOrDefault(savedInstanceState, "extra_current_index_id", position);
        }
        viewPager.setAdapter(pagerAdapter);
        // Smooth scroll to the start page; the adapter is set first, otherwise the pager has no
        // pages to move to.
        viewPager.setCurrentItem(position, true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        MenuItem actionItem = null;
        // request_from picks the menu: 1 and 2 inflate different done menus with the same click
        // behavior, and any other value leaves actionItem null, so nothing is disabled below.
        switch (Bundles.getIntArgument(this, "request_from")) {
            case 1:
                inflater.inflate(R.menu.activity_select_image_done, menu);
                actionItem = menu.findItem(R.id._menu_select_image_done);
                MenuItemCompat.getActionView(actionItem).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Commits the selection on the target fragment before leaving this screen.
                        selectImageFragment.finishSelection();
                        getFragmentManager().popBackStack();
                    }
                });
                break;
            case 2:
                inflater.inflate(R.menu.activity_select_upload_done, menu);
                actionItem = menu.findItem(R.id._menu_select_upload_done);
                MenuItemCompat.getActionView(actionItem).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        selectImageFragment.finishSelection();
                        getFragmentManager().popBackStack();
                    }
                });
                break;
        }

        // With no selection object or zero selected photos the done action is disabled;
        // onItemChecked calls invalidateOptionsMenu, so this check reruns after every toggle.
        if (actionItem != null && (selection == null || selection.size()==0)) {
            actionItem.setEnabled(false);
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // The photo list is wrapped into parcelables so it fits in the bundle; onRestoreState
        // unwraps it.
        outState.putParcelableArrayList("extra_photo_info", ParcelableWrappers.wrap(photoList));
        outState.putInt("extra_current_index_id", currentIndex);
    }

    @Override
    public void onRestoreState(Bundle state) {
        super.onRestoreState(state);

        // Each value falls back to what the fragment already holds when its key is missing, so a
        // bundle without saved photos keeps the current list and index.
        photoList = ParcelableWrappers.unwrap(Bundles.getOrDefault(state, "extra_photo_info", ParcelableWrappers.wrap(photoList)));
        currentIndex = Bundles.getOrDefault(state, "extra_current_index_id", currentIndex);
    }

    /**
     * Pager adapter whose pages are PhotoUploadSwipeView instances created on demand; each page
     * view is itself the key object handed to the ViewPager.
     */
    public class PhotoPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return photoList.size();
        }

        @Override
        public void destroyItem(View pager, int position, Object view) {
            ((ViewPager) pager).removeView((View) view);

        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // Identity comparison works because instantiateItem returns the page view itself.
            return view == obj;
        }

        @Override
        public Object instantiateItem(View pager, int position) {
            CPhotoInfo photoInfo = photoList.get(position);

            // A new view is built and its bitmap decoded on every instantiation; pages the pager
            // drops are removed in destroyItem.
            PhotoUploadSwipeView photoSwipeView = new PhotoUploadSwipeView(context, photoInfo);
            photoSwipeView.loadPhoto();
            boolean isSelectedPhoto = selection.isSelected(photoInfo);
            // The checked state is set before any listener is attached, so restoring it here does
            // not run onItemChecked.
            photoSwipeView.checkButton.setChecked(isSelectedPhoto);
            photoSwipeView.checkButton.setOnCheckedChangeListener(new CheckableImageButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CheckableImageButton checkableImageButton, boolean isChecked) {
                    onItemChecked(checkableImageButton, isChecked);
                }
            });

            ((ViewPager) pager).addView(photoSwipeView);

            return photoSwipeView;
        }


        /**
         * Applies a toggle to the selection: unchecking deselects, while checking calls select,
         * and a false result is treated as the limit being reached. In that case a bubble
         * animation plays on the button and the button is turned back to unchecked. Either way the
         * menu is rebuilt so the done action reflects the new count.
         */
        private void onItemChecked(final CheckableImageButton checkableImageButton, boolean isChecked) {
            final CPhotoInfo photoInfo = (CPhotoInfo) checkableImageButton.getTag();
            if (!isChecked) {
                selection.deselect(photoInfo);
            } else {
                boolean isThresholdReached = !selection.select(photoInfo);
                if (isThresholdReached) {
                    // The background swaps to the tooltip drawable when the animation starts and
                    // to the pressed drawable when it ends.
                    Animator animator = AnimatorInflater.loadAnimator(context, R.animator.bubble_animator);
                    animator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            checkableImageButton.setBackgroundResource(R.drawable.bg_tooltip_checkbox);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            checkableImageButton.setBackgroundResource(R.drawable.bg_tooltip_checkbox_press);
                        }
                    });
                    animator.setTarget(checkableImageButton);
                    animator.start();
                    // Reverts the checkbox because select did not add the photo.
                    checkableImageButton.setChecked(false);
                }
            }

            // getItemPosition is not overridden, so its default keeps existing pages as they are;
            // this mostly makes the pager re-read the count.
            pagerAdapter.notifyDataSetChanged();
            invalidateOptionsMenu();
        }
    }
}
