/*
 * Lets the user change chat settings: the chat background, the photo quality for sent photos, a
 * home-screen shortcut, and a new badge on the chat import entry. A background comes from one of
 * two flows. One is a pattern picked in another activity. The other is a gallery image that is
 * cropped to the chat's aspect ratio, resized into app storage and saved as a path. Each chosen
 * background is written to DefaultStates, and the caller learns of it through a result extra
 * returned when the screen finishes. The crop target file is kept across recreation so the crop
 * result can still find it.
 */
package kr.co.talvatix.android.couple.feature.more;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.google.common.base.Objects;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.CoupleState;
import kr.co.talvatix.android.couple.feature.CouplePreferenceActivity;
import kr.co.talvatix.android.couple.feature.chat.ChattingUtils;
import kr.co.talvatix.android.couple.feature.chat.CommonSelectPatternActivity;
import kr.co.talvatix.android.couple.feature.common.crop.CropImageActivity;
import kr.co.talvatix.android.couple.feature.more.preference.BackgroundNewBadgePreference;
import kr.co.talvatix.android.couple.feature.premium.PremiumIntents;
import kr.co.talvatix.android.couple.feature.premium.PremiumPurchaseInduceType;
import kr.co.talvatix.android.couple.model.viewmodel.RMessageView;
import kr.co.talvatix.android.couple.rx.BasicSubscriber;
import kr.co.talvatix.android.couple.rx.function.Consumer;
import kr.co.talvatix.android.couple.rx.subscriber.BasicSubscriber2;
import kr.co.talvatix.android.couple.state.DefaultStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.CoupleImageUtils;
import kr.co.talvatix.android.couple.utils.CoupleShortcutUtils;
import kr.co.talvatix.android.couple.utils.Intents;
import kr.co.talvatix.android.libs.DisplayUtils;
import kr.co.talvatix.android.libs.FileUtils;
import kr.co.talvatix.android.libs.cache.CacheUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

/**
 * Preference screen whose result intent tells the opener whether the chat background changed.
 */
public class PreferenceChatSettingActivity extends CouplePreferenceActivity {
    /**
     * Key of the photo quality list preference, used both to find the preference and, through
     * CoupleState.externalKey, as its stored key.
     */
    private static final String photoQualityKey = CoupleState.externalKey("pref_message_photo_quality");

    /**
     * Boolean extra set to true in the result intent only after a pattern or a cropped image has
     * been saved as the background.
     */
    public static final String KEY_BACKGROUND_UPDATED = "kr.co.talvatix.android.couple.feature.more.PreferenceChatSettingActivity.BACKGROUND_UPDATED";
    /**
     * Optional int extras giving the chat area size in pixels; when absent, the full display width
     * and height are used instead.
     */
    public static final String KEY_CHAT_BACKGROUND_WIDTH = "kr.co.talvatix.android.couple.feature.more.PreferenceChatSettingActivity.CHAT_WIDTH";
    public static final String KEY_CHAT_BACKGROUND_HEIGHT = "kr.co.talvatix.android.couple.feature.more.PreferenceChatSettingActivity.CHAT_HEIGHT";

    /**
     * Bundle key that carries the crop output path across activity recreation.
     */
    private static final String EXTRA_FILE_PATH = "kr.co.talvatix.android.couple.feature.more.PreferenceChatSettingActivity.FILE_PATH";

    /**
     * Request codes that onActivityResult uses to tell the pattern picker, gallery picker and
     * cropper results apart.
     */
    private static final int REQUEST_PREFERENCE_BACKGROUND = 34;
    private static final int REQUEST_SELECT_ALBUM = 36;
    private static final int REQUEST_SELECT_CROP = 37;

    private Preference backgroundPreference, photoQualityPreference, shortcutPreference;
    private BackgroundNewBadgePreference chatImportPreference;
    private Context context;

    /**
     * Returned by finish on every exit; it carries no extras unless a background was saved during
     * this visit.
     */
    private final Intent resultIntent = new Intent();

    private int chatWidth;
    private int chatHeight;

