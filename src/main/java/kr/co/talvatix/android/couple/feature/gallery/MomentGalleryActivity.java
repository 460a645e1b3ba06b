/*
 * Reads a GalleryTask from the launching intent and shows the matching device media in a
 * MomentGalleryView. It caps the number of picks at the premium or the normal limit. It ends with
 * a result in one of two ways: the toolbar's right button, or, in return-one mode, the first pick.
 * The media list arrives asynchronously from GalleryController on the main thread and is dropped
 * once the activity is destroyed.
 */
package kr.co.talvatix.android.couple.feature.gallery;

import android.app.Activity;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.feature.uploadphoto.CMediaInfo;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Picks photos or videos of the device for a GalleryTask: lists them newest first, and on the
 * toolbar's right button (or at once when the task wants one) returns the picked ones.
 */
public class MomentGalleryActivity extends CoupleActivity2 {

    MomentGalleryView momentGalleryView;
    ThemeToolbar toolbar;

    @Inject
    GalleryController galleryController;
    @Inject
    SchedulerProvider schedulerProvider;
    @Inject
    StateCtx userStateCtx;

    private GalleryTask task;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the CoupleActivity2 fields are set before the
        // base class's onCreate runs.
        CoupleApplication.get(this).getAppComponent().plus(new MomentGalleryModule()).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_moment_gallery);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        toolbar.getToolbarContent().getUpButton().setOnClickListener(v -> finish());
        toolbar.getToolbarContent().getRightButton().setOnClickListener(v -> finishWithSelection(momentGalleryView.getSelected()));

        // An intent without extras gets an empty Bundle. The task then reads its defaults: media
        // types "image", a max count of 1, and returnOne false.
        task = new GalleryTask(getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle());
        // A premium user gets the PREMIUM_MAX_COUNT extra and anyone else gets MAX_COUNT. Either
        // one falls back to 1.
        momentGalleryView.setMaxCount(task.getMaxCount(UserStates.isPremium(userStateCtx)));
        momentGalleryView.setOnSelectionChangedListener(this::onSelectionChanged);

        // Any query error closes the screen without a result set here, so the caller sees
        // Activity's default RESULT_CANCELED.
        galleryController.queryLocalMediaList(task.getMediaTypes(), null, null, null)
                .observeOn(schedulerProvider.mainThread())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .subscribe(momentGalleryView::setItems, error -> finish());
    }

    /**
     * In return-one mode the first pick ends the screen at once. Unpicking back to an empty list
     * does not.
     */
    void onSelectionChanged(List<CMediaInfo> selected) {
        if (task.isReturnOne() && !selected.isEmpty()) {
            finishWithSelection(selected);
        }
    }

    /**
     * An empty list, or a list that fails to serialize, gives RESULT_CANCELED. Anything else gives
     * RESULT_OK with the picks as JSON under GalleryTask's SELECTED extra.
     */
    void finishWithSelection(List<CMediaInfo> selected) {
        if (selected.isEmpty()) {
            setResult(Activity.RESULT_CANCELED);
        } else {
            try {
                setResult(Activity.RESULT_OK, GalleryTask.resultIntent(selected));
            } catch (IOException e) {
                setResult(Activity.RESULT_CANCELED);
            }
        }
        finish();
    }
}
