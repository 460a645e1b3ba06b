/*
 * Shows a user's profile for editing and turns taps into calls on one OnProfileEditListener.
 * setBody loads the user and partner, keeping its own copies, and fills the photo, nickname,
 * birthday, gender and email fields. The nickname watcher and the gender dialog then write edits
 * back into the user copy, which getUser returns. Photo, cover, password, sign-out and disconnect
 * taps only move focus and forward an event, so the listener does the real work and may call
 * setBody or setCover again with new data. onFinishInflate must run in a ProfileEditActivity
 * context, which also hosts the toolbar and the dialogs.
 */
package kr.co.talvatix.android.couple.feature.more;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.common.base.Strings;

import java.io.File;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.user.CCover;
import kr.co.talvatix.android.couple.between.api.model.user.CGender;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.between.api.utils.DateUtils;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.utils.JacksonExtension;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.couple.widget.DraweeRequest;
import kr.co.talvatix.android.couple.widget.ProfileDraweeView;
import kr.co.talvatix.android.libs.StringUtils;
import kr.co.talvatix.android.libs.ui.adaptor.TextWatcherAdapter;

/**
 * Layout children are bound by id in onFinishInflate, and every bound field stays null until then,
 * so no method that touches a view may run earlier.
 */
public class ProfileEditView extends CoordinatorLayout {

    //region views

    @BindView(R.id.toolbar)
    ThemeToolbar toolbar;

    /**
     * Takes focus before a dialog opens or an event fires, so a text field being edited loses
     * focus.
     */
    @BindView(R.id.focus_eater)
    View focusEater;

    @BindView(R.id.email_confirm_container)
    View emailConfirmContainer;

    @BindView(R.id.profile_edit_cover_story_image)
    CoupleDraweeView coverDraweeView;

    @BindView(R.id.profile_cover_story_content)
    TextView coverStoryContent;

    @BindView(R.id.profile_edit_status_cover)
    ImageView coverStoryEdit;

    @BindView(R.id.profile_edit_user_profile_photo)
    ProfileDraweeView mPhoto;

    @BindView(R.id.profile_edit_nickname)
    TextInputEditText mNickName;

    @BindView(R.id.profile_edit_birthday)
    TextInputEditText mBirthday;

    @BindView(R.id.profile_edit_gender)
    TextInputEditText mGender;

    @BindView(R.id.profile_edit_partner_email)
    TextInputEditText mPartnerEmail;

    @BindView(R.id.profile_edit_emailaddr)
    TextInputEditText mEmail;

    @BindView(R.id.profile_btn_change_password)
    View mChangePassword;

    @BindView(R.id.profile_edit_sign_out)
    View mSignOut;

    @BindView(R.id.profile_edit_disconnect)
    View mBreakBtn;

    @BindView(R.id.profile_edit_nickname_container)
    TextInputLayout nickNameContainer;


    //endregion

    //region variables

    private ProfileEditActivity presenter;

    /**
     * Receives every notify call; while it is null, taps still move focus but no event leaves the
     * view.
     */
    private OnProfileEditListener listener;

    /** setBody 로 들어온 사용자의 복사본. 편집 내용이 여기에 반영됨 */
    private CUser user;

    /** setBody 로 들어온 상대방의 복사본 */
    private CUser partner;


    /**
     * Set only by setBody; when true, the photo shows forcedProfileImagePath, or the placeholder
     * if that path is empty, instead of the stored profile image, and onPhotoClick trims its item
     * list.
     */
    private boolean profileImageChanged = false;
    /**
     * Replaced only when setBody gets a true flag, and then it is never null; a false flag keeps
     * the previous value, so getForcedProfileImagePath can still return an older path.
     */
    private String forcedProfileImagePath;

    //endregion

    //region constructor