    /**
     * Target file for the cropper's output, set just before the crop starts and read when the crop
     * result arrives.
     */
    private File imageFile;

    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.addPreferencesFromResource(R.xml.preferences_chat_setting);
        // Restores the crop target so a crop result delivered after process death or rotation can
        // still be matched to its file.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(EXTRA_FILE_PATH)) {
                this.imageFile = new File(savedInstanceState.getString(EXTRA_FILE_PATH));
            }
        }

        toolbar.setTitle(R.string.chat_setting_actionbar_title);

        this.context = this;

        backgroundPreference = this.findPreference("background");
        photoQualityPreference = this.findPreference(photoQualityKey);
        shortcutPreference = this.findPreference("create_shortcut");
        chatImportPreference = (BackgroundNewBadgePreference) this.findPreference("chat_import");

        int topPadding = getResources().getDimensionPixelSize(R.dimen.preference_alert_top_padding);
        int sidePadding = getResources().getDimensionPixelSize(R.dimen.preference_side_padding);
        // Reads the chat area size first, because both the crop aspect ratio and the resize pixel
        // budget are derived from it.
        chatWidth = getIntent().getIntExtra(KEY_CHAT_BACKGROUND_WIDTH, DisplayUtils.getDisplayWidthPixel(context, 1.0F));
        chatHeight = getIntent().getIntExtra(KEY_CHAT_BACKGROUND_HEIGHT, DisplayUtils.getDisplayHeightPixel(context, 1.0F));

        View listView = findViewById(android.R.id.list);
        listView.setVerticalScrollBarEnabled(false);
        // Keeps the existing bottom padding and replaces only the sides and top;
        // setClipToPadding(false) then lets rows scroll through that padding.
        listView.setPadding(sidePadding, topPadding, sidePadding, listView.getPaddingBottom());
        if (listView instanceof ListView) {
            ((ListView) listView).setClipToPadding(false);
        }

        backgroundPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

            @Override
            public boolean onPreferenceClick(Preference preference) {
                AlertDialog.Builder builder = new AlertDialog.Builder(PreferenceChatSettingActivity.this);
                // Dialog item 0 opens the pattern picker and item 1 opens the image picker; any
                // other index does nothing.
                builder.setItems(R.array.talk_chat_background_items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                startActivityForResult(new Intent(PreferenceChatSettingActivity.this, CommonSelectPatternActivity.class), REQUEST_PREFERENCE_BACKGROUND);
                                break;

                            case 1:
                                startActivityForResult(Intents.getPickImageUriIntent(), REQUEST_SELECT_ALBUM);
                                break;
                        }
                    }
                });
                builder.show();
                return true;
            }
        });

        // Recomputes the chat import badge each time the stored badge state emits, and stops when
        // the activity is destroyed.
        UserStates.CHAT_IMPORT_NEW_BADGE.asObservable(stateCtx)
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .map(new Func1<Boolean, Boolean>() {
                    @Override
                    public Boolean call(Boolean newBadge) {
                        // Opens a Realm per emission and closes it in finally, so no instance is
                        // left open between emissions.
                        Realm realm = Realm.getInstance(CoupleApplication.getRealmChat());
                        try {
                            RealmResults<RMessageView> messageViews = realm.where(RMessageView.class).findAll();
                            // The badge shows only when at least one message view exists and
                            // ChattingUtils also reports a badge; an empty chat never shows one.
                            return (messageViews.size() > 0) && ChattingUtils.getNewBadge(context, stateCtx);
                        } finally {
                            realm.close();
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(BasicSubscriber2.<Boolean>create().next(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean flag) {
                        chatImportPreference.showNewBadge(flag);
                    }
                }));

        photoQualityPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object o) {
                boolean bRet = true;
                // Premium users may pick any value. Non-premium users who pick the first listed
                // value get the purchase screen instead, and returning false keeps the old value.
                if (!UserStates.isPremium(stateCtx)) {
                    String[] values = getResources().getStringArray(R.array.photo_quality_values_list_preference);
                    if (Objects.equal(o, values[0])) {
                        startActivity(PremiumIntents.inducePurchase(PreferenceChatSettingActivity.this, PremiumPurchaseInduceType.INDUCE_TYPE_IMAGE_QUALITY_CHAT, getWindow().getDecorView()));
                        bRet = false;
                    }
                }
                return bRet;
            }
        });

        shortcutPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                // Builds the shortcut intent asynchronously and broadcasts it on the main thread
                // once it is ready.
                CoupleShortcutUtils.createShortcutIntent(context)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(BasicSubscriber.<Intent>create()
                                .next(new Consumer<Intent>() {
                                    @Override
                                    public void accept(Intent sendIntent) {
                                        // 바로가기 설정 완료.
                                        notifyBackgroundUpdated(sendIntent);
                                    }

                                }));
                return true;
            }
        });

    }

    /**
     * Sends the given intent as a broadcast and shows a short confirmation toast; the shortcut
     * flow is its only caller here.
     */
    private void notifyBackgroundUpdated(Intent sendIntent) {
        this.context.sendBroadcast(sendIntent);
        Toast.makeText(context, R.string.common_button_done, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (imageFile != null) {
            outState.putString(EXTRA_FILE_PATH, imageFile.getAbsolutePath());
        }
    }

    @Override
    public void finish() {
        // Always reports RESULT_OK, so the caller must check KEY_BACKGROUND_UPDATED to learn
        // whether anything changed.
        setResult(RESULT_OK, resultIntent);
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed sub-activities leave all state untouched; for OK results the code
        // reads data without a null check.
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case REQUEST_PREFERENCE_BACKGROUND: {
                Bundle b = data.getExtras();
                String res = b.getString("extra_resource_selected");
                // Clears the custom image path so the chosen pattern resource name is the
                // background in effect.
                DefaultStates.CHAT_BACKGROUND_PATH.set(this.stateCtx, null);
                DefaultStates.CHAT_BACKGROUND_RESOURCE_NAME.set(this.stateCtx, res);
                resultIntent.putExtra(KEY_BACKGROUND_UPDATED, true);
            }
            break;

            case REQUEST_SELECT_ALBUM: {
                // An image was picked; it is not saved yet, but handed to the cropper first.
                startCropImage(data.getData());
            }
            break;

            case REQUEST_SELECT_CROP: {
                // A missing crop target or output file means the crop did not produce an image, so
                // only a retry toast is shown.
                if (imageFile == null || !imageFile.exists()) {
                    Toast.makeText(this, R.string.common_try_again, Toast.LENGTH_SHORT).show();
                } else {
                    // Deletes the previous custom background file before the new one is written,
                    // so old images do not pile up in app storage.
                    if (!TextUtils.isEmpty(DefaultStates.CHAT_BACKGROUND_PATH.get(this.stateCtx))) {
                        new File(DefaultStates.CHAT_BACKGROUND_PATH.get(this.stateCtx)).delete();
                    }

                    File outputFile = context.getExternalFilesDir("asset");
                    // Timestamped names give each new background a distinct path, for example
                    // chatbackground.1700000000000.
                    File destFile = new File(outputFile, "chatbackground." + System.currentTimeMillis());
                    // Creating the directory after building the File is fine, since the File
                    // object is only a path until the resize writes to it.
                    outputFile.mkdirs();


                    // The size limit passed is the chat area in pixels; for example, 1080 by 1920
                    // gives 2,073,600.
                    CoupleImageUtils.resizeImage(destFile, imageFile, (chatWidth * chatHeight));

                    DefaultStates.CHAT_BACKGROUND_PATH.set(this.stateCtx, destFile.getAbsolutePath());
                    // An empty resource name, paired with the new path, marks the background as a
                    // custom image rather than a pattern.
                    DefaultStates.CHAT_BACKGROUND_RESOURCE_NAME.set(this.stateCtx, "");

                    resultIntent.putExtra(KEY_BACKGROUND_UPDATED, true);
                }
            }
            break;
        }
    }

    private void startCropImage(Uri uri) {
        // Writes the crop to a random file in the disk cache directory, kept in imageFile so
        // onActivityResult can find it.
        String randomFile = FileUtils.getRandomFile(CacheUtils.getDiskCacheDir(context, "").getAbsolutePath());
        this.imageFile = new File(randomFile);

        Intent cropIntent = new Intent(this, CropImageActivity.class);
        cropIntent.setData(uri);
        // Passing the chat width and height as the aspect extras makes the crop match the chat
        // area's shape, so the later resize does not distort it.
        cropIntent.putExtra("kr.co.talvatix.android.couple.feature.common.crop.CropImageActivity.ASPECT_X", chatWidth);
        cropIntent.putExtra("kr.co.talvatix.android.couple.feature.common.crop.CropImageActivity.ASPECT_Y", chatHeight);
        cropIntent.putExtra("kr.co.talvatix.android.couple.feature.common.crop.CropImageActivity.OUTPUT", Uri.fromFile(imageFile).toString());
        startActivityForResult(cropIntent, REQUEST_SELECT_CROP);
    }

}
