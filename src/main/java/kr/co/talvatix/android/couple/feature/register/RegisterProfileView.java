/*
 * A scrolling registration form that collects a portrait, a nickname, a birthday, a "day we first
 * met" date and a two-way gender choice. After inflation it injects its dependencies, binds its
 * child views and attaches click and change handlers. Taps on the photo and the date fields only
 * notify an OnRegisterProfileListener; the host is expected to push chosen values back through the
 * setters, which keep the selected values in fields and show them in the widgets. The Start button
 * validates the nickname, birthday and gender, shows warning icons and one dialog on failure, and
 * calls onStart only when all three pass.
 */
package kr.co.talvatix.android.couple.feature.register;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AlertDialog;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.utils.Validator;
import kr.co.talvatix.android.libs.KeyboardUtil;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.ui.adaptor.TextWatcherAdapter;
import kr.co.talvatix.android.libs.ui.widget.CheckableImageButton;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;

public class RegisterProfileView extends ScrollView {
    /**
     * Assigned by the injector inside onFinishInflate, so it is still null before inflation
     * finishes and stays null in the layout editor.
     */
    @Inject
    StateCtx stateCtx;

    @BindView(R.id.profile_create_user_photo)
    ImageView mUserPhoto;

    @BindView(R.id.register_profile_edit_nickname)
    TextInputEditText mNicknameEditText;

    @BindView(R.id.register_profile_edit_birthday)
    TextInputEditText mBirthdayButton;

    @BindView(R.id.register_profile_edit_day_we_first_met)
    TextInputEditText mDayWeFirstMetButton;

    @BindView(R.id.gender_check1)
    CheckableImageButton mGenderCheck1;

    @BindView(R.id.gender_check2)
    CheckableImageButton mGenderCheck2;

    @BindView(R.id.gender_text1)
    TextView mGenderText1;

    @BindView(R.id.gender_text2)
    TextView mGenderText2;

    @BindView(R.id.register_profile_edit_nickname_invalid)
    ImageView mInvalidNickname;

    @BindView(R.id.register_profile_edit_birthday_invalid)
    ImageView mInvalidBirthday;

    @BindView(R.id.register_profile_edit_gender_invalid)
    ImageView mInvalidGender;

    @BindView(R.id.register_profile_start)
    Button buttonStart;

    /**
     * Null means the default drawable is shown; any other value is handed to Glide as the image
     * source.
     */
    private String portrait;
    /**
     * These dates are the values read back by the getters and by validation; the text fields only
     * display a formatted copy.
     */
    private LocalDate birthday;
    private LocalDate dayWeFirstMet;
    /**
     * Null means no choice has been made. The values 1 and 2 match the first and second check
     * buttons, and they are the only values validateInput accepts.
     */
    private Integer gender;
    /**
     * Kept in fields so that setGender can detach and then reattach exactly these listener
     * instances.
     */
    private CheckableImageButton.OnCheckedChangeListener genderCheck1Listener;
    private CheckableImageButton.OnCheckedChangeListener genderCheck2Listener;
    /**
     * When this is null, taps on the photo, the date fields and Start change only local state and
     * never notify a host.
     */
    private OnRegisterProfileListener listener;

    /**
     * Every constructor ends in initView, which returns at once in the layout editor.
     */
    public RegisterProfileView(Context context) {
        super(context);
        initView(context, null, 0, 0);
    }

