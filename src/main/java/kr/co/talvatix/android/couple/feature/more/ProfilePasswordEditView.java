/*
 * Screen layout for changing a profile password: after inflation it binds its widgets, installs
 * its toolbar as the hosting activity's action bar, and validates input live as the user types.
 * The new-password field is checked against an inclusive length range read from integer resources,
 * and the confirmation field is compared with the new password on edits to either one, so both
 * stay consistent whichever is typed last. Results are read through the three getters, and the up
 * button reports a cancel, with the current texts, to the listener set by
 * setOnPasswordEditListener. All setup is skipped in the layout editor's edit mode.
 */
package kr.co.talvatix.android.couple.feature.more;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.collect.Range;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.libs.ui.adaptor.TextWatcherAdapter;

public class ProfilePasswordEditView extends LinearLayout {
    @BindView(R.id.toolbar)
    ThemeToolbar toolbar;

    @BindView(R.id.profile_password_edit_old_container)
    TextInputLayout oldPasswordContainer;
    @BindView(R.id.profile_password_edit_old)
    TextInputEditText oldPassword;

    @BindView(R.id.profile_password_edit_new_container)
    TextInputLayout newPasswordContainer;
    @BindView(R.id.profile_password_edit_new)
    TextInputEditText newPassword;

    @BindView(R.id.profile_password_edit_check_container)
    TextInputLayout checkPasswordContainer;
    @BindView(R.id.profile_password_edit_check)
    TextInputEditText checkPassword;

    /**
     * The activity hosting this view; it is taken from the inflating context and used here only
     * for action-bar setup.
     */
    private ProfilePasswordEditActivity presenter;
    /**
     * May stay null, in which case cancel notifications are dropped.
     */
    private OnPasswordEditListener listener;
    /**
     * Stays null in edit mode; the watchers that read it are attached only outside edit mode too,
     * so they never see it unset.
     */
    private Range<Integer> passwordLengthRange;

    public ProfilePasswordEditView(Context context) {
        super(context);
        initialize(context, null, 0, 0);
    }

    public ProfilePasswordEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs, 0, 0);
    }

    public ProfilePasswordEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ProfilePasswordEditView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initialize(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Every constructor funnels here, so the range exists before onFinishInflate attaches the
        // watchers that use it.
        if (!isInEditMode()) {
            passwordLengthRange = Range.closed(getResources().getInteger(R.integer.password_min_length),
                                               getResources().getInteger(R.integer.password_max_length));
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        if (!isInEditMode()) {
            // Binding must come first because every later step touches the bound widgets.
            ButterKnife.bind(this);

            // The view must be inflated with the activity itself as its context; any other context
            // makes this cast throw ClassCastException.
            setPresenter((ProfilePasswordEditActivity) getContext());

            {
                presenter.setSupportActionBar(toolbar);
                // Home, up and title are hidden in the action bar while custom display is enabled,
                // leaving the toolbar's own content, with the title and up button set below, as
                // what shows.
                if (presenter.getSupportActionBar() != null) {
                    presenter.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                    presenter.getSupportActionBar().setDisplayShowHomeEnabled(false);
                    presenter.getSupportActionBar().setDisplayShowTitleEnabled(false);
                    presenter.getSupportActionBar().setDisplayShowCustomEnabled(true);
                }

                toolbar.setTitle(R.string.more_profile_password_actionbar_title);
                toolbar.getToolbarContent().getUpButton().setOnClickListener(ProfilePasswordEditView.this::onUpButtonClick);
            }

            // A one-space error puts both fields into their error state without visible wording,
            // so they start marked invalid until typing clears them.
            newPasswordContainer.setError(" ");
            checkPasswordContainer.setError(" ");

            {
                newPassword.addTextChangedListener(new TextWatcherAdapter() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        super.afterTextChanged(editable);

                        // Range.closed is inclusive: if the resources gave 4 and 8, lengths 4
                        // through 8 clear the error and lengths 3 or 9 set it again.
                        newPasswordContainer.setError(passwordLengthRange.contains(editable.length()) ? null : " ");

                        // A non-empty confirmation is compared again against the edited password.
                        String checkPasswordText = checkPassword.getText().toString();
                        // An empty confirmation is left alone here, so typing a new password never
                        // turns an untouched confirmation field into a mismatch message.
                        if (checkPasswordText.length() > 0) {
                            checkPasswordContainer.setError(checkPasswordText.equals(editable.toString()) ? null : getResources().getString(R.string.more_profile_password_dialog_empty_not_match_text));
                        }
                    }
                });

                checkPassword.addTextChangedListener(new TextWatcherAdapter() {
                    @Override
                    public void afterTextChanged(Editable editable) {
                        super.afterTextChanged(editable);

                        String newPasswordText = newPassword.getText().toString();
                        String checkPasswordText = editable.toString();

                        // Three outcomes: empty gets the blank marker, an exact match clears the
                        // error, anything else shows the mismatch text; for "abc" against "abd"
                        // the texts differ, so the message appears.
                        if (checkPasswordText.length() <= 0) {
                            checkPasswordContainer.setError(" ");
                        } else if (newPasswordText.equals(checkPasswordText)) {
                            checkPasswordContainer.setError(null);
                        } else {
                            checkPasswordContainer.setError(getResources().getString(R.string.more_profile_password_dialog_empty_not_match_text));
                        }
                    }
                });
            }
        }
    }

    /**
     * Reached from the toolbar's up button; it only reports a cancel and leaves closing the screen
     * to the listener.
     */
    void onUpButtonClick(View v) {
        notifyCancelEdit();
    }

    public String getOldPassword() {
        return oldPassword.getText().toString();
    }

    public String getNewPassword() {
        return newPassword.getText().toString();
    }

    public String getCheckPassword() {
        return checkPassword.getText().toString();
    }

    public void setPresenter(ProfilePasswordEditActivity presenter) {
        this.presenter = presenter;
    }

    public void setOnPasswordEditListener(OnPasswordEditListener listener) {
        this.listener = listener;
    }

    /**
     * The reported texts are those in the fields at the moment of the click, whatever their
     * validation state.
     */
    private void notifyCancelEdit() {
        if (listener != null) {
            listener.onCancelEdit(this, getOldPassword(), getNewPassword(), getCheckPassword());
        }
    }

    /**
     * Callbacks carry the view plus the old, new and confirmation texts as read from the fields.
     */
    public interface OnPasswordEditListener {
        void onConfirmEdit(@NonNull ProfilePasswordEditView view, String oldPassword, String newPassword, String checkPassword);
        void onCancelEdit(@NonNull ProfilePasswordEditView view, String oldPassword, String newPassword, String checkPassword);
    }
}
