/*
 * Shows the photos passed in the arguments grouped into albums, lets the user drop photos, edit
 * album titles or move every photo to one picked date, and then queues the uploads. onCreate
 * injects the controller and reads the arguments. onActivityCreated builds the toolbar and date
 * checkbox, then calls applyLocalStoryTitles, which fills missing titles from the local story
 * table, redraws, and starts fetchRemoteStoryTitles to fill the rest from the server. The
 * albumInfoList and time fields are shared by every handler. Closing without uploading goes
 * through returnSelectedPhotos (cancelled result with the remaining photos); the upload action
 * sets RESULT_OK instead.
 */
package kr.co.talvatix.android.couple.feature.uploadphoto;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.Toolbar;
import android.text.format.Time;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorInflater;
import com.nineoldandroids.animation.AnimatorListenerAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.between.api.model.moment.CMomentStory;
import kr.co.talvatix.android.couple.core.ResolverWrapper;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.feature.moment.MomentController;
import kr.co.talvatix.android.couple.feature.moment.MomentController_MembersInjector;
import kr.co.talvatix.android.couple.feature.moment.MomentStoryResolver;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.inject.api.BetweenAPIModule;
import kr.co.talvatix.android.couple.model.CMomentStoryModel;
import kr.co.talvatix.android.couple.rx.APIErrorUtils;
import kr.co.talvatix.android.couple.rx.APIRetryFunction;
import kr.co.talvatix.android.couple.rx.APISubscriber;
import kr.co.talvatix.android.couple.service.PhotoUploadService;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;
import kr.co.talvatix.android.couple.utils.CDataUtils;
import kr.co.talvatix.android.couple.utils.TimeUtils;
import kr.co.talvatix.android.libs.Bundles;
import kr.co.talvatix.android.libs.R;
import kr.co.talvatix.android.libs.db.persist.PersistCursors;
import kr.co.talvatix.android.libs.db.persist.QueryConditions;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.ui.widget.CheckableImageButton;
import kr.co.talvatix.android.libs.ui.widget.SpacingCheckBox;
import kr.co.talvatix.android.libs.wrapper.ParcelableWrappers;
import kr.co.talvatix.between.api.model.CCollection;
import kr.co.talvatix.between.api.utils.DateUtils;

import retrofit.RestAdapter;

import rx.Observable;
import rx.schedulers.Schedulers;

public class CreateAlbumFragment extends AbstractCoupleFragment {

    /**
     * Filled by the graph extended with CreateAlbumModule in onCreate; only fetchRemoteStoryTitles
     * uses it.
     */
    @Inject
    MomentController momentController;

    private LinearLayout albumContainer;
    private SpacingCheckBox dateCheckBox;

    /**
     * Midnight of the date used in date mode: it starts as today at 00:00:00, and the picker
     * changes only year, month and day.
     */
    private Time time;
    private CAlbumInfoList albumInfoList;
    private String title;

    private View singleDatePanel;
    /**
     * Read from the arguments with a default of true; false hides singleDatePanel in
     * onActivityCreated.
     */
    private boolean showSingleDatePanel = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any handler touches momentController; plus() layers CreateAlbumModule's
        // provider over the application graph.
        Injector.getGraph().plus(new CreateAlbumModule()).inject(this);
        setContentLayout(R.layout.fragment_create_album);

        time = new Time();
        time.setToNow();
        // Zeroing the time of day makes time.normalize(false) return the start of the chosen day,
        // which is also the album key in date mode.
        time.hour = 0;
        time.minute = 0;
        time.second = 0;

        title = Bundles.getArgument(this, "CreateAlbumActivity.EXTRA_TITLE", null);
        // The list arrives as parcelable wrappers and is unwrapped into CPhotoInfo objects before
        // grouping.
        ArrayList wrapper = Bundles.getArgument(this, "CreateAlbumActivity.EXTRA_PHOTO_INFO_LIST", null);
        if (wrapper != null) {
            List<CPhotoInfo> photoInfoList = ParcelableWrappers.unwrap(wrapper);
            albumInfoList = new CAlbumInfoList(photoInfoList);
        }

