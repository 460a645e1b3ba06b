/*
 * Shows one moment with its comment thread and handles every action the user can take on it.
 * onCreate injects the dependencies, binds the views and reads the moment id and start-up flags
 * from the intent, then calls init. init opens a Realm, observes the stored moment and its
 * comments, and starts the network loads. It also wires the comment input toolbar and the emoticon
 * and sticker keyboard, and registers this activity as the listener for the view's clicks. Click
 * handlers call MomentController through Rx chains that are bound to the DESTROY event and deliver
 * on the main thread. The Realm opened in init is closed in onDestroy.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.common.base.Strings;
import com.googlecode.totallylazy.Sequences;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.between.api.model.attachment.CAttachment;
import kr.co.talvatix.android.couple.inject.module.ActivityModule;
import kr.co.talvatix.android.couple.feature.moment.detail.MomentDetailModule;
import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.attachment.CComment;
import kr.co.talvatix.android.couple.between.api.model.moment.CMomentStory;
import kr.co.talvatix.android.couple.between.api.model.moment.CMomentV3;
import kr.co.talvatix.android.couple.between.api.model.moment.RMomentV3;
import kr.co.talvatix.android.couple.between.api.model.photo.CPhoto;
import kr.co.talvatix.android.couple.between.api.model.place.CGeolocation;
import kr.co.talvatix.between.api.utils.DateUtils;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.feature.chat.EmoticonKeyboardToolbar;
import kr.co.talvatix.android.couple.feature.chat.emoticon.EmoticonStickerKeyboard;
import kr.co.talvatix.android.couple.feature.chat.emoticon.StickerPreviewToolbar;
import kr.co.talvatix.android.couple.feature.common.APIUpdateChecker;
import kr.co.talvatix.android.couple.feature.moment.view.OnMomentCaptionDeleteClickListener;
import kr.co.talvatix.android.couple.feature.moment.view.OnMomentCommentDeleteClickListener;
import kr.co.talvatix.android.couple.feature.moment.view.OnMomentCommentIconClickListener;
import kr.co.talvatix.android.couple.feature.moment.view.OnMomentFavoriteClickListener;
import kr.co.talvatix.android.couple.feature.moment.view.OnMomentMoreMenuClickListener;
import kr.co.talvatix.android.couple.feature.moment.view.OnMomentPhotoClickListener;
import kr.co.talvatix.android.couple.feature.moment.view.OnMomentShareClickListener;
import kr.co.talvatix.android.couple.feature.sticker.StickerModelConverter;
import kr.co.talvatix.android.couple.model.viewmodel.RCommentView;
import kr.co.talvatix.android.couple.rx.APIErrorUtils;
import kr.co.talvatix.android.couple.rx.APIRetryFunction;
import kr.co.talvatix.android.couple.rx.APISubscriber;
import kr.co.talvatix.android.couple.rx.DialogSubscriber;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.utils.CoupleImageUtils;
import kr.co.talvatix.android.couple.utils.CoupleVideoUtils;
import kr.co.talvatix.android.couple.utils.PermissionUtils;
import kr.co.talvatix.android.couple.utils.RawFileSound;
import kr.co.talvatix.android.libs.OSVersion;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.ui.widget.KeyboardControlLayout;

import rx.Observable;

/**
 * Each of the seven listener interfaces is registered on the view at the end of init, so the
 * view's clicks come back to the override methods below.
 */