    public ProfileEditView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public ProfileEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public ProfileEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        if (isInEditMode()) {
        }
    }

    //endregion

    //region setup views

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Layout preview tools skip binding and wiring, since they have no ProfileEditActivity to
        // cast to.
        if (!isInEditMode()) {
            ButterKnife.bind(this);
            // The cast throws unless the view is inflated with a ProfileEditActivity as its
            // context; that activity then hosts the toolbar and serves as the dialog context.
            this.setPresenter((ProfileEditActivity) this.getContext());

            // The toolbar becomes the support action bar with its title and home items turned off,
            // so the custom toolbar content, including its own up button, is what shows.
            presenter.setSupportActionBar(toolbar);
            if (presenter.getSupportActionBar() != null) {
                presenter.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                presenter.getSupportActionBar().setDisplayShowHomeEnabled(false);
                presenter.getSupportActionBar().setDisplayShowTitleEnabled(false);
                presenter.getSupportActionBar().setDisplayShowCustomEnabled(true);
            }

            toolbar.setTitle(R.string.more_profile_actionbar_title);
            toolbar.getToolbarContent().getUpButton().setOnClickListener(ProfileEditView.this::onUpButtonClick);


            this.emailConfirmContainer.setOnClickListener(ProfileEditView.this::onEmailConfirmContainerClick);
            this.coverDraweeView.setOnClickListener(ProfileEditView.this::onCoverImageClick);
            this.coverStoryEdit.setOnClickListener(ProfileEditView.this::onCoverEditClick);

            // 사진 선택창을 열기 위해서
            mPhoto.setOnClickListener(ProfileEditView.this::onPhotoClick);


            mNickName.setOnEditorActionListener(ProfileEditViewLambda6.lambdaFactory$(this));
            // Writes every change into the user copy, including the text that setBody itself sets,
            // so after setBody the copy's nickname already equals the shown text, which may be the
            // trimmed email when the nickname was null.
            mNickName.addTextChangedListener(new TextWatcherAdapter() {
                @Override
                public void afterTextChanged(final Editable s) {
                    if (user != null) {
                        user.setNickname(s.toString());
                    }
                }
            });

            mBirthday.setOnClickListener(ProfileEditViewLambda7.lambdaFactory$(this));

            mGender.setOnClickListener(ProfileEditViewLambda8.lambdaFactory$(this));


            mEmail.setOnTouchListener(ProfileEditViewLambda9.lambdaFactory$());
            mPartnerEmail.setOnTouchListener(ProfileEditView::consumePartnerEmailTouch);

            mChangePassword.setOnClickListener(this::onChangePasswordClick);
            mSignOut.setOnClickListener(this::onSignOutClick);
            mBreakBtn.setOnClickListener(this::onDisconnectClick);
        }
    }

    //endregion



    void onUpButtonClick(final View v) {
        // The up button only reports a cancel; leaving the screen is up to the listener.
        notifyCancelEdit();
    }

    void onEmailConfirmContainerClick(final View v) {
        focusEater.requestFocus();
        notifyEmailConfirmClick();
    }

    void onCoverImageClick(final View v) {
        focusEater.requestFocus();
        notifyEditCover();
    }

    void onCoverEditClick(final View v) {
        focusEater.requestFocus();
        notifyEditCover();
    }

    void onPhotoClick(final View v) {
        focusEater.requestFocus();

        // The third dialog item is dropped when nothing could be deleted, i.e. the image is
        // unchanged and the user has no photo. It is also dropped when a new image is already
        // picked but not yet saved. A null user counts as having no photo.
        final boolean deleteItemRemoved = !profileImageChanged && (user == null || !user.hasProfilePhoto());
        // Example: after a gallery image is picked, setBody gets true with that file path, so this
        // is true and the dialog offers only camera and gallery.
        final boolean changeItemRemoved = profileImageChanged && !StringUtils.isEmptyOrNull(forcedProfileImagePath);

        final String retval[];
        final String[] items = getResources().getStringArray(R.array.profile_edit_profile_image_items);
        // Both tail conditions must be false to keep the full list; the shortened array keeps the
        // first two entries in order, so indices 0 and 1 mean the same in both lists and index 2
        // can only come from the full list.
        if (!deleteItemRemoved && !changeItemRemoved) {
            retval = items;
        }
        else {
            retval = new String[] { items[0], items[1] };
        }

        new AlertDialog.Builder(this.presenter)
            .setTitle(R.string.common_dialog_select_action_title)
            .setItems(retval, this::onProfileImageItemSelected)
            .show();
    }

    // index는 R.array.profile_edit_profile_image_items 에 의함.
    void onProfileImageItemSelected(final DialogInterface dialog, final int index) {
        // The index is the position in the array given to setItems; any index past 2 is ignored.
        switch (index) {
            case 0: // camera
                notifyRequestProfileImageFromCamera();
                break;
            case 1: // gallery
                notifyRequestProfileImageFromGallery();
                break;
            case 2: // delete
                notifyDeleteProfileImage();
                break;
            default:
                // nothing
                break;
        }
    }

    boolean onNicknameEditorAction(final TextView v, final int actionId, final KeyEvent event) {
        // IME_NULL is the action id reported for a plain Enter key, so only other actions such as
        // Done clear focus. Posting to the main looper with no delay runs clearFocus after the
        // current editor-action dispatch rather than inside it.
        if (actionId != EditorInfo.IME_NULL) {
            new Handler(Looper.getMainLooper()).postDelayed(mNickName::clearFocus, 0);
        }

        // Returning false leaves the action unhandled, so the editor's default handling still
        // runs.
        return false;
    }

    void onBirthdayClick(final View v) {
        focusEater.requestFocus();

        // The birthday cannot be edited here; the tap only shows an informational dialog whose OK
        // button just closes it.
        new AlertDialog.Builder(getContext())
                .setTitle(R.string.more_profile_edit_dialog_birthday_setting_title)
                .setMessage(R.string.more_profile_edit_dialog_birthday_setting_text)
                .setPositiveButton(R.string.common_button_ok, null)
                .show();
    }

    void onGenderClick(final View v) {
        focusEater.requestFocus();

        final String[] items = getResources().getStringArray(R.array.profile_edit_gender);
        // Entry 0 of the gender array is the unset label that setBody shows but this dialog does
        // not offer, so dialog position 0 maps to entry 1 and position 1 to entry 2.
        final String[] retval = new String[]{
            items[1], items[2],
        };

        new AlertDialog.Builder(this.presenter)
            .setTitle(R.string.common_dialog_select_action_title)
            .setItems(retval, (dialog, which) -> {
                onGenderItemSelected(retval, dialog, which);
            })
            .show();
    }

    void onGenderItemSelected(final String[] items, final DialogInterface dialog, final int index) {
        // The range check guards only the text; an index outside 0..1 still reaches the block
        // below and sets the gender to null.
        if (index >= 0 && index < items.length) {
            mGender.setText(items[index]);
        }

        // mGender has no text watcher, so this method alone keeps the user copy's gender in step
        // with the shown text.
        if (user != null) {
            CGender gender = null;
            if (0 == index) {
                gender = CGender.MALE;
            } else if (1 == index) {
                gender = CGender.FEMALE;
            }

            user.setGender(gender);
        }
    }

    // 터치를 소비하여 이메일 필드를 읽기 전용으로 유지
    static boolean consumeEmailTouch(final View v, final MotionEvent event) {
        return true;
    }

    // 터치를 소비하여 상대방 이메일 필드를 읽기 전용으로 유지
    static boolean consumePartnerEmailTouch(final View v, final MotionEvent event) {
        return true;
    }

    void onChangePasswordClick(final View v) {
        // requestFocus fails for a view that cannot take focus; focus then goes to focusEater so
        // an open text field still loses it.
        if (!v.requestFocus()) {
            focusEater.requestFocus();
        }

        notifyChangePassword();
    }

    void onSignOutClick(final View v) {
        if (!v.requestFocus()) {
            focusEater.requestFocus();
        }

        notifySignOut();
    }

    void onDisconnectClick(final View v) {
        if (!v.requestFocus()) {
            focusEater.requestFocus();
        }

        notifyDisconnect();
    }

    //region methods

    /**
     * user.emailConfirmed 예요.
     */
    public void setEmailConfirmed(final boolean isConfirmed) {
        // The container shows only while the email is unconfirmed, and tapping it fires
        // onEmailConfirmClick.
        this.emailConfirmContainer.setVisibility(isConfirmed ? View.GONE : View.VISIBLE);
    }

    public void setCover(@Nullable final CCover cover) {
        if (cover == null) { // case for empty data
            this.coverStoryContent.setText(R.string.profile_view_cover_empty_message);
        }
        else {
            this.coverStoryContent.setText(cover.getMessage());
        }

        // A missing cover and a cover with no image both get the empty placeholder; clear resets
        // the view before the placeholder loads.
        if (cover == null || !cover.hasImage()) {
            this.coverDraweeView.clear();
            this.coverDraweeView.load(new DraweeRequest(R.drawable.bg_common_profilecard_photo_empty_800px));
        } else {
            // Center-crop is set only for a real cover image; the placeholder path leaves whatever
            // scale type the view already has.
            this.coverDraweeView.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
            this.coverDraweeView.load(new DraweeRequest(cover.getImage()));
        }
    }

    /**
     * 사용자 / 상대방의 정보를 넣습니다.
     *
     * @param profileImageChanged
     *     - true 일 때 forcedProfileImagePath 이 이미지로 사용됩니다.
     */
    public void setBody(@Nullable final CUser user, @Nullable final CUser partner,
                        final boolean profileImageChanged, @Nullable final String forcedProfileImagePath) {

        // A new object is copied through a JSON round trip, so edits never touch the caller's
        // instance. Passing back the copy this view already holds, as getUser returns it, keeps it
        // with its edits, and null clears the field.
        this.user = (user == null || this.user == user)? user : JacksonExtension.objectToCopy(user, CUser.class);
        this.partner = (partner == null || this.partner == partner)? partner : JacksonExtension.objectToCopy(partner, CUser.class);

        this.profileImageChanged = profileImageChanged;
        if (profileImageChanged) {
            this.forcedProfileImagePath = Strings.nullToEmpty(forcedProfileImagePath);
        }

        // With no user, the user id is cleared and the photo loads from the file at
        // forcedProfileImagePath when that path is non-empty, otherwise from the bundled
        // placeholder drawable; setOldController lets Fresco reuse the existing controller.
        if (this.user == null) {
            this.mPhoto.setUserId(null);

            if (Strings.isNullOrEmpty(this.forcedProfileImagePath)) {
                ImageRequest imageRequest = ImageRequestBuilder
                        .newBuilderWithResourceId(R.drawable.bg_mintman)
                        .setCacheChoice(ImageRequest.CacheChoice.SMALL)
                        .build();

                PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                        .setImageRequest(imageRequest)
                        .setOldController(mPhoto.getController())
                        .build();
                mPhoto.setController(controller);
            }
            else {
                ImageRequest imageRequest = ImageRequestBuilder
                        .newBuilderWithSource(Uri.fromFile(new File(this.forcedProfileImagePath)))
                        .setCacheChoice(ImageRequest.CacheChoice.SMALL)
                        .build();
                PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                        .setImageRequest(imageRequest)
                        .setOldController(mPhoto.getController())
                        .build();
                mPhoto.setController(controller);
            }
        }
        else if (this.profileImageChanged) {
            this.mPhoto.setUserId(null);

            if (Strings.isNullOrEmpty(this.forcedProfileImagePath)) {
                ImageRequest imageRequest = ImageRequestBuilder
                        .newBuilderWithResourceId(R.drawable.bg_mintman)
                        .setCacheChoice(ImageRequest.CacheChoice.SMALL)
                        .build();

                PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                        .setImageRequest(imageRequest)
                        .setOldController(mPhoto.getController())
                        .build();
                mPhoto.setController(controller);
            }
            else {
                ImageRequest imageRequest = ImageRequestBuilder
                        .newBuilderWithSource(Uri.fromFile(new File(this.forcedProfileImagePath)))
                        .setCacheChoice(ImageRequest.CacheChoice.SMALL)
                        .build();
                PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                        .setImageRequest(imageRequest)
                        .setOldController(mPhoto.getController())
                        .build();
                mPhoto.setController(controller);
            }
        }
        else {
            // Only this branch loads the stored photo by user id, and it needs a user and no
            // pending image change.
            mPhoto.setUserId(this.user.getId());
            this.mPhoto.loadProfileImage();
        }

        String nickname = this.user == null ? "" : this.user.getNickname();
        // A null nickname falls back to the email cut to profile_name_limit characters; with a
        // limit of 10, an 18-character email keeps its first 10. A null user never reaches this,
        // since it yields the empty string.
        if (nickname == null) {
            nickname = this.user.getEmail();
            final int remainLimit = getResources().getInteger(R.integer.profile_name_limit);
            if (nickname != null && nickname.length() > remainLimit) {
                nickname = nickname.substring(0, remainLimit);
            }
        }
        mNickName.setText(nickname);

        // A missing birthdate, or a null result from the parser, leaves the birthday field empty.
        final Long birthDate = this.user == null || this.user.getBirthdate() == null ? null : DateUtils.parseGMTISO860ToTimeMillisDateOnly(this.user.getBirthdate(), null);
        final String birthDateText = birthDate == null ? "" : android.text.format.DateUtils.formatDateTime(this.getContext(), birthDate, 65556);
        mBirthday.setText(birthDateText);

        final CGender gender = this.user == null ? null : this.user.getGender();
        final String[] genderStrings = getResources().getStringArray(R.array.profile_edit_gender);
        // Array index 0 is the unset label, 1 is male and 2 is female; any non-null gender other
        // than MALE shows entry 2.
        mGender.setText(genderStrings[gender == null? 0 : gender == CGender.MALE? 1 : 2]);

        mEmail.setText(this.user == null ? "" : this.user.getEmail());
        // Partner data is display-only; nothing in this view writes to the partner copy.
        mPartnerEmail.setText(this.partner == null ? "" : this.partner.getEmail());
    }

    public boolean isProfileImageChanged() {
        return profileImageChanged;
    }

    @Nullable
    public String getForcedProfileImagePath() {
        return this.forcedProfileImagePath;
    }

    public boolean isNicknameChanged(final CUser sourceUser) {
        // Compares the field text, not the user copy, with the given source, and a null source
        // nickname counts as empty. When setBody filled the field from the email, this reports a
        // change unless that text is empty.
        return !Strings.nullToEmpty(sourceUser.getNickname()).equals(this.mNickName.getText().toString());
    }

    public boolean isGenderChanged(final CUser sourceUser) {
        boolean retval = false;
        final String[] genderStrings = getResources().getStringArray(R.array.profile_edit_gender);

        // The unset label never counts as a change. Any other text that is not entry 1 is read as
        // FEMALE, so with a null source gender and entry 2 shown, FEMALE != null gives true.
        if (!genderStrings[0].equals(mGender.getText().toString())) {
            final CGender uiGender = genderStrings[1].equals(mGender.getText().toString())? CGender.MALE : CGender.FEMALE;
            retval = sourceUser.getGender() != uiGender;
        }

        return retval;
    }

    @Nullable
    public CUser getUser() {
        // Returns the working copy with nickname and gender edits applied, or null when setBody
        // got no user.
        return this.user;
    }

    @Nullable
    public CUser getPartner() {
        return this.partner;
    }

    public void setPresenter(final ProfileEditActivity presenter) {
        this.presenter = presenter;
    }

    public void setOnProfileEditListener(final OnProfileEditListener listener) {
        this.listener = listener;
    }

    //endregion

    //region Event notify

    /**
     * 이메일 인증이 안 되서 논거 버튼을 클릭하였습니다.
     * @see #setEmailConfirmed(boolean)
     */
    private void notifyEmailConfirmClick() {
        // Each notify method drops its event when no listener is set.
        if (this.listener != null) {
            this.listener.onEmailConfirmClick(ProfileEditView.this);
        }
    }

    /**
     * up button 클릭으로 이벤트를 발생
     */
    private void notifyCancelEdit() {
        if (this.listener != null) {
            this.listener.onCancelEdit(ProfileEditView.this);
        }
    }

    /**
     * 인터페이스를 호출합니다.
     *
     * @see OnProfileEditListener#onEditCover(ProfileEditView)
     * @see ProfileEditView#coverDraweeView
     * @see ProfileEditView#coverStoryEdit
     */
    private void notifyEditCover() {
        if (this.listener != null) {
            this.listener.onEditCover(ProfileEditView.this);
        }
    }

    private void notifyDeleteProfileImage() {
        if (this.listener != null) {
            this.listener.onDeleteProfileImage(ProfileEditView.this);
        }
    }

    private void notifyRequestProfileImageFromCamera() {
        if (this.listener != null) {
            this.listener.onRequestProfileImageFromCamera(ProfileEditView.this);
        }
    }

    private void notifyRequestProfileImageFromGallery() {
        if (this.listener != null) {
            this.listener.onRequestProfileImageFromGallery(ProfileEditView.this);
        }
    }

    private void notifyChangePassword() {
        if (this.listener != null) {
            this.listener.onChangePassword(ProfileEditView.this);
        }
    }

    private void notifySignOut() {
        if (this.listener != null) {
            this.listener.onSignOut(ProfileEditView.this);
        }
    }

    private void notifyDisconnect() {
        if (this.listener != null) {
            this.listener.onDisconnect(ProfileEditView.this);
        }
    }

    /**
     * Event 정리
     */
    public interface OnProfileEditListener {

        void onConfirmEdit(@NonNull final ProfileEditView view);

        void onCancelEdit(@NonNull final ProfileEditView view);

        void onEmailConfirmClick(@NonNull final ProfileEditView view);

        /**
         * 인터페이스를 호출합니다.
         *
         * @see ProfileEditView#coverDraweeView
         * @see ProfileEditView#coverStoryEdit
         *
         * @param view view를 줍니다.
         */
        void onEditCover(@NonNull final ProfileEditView view);

        /**
         * Raised only by the third item of the photo dialog, which exists only in the full list.
         */
        void onDeleteProfileImage(@NonNull final ProfileEditView view);

        /**
         * Raised by dialog position 0, present in both the full and the shortened list.
         */
        void onRequestProfileImageFromCamera(@NonNull final ProfileEditView view);

        /**
         * Raised by dialog position 1, present in both the full and the shortened list.
         */
        void onRequestProfileImageFromGallery(@NonNull final ProfileEditView view);

        void onChangePassword(@NonNull final ProfileEditView view);

        void onSignOut(@NonNull final ProfileEditView view);

        void onDisconnect(@NonNull final ProfileEditView view);

    }
    //endregion

}