    public RegisterProfileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0, 0);
    }

    public RegisterProfileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(21)
    public RegisterProfileView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        if (isInEditMode()) {
            return;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (isInEditMode()) {
            return;
        }

        // Builds a child component from the application component together with a
        // RegisterProfileModule, then fills the @Inject fields of this view.
        CoupleApplication.get(getContext()).getAppComponent().plus(new RegisterProfileModule()).inject(this);
        ButterKnife.bind(this);

        mUserPhoto.setOnClickListener(this::onPortraitClick);
        mNicknameEditText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit hides the nickname warning. The warning shows again only after the next
                // Start tap fails validation.
                mInvalidNickname.setVisibility(GONE);
            }
        });
        mBirthdayButton.setOnClickListener(this::onBirthdayClick);
        mDayWeFirstMetButton.setOnClickListener(this::onDayWeFirstMetClick);
        genderCheck1Listener = this::onGender1CheckedChanged;
        genderCheck2Listener = this::onGender2CheckedChanged;
        mGenderCheck1.setOnCheckedChangeListener(genderCheck1Listener);
        mGenderCheck2.setOnCheckedChangeListener(genderCheck2Listener);
        buttonStart.setOnClickListener(this::onStartClick);

        // Shows the default portrait image. Both gender buttons start unchecked with grey labels,
        // and the gender warning icon is left as the layout sets it.
        setPortrait(null);
        setGender(null);
    }

    void onPortraitClick(View view) {
        if (listener != null) {
            listener.onChangePortrait();
        }
    }

    void onBirthdayClick(View view) {
        // The birthday warning is cleared as soon as the user opens the picker, before the host is
        // told, even if no date is chosen afterwards.
        mInvalidBirthday.setVisibility(GONE);
        if (listener != null) {
            listener.onChangeBirthday();
        }
    }

    void onDayWeFirstMetClick(View view) {
        if (listener != null) {
            listener.onChangeDayWeFirstMet();
        }
    }

    /**
     * The two buttons act as a pair. Checking button 1 gives gender 1, and unchecking it gives
     * gender 2, so setGender always ends with exactly one button checked.
     */
    void onGender1CheckedChanged(CheckableImageButton view, boolean isChecked) {
        setGender(isChecked ? 1 : 2);
    }

    /**
     * Mirrors the handler for button 1: checking button 2 gives gender 2, and unchecking it gives
     * gender 1.
     */
    void onGender2CheckedChanged(CheckableImageButton view, boolean isChecked) {
        setGender(isChecked ? 2 : 1);
    }

    void onStartClick(View view) {
        // The keyboard is hidden before validation so that any warning dialog is not shown beneath
        // it.
        hideKeyboard();

        if (validateInput()) {
            if (listener != null) {
                listener.onStart();
            }
        }
    }

    /**
     * Stores the value first, so getPortrait matches the request even while Glide is still
     * loading. Null loads the bundled drawable by its resource id instead.
     */
    public void setPortrait(@Nullable String portrait) {
        this.portrait = portrait;
        if (portrait == null) {
            Glide.with(getContext())
                 .asBitmap()
                 .load(Integer.valueOf(R.drawable.bg_mintman))
                 .into(mUserPhoto);
        } else {
            Glide.with(getContext())
                 .asBitmap()
                 .load(portrait)
                 .into(mUserPhoto);
        }
    }

    @Nullable
    public String getPortrait() {
        return portrait;
    }

    public void setNickname(@Nullable String nickname) {
        mNicknameEditText.setText(nickname);
    }

    public String getNickname() {
        return mNicknameEditText.getText()
                                .toString();
    }

    /**
     * Turns the date into epoch milliseconds at local midnight in the device time zone and formats
     * it with the day, the year and an abbreviated month. For example, 2000-03-15 shows as
     * something like "Mar 15, 2000" in an English locale.
     */
    public void setBirthday(@Nullable LocalDate birthday) {
        this.birthday = birthday;
        if (birthday == null) {
            mBirthdayButton.setText(null);
        } else {
            String formattedDate =
                DateUtils.formatDateTime(getContext(), birthday.atStartOfDay(ZoneId.systemDefault())
                                                               .toInstant()
                                                               .toEpochMilli(),
                                         DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_ABBREV_MONTH);
            mBirthdayButton.setText(formattedDate);
        }
    }

    @Nullable
    public LocalDate getBirthday() {
        return birthday;
    }

    /**
     * Formatted the same way as the birthday. This date is not checked by validateInput, so null
     * is allowed at Start.
     */
    public void setDayWeFirstMet(@Nullable LocalDate dayWeFirstMet) {
        this.dayWeFirstMet = dayWeFirstMet;
        if (dayWeFirstMet == null) {
            mDayWeFirstMetButton.setText(null);
        } else {
            String formattedDate =
                DateUtils.formatDateTime(getContext(), dayWeFirstMet.atStartOfDay(ZoneId.systemDefault())
                                                                    .toInstant()
                                                                    .toEpochMilli(),
                                         DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_ABBREV_MONTH);
            mDayWeFirstMetButton.setText(formattedDate);
        }
    }

    @Nullable
    public LocalDate getDayWeFirstMet() {
        return dayWeFirstMet;
    }

    /**
     * Besides storing the value, this call syncs both check states and both label colours. Any
     * value other than 1 or 2, including null, leaves both buttons unchecked.
     */
    public void setGender(@Nullable Integer gender) {
        this.gender = gender;

        // The change listeners are detached while setChecked runs, so that any callback the widget
        // raises for a change made in code cannot call back into setGender.
        mGenderCheck1.setOnCheckedChangeListener(null);
        mGenderCheck2.setOnCheckedChangeListener(null);

        boolean isGender1 = gender != null && gender == 1;
        boolean isGender2 = gender != null && gender == 2;

        mGenderCheck1.setChecked(isGender1);
        mGenderCheck2.setChecked(isGender2);

        mGenderText1.setTextColor(getContext().getResources()
                                              .getColor(isGender1 ? R.color.color_pure_between
                                                                  : R.color.color_pure_mystic_gray));
        mGenderText2.setTextColor(getContext().getResources()
                                              .getColor(isGender2 ? R.color.color_pure_between
                                                                  : R.color.color_pure_mystic_gray));

        mGenderCheck1.setOnCheckedChangeListener(genderCheck1Listener);
        mGenderCheck2.setOnCheckedChangeListener(genderCheck2Listener);

        // A valid choice hides the gender warning but keeps its space in the layout. A null or
        // other value leaves the warning's visibility unchanged.
        if (isGender1 || isGender2) {
            mInvalidGender.setVisibility(INVISIBLE);
        }
    }

    @Nullable
    public Integer getGender() {
        return gender;
    }

    private void hideKeyboard() {
        KeyboardUtil.hideKeyboard(getContext(), mNicknameEditText);
    }

    /**
     * All three checks run and each failing field shows its icon. Only one dialog appears, chosen
     * in the order nickname, birthday, gender. For example, an empty nickname and a missing
     * birthday show both icons but only the nickname dialog.
     */
    private boolean validateInput() {
        // The nickname is checked against the bounds 1 and 20 through Validator.validateLength.
        boolean nicknameInvalid = !Validator.validateLength(mNicknameEditText.getText().toString(), 1, 20);
        boolean birthdayInvalid = birthday == null;
        // Rejects a gender that is null or anything other than 1 or 2.
        boolean genderInvalid = gender == null || (!(1 == gender) && !(2 == gender));

        if (nicknameInvalid) {
            mInvalidNickname.setVisibility(View.VISIBLE);
        }

        if (birthdayInvalid) {
            mInvalidBirthday.setVisibility(View.VISIBLE);
        }

        if (genderInvalid) {
            mInvalidGender.setVisibility(View.VISIBLE);
        }

        if (nicknameInvalid) {
            new AlertDialog.Builder(getContext())
                           .setTitle(R.string.common_dialog_invalid_title)
                           .setMessage(R.string.register_profile_dialog_check_nickname_text)
                           .setPositiveButton(R.string.common_button_ok, null)
                           .show();
        } else if (birthdayInvalid) {
            new AlertDialog.Builder(getContext())
                           .setTitle(R.string.common_dialog_invalid_title)
                           .setMessage(R.string.register_profile_dialog_check_birthday_text)
                           .setPositiveButton(R.string.common_button_ok, null)
                           .show();
        } else if (genderInvalid) {
            new AlertDialog.Builder(getContext())
                           .setTitle(R.string.common_dialog_invalid_title)
                           .setMessage(R.string.register_profile_dialog_check_gender_text)
                           .setPositiveButton(R.string.common_button_ok, null)
                           .show();
        } else {
            // Reached only when no check failed. Every dialog branch falls through to return
            // false.
            return true;
        }

        return false;
    }

    /**
     * Replaces any earlier listener. Passing null stops all outward notifications.
     */
    public void setOnRegisterProfileListener(OnRegisterProfileListener listener) {
        this.listener = listener;
    }


    public interface OnRegisterProfileListener {
        void onChangePortrait();

        void onChangeBirthday();

        void onChangeDayWeFirstMet();

        void onStart();
    }
}