public class MomentDetailActivity extends CoupleActivity2 implements
    OnMomentCaptionDeleteClickListener,
    OnMomentCommentDeleteClickListener,
    OnMomentCommentIconClickListener,
    OnMomentFavoriteClickListener,
    OnMomentMoreMenuClickListener,
    OnMomentPhotoClickListener,
    OnMomentShareClickListener {

    private static final String className = MomentDetailActivity.class.getName();

    /**
     * DETAIL_ALL is the value used when the intent has no EXTRA_MOMENT_TYPE. With DETAIL_COMMENT,
     * theming is turned off on the toolbar and keyboard, and toggleEmoticonKeyboard uses the
     * default floor color instead of the theme color.
     */
    public static final int DETAIL_ALL = 9;
    public static final int DETAIL_COMMENT = 10;

    /**
     * Each extra key is prefixed with the fully qualified class name, so these keys cannot clash
     * with keys of the same short name from other screens.
     */
    public static final String EXTRA_MOMENT_ID = className + ".bundle_moment_id";
    public static final String EXTRA_MOMENT_TYPE = className + ".bundle_moment_type";
    public static final String EXTRA_SCROLL_TO_COMMENT = className + ".scroll_to_bottom_at_start";
    public static final String EXTRA_SHOW_KEYBOARD = className + ".show_keyboard";
    public static final String EXTRA_FROM_NOTIFICATION = className + ".bundle_from_notification";
    public static final int COUNT_COMMENT_MAX_LENGTH = 1000;
    /**
     * Request code for the swipe screen started in onPhotoClick; onActivityResult reacts only to
     * this code.
     */
    public static final int REQUEST_MOMENT_SWIPE = 1026;
    /**
     * setResultNoData puts this key as true in the result. onActivityResult reads it from the
     * swipe screen's result, and a true value closes this screen too.
     */
    public static final String RESULT_NONE_DATA = "result_none_data";

    @BindView(R.id.moment_detail_view)
    MomentDetailView view;

    @BindView(R.id.keyboard_control_layout)
    KeyboardControlLayout keyboardControlLayout;
    @BindView(R.id.emoticon_keyboard_toolbar)
    EmoticonKeyboardToolbar emoticonKeyboardToolbar;
    @BindView(R.id.sticker_preview_toolbar)
    StickerPreviewToolbar stickerPreviewToolbar;
    @BindView(R.id.emoticon_sticker_keyboard)
    EmoticonStickerKeyboard emoticonStickerKeyboard;

    @Inject
    MomentController momentController;


    @Inject
    CoupleThemeManager themeManager;

    @Inject
    StateCtx stateCtx;

    @Inject
    SchedulerProvider schedulerProvider;

    private int momentType;
    private String momentId;
    /**
     * Window background that is recolored as the input changes. It turns transparent on a keyboard
     * request, takes the floor color when the emoticon keyboard toggles, and turns gray for the
     * system keyboard or on back.
     */
    private ColorDrawable backgroundDrawable;

    private boolean showKeyboardOnStart = false;
    /**
     * Read by showComments, which keeps it set until a non-empty comment list arrives.
     * onCommentCreated sets it again, so the next list update after posting also gets load action
     * mode 1.
     */
    private boolean scrollToCommentOnStart = false;
    /**
     * Holds the photo source from when the save-photo choice is made until the permission result
     * arrives. onRequestPermissionsResult clears it whatever the outcome.
     */
    private String pendingSavePhotoSource;
    /**
     * Opened in init and closed and nulled in onDestroy; the two Realm queries in init depend on
     * it staying open.
     */
    private Realm realm;

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(android.R.color.black);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Fields are injected before anything else in onCreate, because init and the lines below
        // read momentController, stateCtx and schedulerProvider.
        CoupleApplication.get(this).getAppComponent()
            .plus(new MomentDetailModule(), new ActivityModule(this))
            .inject(this);
        super.onCreate(savedInstanceState);
        // The drawable is kept in backgroundDrawable so later steps can recolor the window without
        // replacing it.
        getWindow().setBackgroundDrawable(backgroundDrawable = new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.activity_moment_detail);

        // Binding has to follow setContentView, or the @BindView ids would not be found in the
        // layout.
        ButterKnife.bind(this);

        momentType = getIntent().getIntExtra(EXTRA_MOMENT_TYPE, DETAIL_ALL);
        momentId = getIntent().getStringExtra(EXTRA_MOMENT_ID);
        scrollToCommentOnStart = getIntent().getBooleanExtra(EXTRA_SCROLL_TO_COMMENT, false);

        showKeyboardOnStart = getIntent().getBooleanExtra(EXTRA_SHOW_KEYBOARD, false);

        view.setMomentType(momentType);

        view.setUser(UserStates.USER.get(stateCtx));

        init();
    }

    public void init() {
        // Opened once per activity. The queries below observe it until the DESTROY event, and
        // onDestroy closes it.
        realm = Realm.getInstance(CoupleApplication.getDefaultRealmConfiguration());
        // findFirstAsync first returns an object that is not yet loaded, and asObservable emits
        // again on every change. The isLoaded filter drops emissions until the query completes.
        // The isValid filter drops emissions once the object is no longer valid, for example after
        // the row is deleted.
        Observable observable = realm
            .where(RMomentV3.class)
            .equalTo("id", momentId)
            .findFirstAsync()
            .asObservable()
            .filter(moment -> moment.isLoaded())
            .filter(moment -> moment.isValid())
            .map(MomentDetailActivityLambda3.lambdaFactory$())
            .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
            .observeOn(schedulerProvider.mainThread());

        // Each mapped moment that passes the filters is handed to the view on the main thread.
        observable.subscribe(APISubscriber.create(this).next(MomentDetailActivityLambda4.lambdaFactory$(view)));

        // The comment query keeps only rows with a model whose parentId matches this moment,
        // sorted by createdTime in ascending order. Every change re-emits the whole result, which
        // is turned into a List and passed to showComments.
        realm
            .where(RCommentView.class)
            .isNotNull("model")
            .equalTo("parentId", momentId)
            .findAllSorted("createdTime")
            .asObservable()
            .filter(results -> results.isLoaded())
            .map(results -> Sequences.sequence(results).map(MomentDetailActivityLambda31.lambdaFactory$()).toList())
            .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
            .observeOn(schedulerProvider.mainThread())
            .subscribe(APISubscriber.<List>create(MomentDetailActivity.this).next(this::showComments));


        // This subscriber has no next handler, so the value emitted by the network load is not
        // used here; only the not-found error is handled. The screen's content comes from the
        // Realm observers above.
        loadMomentsByMomentsId(momentId);
        // Loads the first page of comments: a null end key and an offset of 0.
        freshLoadComments();

        // Any keyboard request turns the window background transparent through resetBackground.
        keyboardControlLayout.addKeyboardRequestListener(this::resetBackground);
        // When the sticker preview appears or disappears, updateSendButtonState recomputes whether
        // the send button is enabled.
        stickerPreviewToolbar.setOnVisibilityChangedListener(this::updateSendButtonState);
        emoticonKeyboardToolbar.setThemeEnabled(momentType != DETAIL_COMMENT);  // detail moment에서는 사용 하지 않도록 함
        emoticonKeyboardToolbar.setup(keyboardControlLayout);
        emoticonKeyboardToolbar.setSendButtonClickListener(this::submitComment);
        emoticonKeyboardToolbar.setEmoticonButtonClickListener(this::toggleEmoticonKeyboard);

        emoticonKeyboardToolbar.getEditText().addTextChangedListener(new MomentDetailActivityClosure(this));
        emoticonStickerKeyboard.setThemeEnabled(momentType != DETAIL_COMMENT); // detail moment에서는 사용 하지 않도록 함
        emoticonStickerKeyboard.setup(EmoticonStickerKeyboard.Type.EMOTICON_STICKER);
        emoticonStickerKeyboard.setStickerClickListener(MomentDetailActivityLambda12.lambdaFactory$(stickerPreviewToolbar));

        // Posting with a 200 ms delay runs the call on the edit text's message queue after
        // onCreate has returned, not during setup.
        if (showKeyboardOnStart) {
            emoticonKeyboardToolbar.getEditText().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showSystemKeyboardInput();
                }
            }, 200);
        }

        // The edit text gets focus right away, but the scroll is posted 200 ms later. The same
        // flag also makes showComments set load action mode 1 once comments arrive.
        if (scrollToCommentOnStart) {
            emoticonKeyboardToolbar.getEditText().requestFocus();
            emoticonKeyboardToolbar.getEditText().postDelayed(new Runnable() {
                @Override
                public void run() {
                    scrollCommentsToBottom();
                }
            }, 200);
        }

        view.setCommentIconClickListener(this);
        view.setFavoriteClickListener(this);
        view.setShareClickListener(this);
        view.setMoreClickListener(this);
        view.setPhotoClickListener(this);
        view.setCommentDeleteClickListener(this);
        view.setCaptionDeleteClickListener(this);
    }

    /**
     * While scrollToCommentOnStart is set, every emission sets load action mode 1, and the flag
     * clears on the first non-empty list. For example, an empty list followed by three comments
     * sets the mode twice and clears the flag on the second emission. The comments are replaced in
     * every case.
     */
    void showComments(List items) {
        if (scrollToCommentOnStart) {
            view.setLoadActionMode(1);
            if (!items.isEmpty()) {
                scrollToCommentOnStart = false;
            }
        }
        view.replaceComments(items);
    }

    void resetBackground(KeyboardControlLayout keyboardControlLayout) {
        backgroundDrawable.setColor(Color.TRANSPARENT);
    }

    /**
     * A visible sticker preview enables send. A hidden preview disables it only when the text is
     * empty; with text still typed, the button keeps its current state.
     */
    void updateSendButtonState(View v, int visibility) {
        if (visibility == View.VISIBLE) {
            emoticonKeyboardToolbar.setSendButtonEnabled(true);
        } else if (emoticonKeyboardToolbar.getEditText().length() == 0) {
            emoticonKeyboardToolbar.setSendButtonEnabled(false);
        }
    }

    void toggleEmoticonKeyboard(View v) {

        // The floor color comes from the theme unless this is the DETAIL_COMMENT type, which uses
        // the default floor color.
        backgroundDrawable.setColor(momentType != DETAIL_COMMENT ?
                                        themeManager.getColorByIdResource(R.color.couple_theme_color_floor) :
                                        getResources().getColor(R.color.default_theme_color_floor));

        // Toggles the input: if the emoticon layout is showing, the system keyboard replaces it;
        // otherwise the emoticon and sticker keyboard is shown for the same edit text.
        if (keyboardControlLayout.isKeyboardLayoutShowing()) {
            keyboardControlLayout.showSystemKeyboard(emoticonKeyboardToolbar.getEditText(), true);
        } else {
            keyboardControlLayout.showKeyboardLayout(emoticonStickerKeyboard, emoticonKeyboardToolbar.getEditText(), true);
        }
    }

    void showSystemKeyboardInput() {
        backgroundDrawable.setColor(getResources().getColor(R.color.color_pure_243_gray));
        keyboardControlLayout.showSystemKeyboard(emoticonKeyboardToolbar.getEditText(), true);
    }

    void scrollCommentsToBottom() {
        view.scrollToBottom();
    }

    public void freshLoadComments() {
        fetchComments(null, 0);
    }

    /**
     * Paging entry point; endKey and offset go straight to fetchComments, while freshLoadComments
     * passes null and 0.
     */
    public void loadMoreComments(String endKey, int offset) {
        fetchComments(endKey, offset);
    }

    /**
     * Unlike the other requests in this class, this one is subscribed on the io scheduler.
     * Failures are retried through APIRetryFunction, and errors then reach handleNotFound.
     */
    public void loadMomentsByMomentsId(String momentId) {
        momentController.getMoment(momentId)
            .subscribeOn(schedulerProvider.io())
            .retryWhen(new APIRetryFunction())
            .compose(RxLifecycle.bindUntilEvent(this.lifecycle(), ActivityEvent.DESTROY))
            .observeOn(schedulerProvider.mainThread())
            .subscribe(APISubscriber.create(MomentDetailActivity.this)
                           .error(this::handleNotFound));  // 404일 경우 별도로 처리
    }

    /**
     * Returns true only for a not-found error, after showing a dialog that cannot be cancelled, so
     * its OK button, which finishes the activity, is the only way out. Any other error returns
     * false.
     */
    boolean handleNotFound(Throwable throwable) {
        if (APIErrorUtils.isNotFound(throwable)) {
            new AlertDialog.Builder(MomentDetailActivity.this)
                .setTitle(R.string.moment_dialog_moment_not_found_title)
                .setMessage(R.string.moment_dialog_moment_not_found_text)
                .setPositiveButton(R.string.common_button_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onNotFoundConfirmed(dialog, which);
                    }
                })
                .setCancelable(false)
                .show();
            return true;
        }
        return false;
    }

    void onNotFoundConfirmed(DialogInterface dialog, int which) {
        finish();
    }

    /**
     * Looks up a photo to learn which moment it belongs to. Only the momentId field changes; later
     * calls that read the field, such as fetchComments and submitComment, use the new id.
     */
    public void loadMomentsByPhotoId(String photoId) {
        momentController.getPhoto(photoId, false)
            .retryWhen(new APIRetryFunction())
            .compose(RxLifecycle.<CPhoto, ActivityEvent>bindUntilEvent(this.lifecycle(), ActivityEvent.DESTROY))
            .observeOn(schedulerProvider.mainThread())
            .subscribe(APISubscriber.<CPhoto>create(MomentDetailActivity.this)
                           .next(this::updateMomentIdFromPhoto)
                           .finish(MomentDetailActivityLambda17.lambdaFactory$(this))
                           .errorIf(MomentDetailActivityLambda18.lambdaFactory$()));
    }

    void updateMomentIdFromPhoto(CPhoto photoView) {
        momentId = photoView.getMomentId();
    }

    /**
     * Results are not consumed here; the finish handler is empty. The comment list on screen is
     * fed by the Realm observer in init.
     */
    private void fetchComments(String endKey, int appearedSize) {
        momentController.getComments(momentId, endKey, appearedSize)
            .retryWhen(new APIRetryFunction())
            .compose(RxLifecycle.bindUntilEvent(this.lifecycle(), ActivityEvent.DESTROY))
            .observeOn(schedulerProvider.mainThread())
            .subscribe(APISubscriber.create(MomentDetailActivity.this)
                           .finish(() -> {
                           })
                           .errorIf(MomentDetailActivityLambda20.lambdaFactory$()));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passing 0 and 0 removes the transition animation for this pause.
        overridePendingTransition(0, 0);

        // The keyboard is hidden with false here, while onBackPressed passes true.
        if (keyboardControlLayout.isKeyboardShowing()) {
            keyboardControlLayout.hideKeyboard(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check and reset keep a second call from closing the Realm twice.
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes any open keyboard and turns the background gray. Only when no keyboard
        // is showing is view.close called.
        if (keyboardControlLayout.isKeyboardShowing()) {
            backgroundDrawable.setColor(getResources().getColor(R.color.color_pure_243_gray));
            keyboardControlLayout.hideKeyboard(true);
        } else {
            view.close();
        }
    }

    @Override
    public void onCommentButtonClick(CMomentV3 moment, int position) {
        view.scrollBottom();
    }

    @Override
    public void onFavoriteClick(CMomentV3 moment) {
        // A non-null like marks the moment as liked, so the click removes the like; otherwise it
        // creates one.
        boolean isLiked = moment.getLike() != null;

        if (isLiked) {
            momentController.deleteLike(moment.getId()).retryWhen(new APIRetryFunction())
                .compose(RxLifecycle.bindUntilEvent(this.lifecycle(), ActivityEvent.DESTROY))
                .observeOn(schedulerProvider.mainThread())
                .subscribe(APISubscriber.create(MomentDetailActivity.this).checkUpdate(APIUpdateChecker.MOMENTS_FOLDER));
        } else {
            momentController.createLike(moment.getId()).retryWhen(new APIRetryFunction())
                .compose(RxLifecycle.bindUntilEvent(this.lifecycle(), ActivityEvent.DESTROY))
                .observeOn(schedulerProvider.mainThread())
                .subscribe(APISubscriber.create(MomentDetailActivity.this).checkUpdate(APIUpdateChecker.MOMENTS_FOLDER));

            // The sound plays only when a like is created. It plays as soon as the request is
            // subscribed, without waiting for the response.
            RawFileSound.play(MomentDetailActivity.this, RawFileSound.Resource.SOUND_UI_V3_04_STAR_TAP);
        }
    }

    @Override
    public void onDeleteMomentClick(final CMomentV3 moment) {
        new AlertDialog.Builder(MomentDetailActivity.this)
            .setTitle(R.string.moment_dialog_delete_confirm_title)
            .setMessage(R.string.moment_dialog_delete_confirm_text)
            .setPositiveButton(R.string.common_button_yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    deleteMomentConfirmed(moment, dialog, which);
                }
            })
            .setNegativeButton(R.string.common_button_no, null)
            .show();
    }

    void deleteMomentConfirmed(final CMomentV3 moment, DialogInterface dialog, int which) {
        // The dialog is dismissed before the request starts; the DialogSubscriber wrapper takes
        // over for the length of the call.
        dialog.dismiss();
        momentController.deleteMomentAndRealm(moment.getId(), moment.getStoryId())
            .retryWhen(new APIRetryFunction())
            .compose(RxLifecycle.bindUntilEvent(this.lifecycle(), ActivityEvent.DESTROY))
            .observeOn(schedulerProvider.mainThread())
            .subscribe(new DialogSubscriber(APISubscriber.<CMomentStory>create(this)
                                                .next(this::setResultNoData)
                                                .complete(MomentDetailActivityLambda29.lambdaFactory$(this))
                                                .checkUpdate(APIUpdateChecker.MOMENTS_FOLDER), this));
    }

    /**
     * A null story sets RESULT_OK with RESULT_NONE_DATA true; a non-null story leaves the activity
     * result as it was.
     */
    void setResultNoData(CMomentStory momentStory) {
        if (momentStory == null) {
            Intent data = new Intent();
            data.putExtra(RESULT_NONE_DATA, true);
            setResult(Activity.RESULT_OK, data);
        }
    }

    @Override
    public void onEditMomentClick(final CMomentV3 moment, long newTime) {
        // newTime is in milliseconds and is formatted as a GMT ISO 8601 string before being sent
        // with the moment and story ids.
        String iso8601Time = DateUtils.formatGMTISO860(newTime);
        momentController.editMomentDateAndRealm(moment.getId(), iso8601Time, moment.getStoryId())
            .compose(RxLifecycle.bindUntilEvent(this.lifecycle(), ActivityEvent.DESTROY))
            .observeOn(schedulerProvider.mainThread())
            .subscribe(new DialogSubscriber(APISubscriber.<CMomentStory>create(this)
                                                .completeWithLastResult(this::finishIfStoryMissing), this));
    }

    /**
     * Receives the last result when the edit completes; a null story closes the screen.
     */
    void finishIfStoryMissing(CMomentStory momentStory) {
        if (momentStory == null) {
            finish();
        }
    }

    @Override
    public void onLocationClick(CMomentV3 moment) {
        // The map screen opens only when Google Play services reports SUCCESS; any other status
        // shows a toast instead. The coordinates come from the photo's location.
        if (GooglePlayServicesUtil.isGooglePlayServicesAvailable(MomentDetailActivity.this) ==
            ConnectionResult.SUCCESS) {

            CGeolocation location = moment.getPhoto().getLocation();
            Intent locationIntent = new Intent(MomentDetailActivity.this, PhotoLocationActivity.class);
            locationIntent.putExtra("extra_map_point_latitude", location.getLatitude());
            locationIntent.putExtra("extra_map_point_longitude", location.getLongitude());
            startActivity(locationIntent);
        } else {
            Toast.makeText(MomentDetailActivity.this, R.string.misc_moment_toast_no_feature_google_maps, Toast.LENGTH_SHORT)
                .show();
        }
    }

    @Override
    public void onMemoModifyClick(CMomentV3 moment) {
        startActivity(MomentIntents.createMemoEditIntent(MomentDetailActivity.this, moment));
    }

    @Override
    public void onShareButtonClick(final CMomentV3 moment) {
        // Photo takes precedence over video, and video over memo. A moment with none of the three
        // does nothing on share.
        if (moment.getPhoto() != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(MomentDetailActivity.this);
            builder.setItems(new CharSequence[] {getString(R.string.common_menu_save_photo),
                getString(R.string.common_menu_share_photo)}, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    onSaveOrSharePhotoSelected(moment, dialog, which);
                }
            }).show();
        } else {
            if (moment.getVideo() != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(MomentDetailActivity.this);
                builder.setItems(new CharSequence[] {getString(R.string.common_menu_save_video),
                    getString(R.string.common_menu_share_video)}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onSaveOrShareVideoSelected(moment, dialog, which);
                    }
                }).show();

            } else {
                if (moment.getMemo() != null) {
                    Intent intent = new Intent(Intent.ACTION_SEND);
                    intent.setType("text/plain");

                    String shareBody = moment.getMemo().getContent();

                    intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(intent, getString(R.string.moment_dialog_share_note_title)));
                }
            }
        }
    }

    void onSaveOrSharePhotoSelected(CMomentV3 moment, DialogInterface dialog, int which) {
        // which is the index of the tapped item, in the order the items were listed: 0 is save and
        // 1 is share.
        switch (which) {
            case 0: // Save Photo
                // The source is stored because the save happens later, in
                // onRequestPermissionsResult, under request code 1.
                pendingSavePhotoSource = moment.getPhoto().getFile().getSource();
                String[] permissionsToAsk;
                // WRITE_EXTERNAL_STORAGE is requested only on Jelly Bean and above; older versions
                // pass an empty array.
                if (OSVersion.hasJellyBean()) {
                    permissionsToAsk = new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                } else {
                    permissionsToAsk = new String[0]; // no permission requested
                }
                PermissionUtils.checkSelfPermission(this, permissionsToAsk,
                                                    1,
                                                    null, null);
                break;
            case 1: // Share Photo
                CoupleImageUtils.shareImage(MomentDetailActivity.this, moment.getPhoto().getFile().getSource());
                break;
        }
    }

    void onSaveOrShareVideoSelected(final CMomentV3 moment, DialogInterface dialog, int which) {
        switch (which) {
            case 0: // Save video
                CoupleVideoUtils.saveVideo(MomentDetailActivity.this, moment.getVideo().getVideoFile().getSource());
                break;
            case 1: // Share Video
                CoupleVideoUtils.shareVideo(MomentDetailActivity.this, moment.getVideo().getVideoFile().getSource());
                break;
        }
    }

    @Override
    public void onPhotoClick(CMomentV3 moment, int initialIndex) {
        // initialIndex is passed on so the swipe screen opens at the tapped photo, and the result
        // returns under REQUEST_MOMENT_SWIPE.
        startActivityForResult(MomentIntents2.createMomentSwipeIntent(MomentDetailActivity.this,
                                                                     moment.getId(), moment.getStoryId(),
                                                                     initialIndex), REQUEST_MOMENT_SWIPE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_MOMENT_SWIPE:
                if (resultCode == Activity.RESULT_OK) {
                    // Only a RESULT_OK result carrying RESULT_NONE_DATA as true finishes this
                    // screen.
                    boolean isNoData = data.getBooleanExtra(RESULT_NONE_DATA, false);
                    if (isNoData) {
                        finish();
                    }
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean granted = PermissionUtils.checkGranted(grantResults);
        // Request code 1 matches the save-photo request in onSaveOrSharePhotoSelected. If granted,
        // the stored source is saved; otherwise the denial message is shown.
        if (requestCode == 1) {
            if (granted) {
                CoupleImageUtils.saveImage(MomentDetailActivity.this, pendingSavePhotoSource);
            } else {
                PermissionUtils.showDeniedMessage(this, permissions, grantResults, null);
            }
        }
        pendingSavePhotoSource = null;
    }

    private void submitComment(View v) {
        // emptyToNull turns an empty input into null, so a comment can carry text only, a sticker
        // only, or both.
        String commentText = Strings.emptyToNull(emoticonKeyboardToolbar.getEditText().getText().toString());
        // A sticker is attached only while its preview is visible; it is converted to an
        // attachment model first.
        CAttachment attachment = stickerPreviewToolbar.isVisible()
            ? StickerModelConverter.convert(stickerPreviewToolbar.getCurrentSticker()) : null;

        momentController.createComment(momentId, commentText, attachment)
            .retryWhen(new APIRetryFunction())
            .compose(RxLifecycle.<CComment, ActivityEvent>bindUntilEvent(this.lifecycle(), ActivityEvent.DESTROY))
            .observeOn(schedulerProvider.mainThread())
            .subscribe(new DialogSubscriber(APISubscriber.<CComment>create(MomentDetailActivity.this)
                                                .next(this::onCommentCreated), this));
    }

    /**
     * Clears the input and sticker preview after a successful post, and sets
     * scrollToCommentOnStart so the next comment list update sets load action mode 1.
     */
    void onCommentCreated(CComment comment) {
        emoticonKeyboardToolbar.getEditText().setText("");
        stickerPreviewToolbar.hide();
        scrollToCommentOnStart = true;
    }

    @Override
    public void onCommentDeleteClick(final CComment comment) {
        new AlertDialog.Builder(MomentDetailActivity.this)
            .setTitle(R.string.moment_dialog_delete_comment_confirm_title)
            .setMessage(R.string.moment_dialog_delete_comment_confirm_text)
            .setPositiveButton(R.string.common_button_yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    deleteCommentConfirmed(comment, dialog, which);
                }
            })
            .setNegativeButton(R.string.common_button_no, null)
            .show();
    }

    void deleteCommentConfirmed(CComment comment, DialogInterface dialog, int which) {
        momentController.deleteComment(comment.getId())
            .retryWhen(new APIRetryFunction())
            .compose(RxLifecycle.bindUntilEvent(this.lifecycle(), ActivityEvent.DESTROY))
            .observeOn(schedulerProvider.mainThread())
            .subscribe(new DialogSubscriber(APISubscriber.create(MomentDetailActivity.this), this));
        // Unlike deleteMomentConfirmed, the dialog here is dismissed after the request has been
        // subscribed.
        dialog.dismiss();
    }

    @Override
    public void onCaptionDeleteClick(final CMomentV3 moment) {
        new AlertDialog.Builder(MomentDetailActivity.this)
            .setTitle(R.string.moment_dialog_delete_caption_confirm_title)
            .setMessage(R.string.moment_dialog_delete_caption_confirm_text)
            .setPositiveButton(R.string.common_button_yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    deleteCaptionConfirmed(moment, dialog, which);
                }
            })
            .setNegativeButton(R.string.common_button_no, null)
            .show();
    }

    void deleteCaptionConfirmed(CMomentV3 moment, DialogInterface dialog, int which) {
        // The caption is cleared by sending an empty string with the moment's current date, for a
        // photo first and otherwise for a video. With neither, or a null moment, only the dialog
        // is dismissed.
        if (moment != null && moment.getPhoto() != null) {
            momentController.editPhoto(moment.getId(), "", moment.getDate())
                .retryWhen(new APIRetryFunction())
                .compose(RxLifecycle.bindUntilEvent(this.lifecycle(), ActivityEvent.DESTROY))
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new DialogSubscriber(APISubscriber.create(MomentDetailActivity.this),
                                                this));
        } else if (moment != null && moment.getVideo() != null) {
            momentController.editVideo(moment.getId(), "", moment.getDate())
                .retryWhen(new APIRetryFunction())
                .compose(RxLifecycle.bindUntilEvent(this.lifecycle(), ActivityEvent.DESTROY))
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new DialogSubscriber(APISubscriber.create(MomentDetailActivity.this), this));
        }
        dialog.dismiss();
    }
}