        showSingleDatePanel = Bundles.getArgument(this, "CreateAlbumActivity.EXTRA_SHOW_SINGLE_DATE_PANEL", true);
    }

    @Override
    public boolean onBackPressed() {
        // Sets the cancelled result with the remaining photos before the default back handling
        // closes the screen.
        returnSelectedPhotos();
        return super.onBackPressed();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Toolbar toolbar = (Toolbar) findView(R.id.create_album_toolbar);
        setToolbar(toolbar);
        // The stock title and home views are hidden so the custom ThemeToolbarContent supplies
        // both the title and the up button.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);

        ThemeToolbarContent content = (ThemeToolbarContent) findView(R.id.toolbarlayout_content);
        // Falls back to the photo wall title when the title argument is null or empty.
        if (Strings.isNullOrEmpty(title)) {
            content.setTitle(R.string.photo_wall_title);
        } else {
            content.setTitle(title);
        }

        content.getUpButton().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The up button behaves like back: it hands the remaining photos back, then
                // finishes.
                returnSelectedPhotos();
                finish();
            }

        });

        setHasOptionsMenu(true);

        albumContainer = (LinearLayout) findView(R.id.create_album_container);
        singleDatePanel = findView(R.id.album_single_linearlayout);
        if (!showSingleDatePanel) {
            singleDatePanel.setVisibility(View.GONE);
        }
        // The old checkbox state is read before the field is reassigned, so a recreated view on a
        // surviving fragment keeps date mode; on the first pass the field is null and the mode
        // starts off.
        boolean previousDateMode = dateCheckBox == null ? false : dateCheckBox.isChecked();
        dateCheckBox = (SpacingCheckBox) findView(R.id.create_album_checkbox_date);
        dateCheckBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The box becomes checked only in onDateSet, so dismissing the picker without a
                // date leaves date mode off.
                if (dateCheckBox.isChecked()) {
                    // 체크드 설정으로 클릭하기 전에 디폴트로 체크가 되어 있다.
                    // 언체크 하고 다이얼로그 띄우고, 완료시 체크해라
                    dateCheckBox.setChecked(false);
                    showDatePicker();
                } else {
                    // Turning date mode off regroups with groupPhotos() and no date, restores the
                    // upload-date label, then reapplies titles to the new albums.
                    dateCheckBox.setText(getString(R.string.select_photo_as_uploaded_date));
                    albumInfoList.groupPhotos();
                    applyLocalStoryTitles();
                }
            }
        });

        // Restored after the listener is set; setChecked does not fire an OnClickListener, so no
        // picker opens here.
        dateCheckBox.setChecked(previousDateMode);

        if (!albumInfoList.isEmpty()) {
            applyLocalStoryTitles();
        }
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_album, menu);
        // The upload item uses a custom action view, so its click is handled by a listener on that
        // view.
        MenuItemCompat.getActionView(menu.findItem(R.id.menu_action_upload)).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // One request per photo, each carrying the title of the album that holds it.
                List<PhotoUploadService.PhotoUploadRequest> requests = Lists.newArrayList();
                for (CAlbumInfo albumInfo : albumInfoList.getAlbums()) {
                    for (CPhotoInfo photoInfo : albumInfo.getPhotoList()) {
                        Long timeMillis = photoInfo.getDateTimeMillis();
                        // In date mode, the chosen midnight and the photo's own timestamp are
                        // passed to TimeUtils.combineDateAndTime before formatting.
                        if (dateCheckBox.isChecked()) {
                            timeMillis = TimeUtils.combineDateAndTime(time.normalize(false), timeMillis);
                        }
                        String date = DateUtils.formatDateTime(timeMillis);
                        requests.add(new PhotoUploadService.PhotoUploadRequest(photoInfo, date, albumInfo.getTitle()));
                    }
                }

                // Finishing with RESULT_OK here skips returnSelectedPhotos, so the caller gets no
                // photo list back.
                CouplePhotoUploadManager.getInstance().enqueueUpload(context, requests);

                setActivityResult(Activity.RESULT_OK);
                finish();
            }
        });
    }

    /**
     * Gives every album whose title is still null the description of a local story whose date
     * string equals the album's formatted date. Titles that are already set are never overwritten,
     * so the first matching story wins. The views are then redrawn with titles disabled and no
     * watcher, and the remote lookup is started, which enables editing when it finishes.
     */
    private void applyLocalStoryTitles() {
        // local
        MomentStoryResolver resolver = new MomentStoryResolver(this.context);
        List<CMomentStoryModel> models = PersistCursors.toList(resolver.query(QueryConditions.all()));
        for (CMomentStoryModel model : models) {
            for (CAlbumInfo album : albumInfoList.getAlbums()) {
                String date = DateUtils.formatDate(album.getDateMillis());
                if (model.getDate().equals(date) && album.getTitle() == null) {
                    album.setTitle(model.getDescription());
                }
            }
        }

        refreshAlbumViews(false, false);
        // remote
        fetchRemoteStoryTitles();

    }

    /**
     * Requests the stories with a null argument and, on success, fills any still-null album titles
     * by the same date-string match as the local pass, then redraws with the title watcher
     * attached and titles editable.
     */
    public void fetchRemoteStoryTitles() {
        List<String> dates = Lists.newArrayList();

        for (CAlbumInfo album : albumInfoList.getAlbums()) {
            if (album.getTitle() == null) {
                dates.add(DateUtils.formatDateTime(album.getDateMillis()));
            }
        }

        // Failed calls are retried through APIRetryFunction, and the request runs on the io
        // scheduler.
        Observable<CCollection<CMomentStory>> observable = momentController.fetchMomentStories(null)
                .retryWhen(new APIRetryFunction()).subscribeOn(Schedulers.io());
        bindSubscribe(observable, APISubscriber.<CCollection<CMomentStory>>create(getActivity())
                .next(output -> {
                    for (CMomentStory story : output.getItems()) {
                        for (CAlbumInfo album : albumInfoList.getAlbums()) {
                            String date = DateUtils
                                    .formatDate(album.getDateMillis());
                            if (story.getDate().equals(date)
                                && album.getTitle() == null) {
                                album.setTitle(story.getDescription());
                            }
                        }
                    }

                    // The watcher is attached only in this redraw, after bind has set the titles,
                    // so filling titles in code is not written back as a user edit.
                    refreshAlbumViews(true, true);
                })
                .errorIf(e -> {
                    // A network error still turns editing on, so a lookup that
                    // cannot reach the server never leaves the titles locked.
                    if (APIErrorUtils.isNetworkError(e)) {
                        refreshAlbumViews(true, true);
                        return true;
                    }
                    // Any other error returns false here, leaving the titles in the disabled state
                    // from the local pass.
                    return false;
                }));
    }

    /**
     * Opens on the current value of time. A picked date is written into time, photos are regrouped
     * under its midnight, the label shows the date, titles are reapplied, and only then is the box
     * checked.
     */
    private void showDatePicker() {
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePickerDialog dialog, int year, int month, int day) {
                time.year = year;
                time.month = month;
                time.monthDay = day;
                // All photos are regrouped against the normalized midnight of the picked day, the
                // same key the removal handler and upload action use in date mode.
                albumInfoList.groupPhotos(Long.valueOf(time.normalize(false)));

                String date = CDataUtils.formatDate(time.toMillis(false));
                dateCheckBox.setText(getResourceString(R.string.select_photo_as_selected_date, date));
                applyLocalStoryTitles();
                dateCheckBox.setChecked(true);
            }

        }, time.year, time.month, time.monthDay);
        datePickerDialog.setFirstDayOfWeek(Calendar.getInstance().getFirstDayOfWeek());
        // Limits the picker to the years 1903 through 2036.
        datePickerDialog.setYearRange(1903, 2036);
        datePickerDialog.show(getActivity().getSupportFragmentManager(), "datePickerDialogFragment");
    }

    /**
     * Discards every album view and builds a fresh CreateAlbumItemView for each album.
     * attachWatcher controls whether title edits are written back, and enableTitle controls
     * whether the title box can be edited. Both listeners must be set before bind, because bind
     * hands them to each photo view.
     */
    private void refreshAlbumViews(final boolean attachWatcher, boolean enableTitle) {
        albumContainer.removeAllViews();
        for (final CAlbumInfo albumInfo : albumInfoList.getAlbums()) {
            final CreateAlbumItemView itemView = new CreateAlbumItemView(context, albumInfo);

            itemView.setOnPhotoClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CreateAlbumItemView.KeySet tag = (CreateAlbumItemView.KeySet)v.getTag();
                    // The tag supplies the album date and photo index. The swipe fragment also
                    // gets this fragment so it can call getAlbumInfo and setPhotoDate.
                    CreateAlbumSwipeViewFragment fragment = CreateAlbumSwipeViewFragment.newInstance(tag.position, tag.dateMillis, CreateAlbumFragment.this);
                    FragmentManager fragmentManager = getFragmentManager();
                    fragmentManager.beginTransaction().setCustomAnimations(R.anim.fade_in, R.anim.fade_out).replace(R.id.create_album_swipe_view_fragment, fragment, fragment.getFragmentTag()).addToBackStack(null).commit();
                    // Runs the transaction immediately so the swipe fragment is attached before
                    // further clicks arrive.
                    fragmentManager.executePendingTransactions();
                }
            });

            itemView.setOnPhotoSelectedListener(new CheckableImageButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CheckableImageButton view, boolean isChecked) {
                    // Only an uncheck removes a photo; bind checks every button after setting this
                    // listener, and that initial true is ignored here.
                    if (!isChecked) {
                        CreateAlbumItemView.CheckSet tag = (CreateAlbumItemView.CheckSet)view.getTag();
                        final CPhotoInfo photo = tag.photo;

                        Animator outAnimator = AnimatorInflater.loadAnimator(context, R.animator.shrink_from_max);
                        outAnimator.setTarget(itemView.getPhotoView(tag.position));

                        outAnimator.addListener(new AnimatorListenerAdapter() {

                            @Override
                            public void onAnimationEnd(Animator animator) {
                                // The album key is the photo's own date, or the picked midnight in
                                // date mode, because every photo was grouped under that date.
                                Long dateMillis = photo.getDateMillis();
                                if (dateCheckBox.isChecked()) {
                                    dateMillis = time.normalize(false);
                                }

                                albumInfoList.removePhoto(photo, dateMillis);
                                // When the last photo is removed, the empty list is handed back
                                // and the screen closes.
                                if (albumInfoList.isEmpty()) {
                                    returnSelectedPhotos();
                                    finish();
                                }

                                // Rebuilds every album view through the local and remote title
                                // passes, so the removed thumbnail disappears and album counts
                                // update.
                                applyLocalStoryTitles();
                            }

                        });
                        outAnimator.start();
                    }
                }
            });

            itemView.bind(albumInfo, enableTitle);
            if (attachWatcher) {
                itemView.bindTitleWatcher();
            }
            albumContainer.addView(itemView);
        }
    }

    /**
     * Lets the swipe fragment look up an album by its date key.
     */
    public CAlbumInfo getAlbumInfo(Long dateMillis) {
        return albumInfoList.getAlbum(dateMillis);
    }

    /**
     * Called from the swipe fragment: removes the photo from the album keyed by prevDateMillis and
     * closes the screen if nothing is left. It does not redraw the album views.
     */
    public void setPhotoDate(CPhotoInfo photo, Long prevDateMillis) {
        albumInfoList.removePhoto(photo, prevDateMillis);
        if (albumInfoList.isEmpty()) {
            returnSelectedPhotos();
            finish();
        }
    }

    /**
     * Always reports RESULT_CANCELED, with the photos still in the albums as extras so the caller
     * can restore its selection.
     */
    public void returnSelectedPhotos() {
        Intent result = new Intent();
        result.putExtra("kr.co.talvatix.android.couple.feature.uploadphoto.CommonSelectImageActivity.extra_photo_info_list", ParcelableWrappers.wrap(albumInfoList.getPhotos()));
        setResult(Activity.RESULT_CANCELED, result);
    }

    /**
     * Extends the BetweenAPIModule graph to supply MomentController to this fragment.
     */
    @dagger.Module(
            addsTo = BetweenAPIModule.class,
            injects = CreateAlbumFragment.class,
            library = true
    )
    public static class CreateAlbumModule {

        @Provides
        public MomentController provideMomentController(RestAdapter restAdapter,
            StateCtx stateCtx,
            ResolverWrapper resolverWrapper
        ) {
            // The controller keeps its stories in Realm, so the resolvers are not needed.
            MomentController momentController = new MomentController(restAdapter);
            // The controller is created with new, so its StateCtx is set by hand through the
            // members injector.
            MomentController_MembersInjector.injectStateCtx(momentController, () -> stateCtx);
            return momentController;
        }
    }

}
