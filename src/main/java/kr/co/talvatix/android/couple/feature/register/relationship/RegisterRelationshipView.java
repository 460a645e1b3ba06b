/*
 * Drives a two-panel screen for entering the user's and the partner's phone numbers and then
 * showing a pending connection request, sliding the panels sideways inside one body container.
 * Edits in either number field go to a PhoneNumberChangeListener and to an Adapter whose result
 * colours the field title and error icon. When a field loses focus, its text may be replaced by
 * the Adapter's result with the watcher detached. While the pending panel's countdown label is
 * visible, a host-driven onTick reads the account from the injected StateCtx to refresh both
 * numbers and the remaining time, or to report a timeout. The host must attach the listeners and
 * the Adapter; until then the matching callbacks and error updates do nothing.
 */
package kr.co.talvatix.android.couple.feature.register.relationship;

import kr.co.talvatix.android.couple.inject.module.ActivityModule;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.support.v4.util.Pair;
import android.support.v7.app.AlertDialog;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat;
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberType;
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.account.CAccount;
import kr.co.talvatix.android.couple.between.api.model.account.CPendingRequest;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.register.CountryCode;
import kr.co.talvatix.android.couple.feature.register.RegisterModule;
import kr.co.talvatix.android.couple.feature.register.ViewTransitionAnimation;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.utils.CDataUtils;
import kr.co.talvatix.android.couple.widget.LoadingAnimationLayout;
import kr.co.talvatix.android.libs.DisplayUtils;
import kr.co.talvatix.android.libs.KeyboardUtil;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.StringUtils;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.libs.ui.adaptor.TextWatcherAdapter;
import kr.co.talvatix.android.libs.ui.widget.ColorFilterImageView;

@SuppressLint("SetTextI18n")
public class RegisterRelationshipView extends FrameLayout {

	public static final int REQUEST_PHONE_NUMBER_PARTNER = 0x03;

	public static final int REQUEST_COUNTRY_CODE_ME = 0x01;

	public static final int REQUEST_COUNTRY_CODE_PARTNER = 0x02;

	/**
	 * Used only to log failures while resolving a country's example number in the two
	 * setCountryCode methods.
	 */
	protected final Logger logger = LoggerFactory.getLogger(getClass());

	@Inject
	StateCtx stateCtx;

	@BindView(R.id.register_relation_body)
	ViewGroup contentView;

	@BindView(R.id.register_connect_country_code_mine)
	Button countryCodeMine;

	@BindView(R.id.register_connect_country_code_partner)
	Button countryCodePartner;

	@BindView(R.id.register_connect_country_name_mine)
	TextView countryNameMine;

	@BindView(R.id.register_connect_country_name_partner)
	TextView countryNamePartner;

	private OnSelectCountryCodeListener selectCountryCodeListener;

	private OnSelectPhoneNumberListener selectPhoneNumberListener;

	private PhoneNumberChangeListener phoneNumberChangeListener;

	private OnConnectButtonListener connectButtonListener;

	@BindView(R.id.register_connect_button)
	Button lowerButtonConnect;

	@BindView(R.id.register_pending_btn_download)
	Button pendingSendDownload;

	@BindView(R.id.register_pending_underlinetext)
	TextView pendingTroubleShoot;

	@BindView(R.id.register_connect_sign_out)
	Button lowerButtonSignOut;

	private OnSignOutButtonListener signOutButtonListener;

	private OnSendDownloadListener sendDownloadListener;

	private OnTroubleShootListener troubleShootListener;

	private OnPendingTimeoutListener pendingTimeoutListener;

	@BindView(R.id.register_connect_title_partner)
	TextView titlePartner;

	@BindView(R.id.register_connect_title_mine)
	TextView titleMine;

	@BindView(R.id.register_connect_numerror_partner)
	View numErrorIconPartner;
	
	@BindView(R.id.register_connect_numerror_mine)
	View numErrorIconMine;

	@BindView(R.id.register_connect_phone_number_container)
	ViewGroup phoneNumContainer;

	@BindView(R.id.register_pending_container)
	ViewGroup pendingContainer;

	@BindView(R.id.register_connect_phone_number_mine)
	EditText phoneNumMine;

	@BindView(R.id.register_connect_phone_number_mine_container)
	ViewGroup phoneNumMineContainer;

	@BindView(R.id.register_connect_phone_number_partner)
	EditText phoneNumPartner;

	@BindView(R.id.register_connect_phone_number_partner_container)
	ViewGroup phoneNumPartnerContainer;

	@BindView(R.id.register_connect_phone_number_partner_select)
	ColorFilterImageView phoneNumPartnerSelect;

	@BindView(R.id.register_pending_remain_time)
	TextView pendingRemainTime;

	@BindView(R.id.register_pending_phone_number_mine)
	TextView pendingPhoneNumberMine;

	@BindView(R.id.register_pending_phone_number_partner)
	TextView pendingPhoneNumberPartner;

	@BindView(R.id.register_pending_progress)
	LoadingAnimationLayout pendingLoading;

	/**
	 * Stays null until setAdapter is called; every refresh and error-state method does nothing
	 * while it is null.
	 */
	private Adapter adapter;

	/**
	 * On each edit it reports the full text, shows the example hint only while the field is empty,
	 * mirrors the text into the pending-panel label and recomputes the error state. It never
	 * writes to the field itself, so it cannot re-trigger itself.
	 */
	private TextWatcherAdapter minePhoneWatcher = new TextWatcherAdapter(){
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			super.onTextChanged(s, start, before, count);
			if (null != phoneNumberChangeListener) {
				phoneNumberChangeListener.onMyPhoneNumberChange(phoneNumMine.getText().toString());
			}
			phoneNumMine.setHint(0 == s.length() ? mineExampleNumber : "");
			pendingPhoneNumberMine.setText(phoneNumMine.getText());
			updateMineErrorState();
		}
	};

	/**
	 * Partner counterpart of minePhoneWatcher, with the same steps in the same order.
	 */
	private TextWatcherAdapter partnerPhoneWatcher = new TextWatcherAdapter(){
		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			super.onTextChanged(s, start, before, count);
			if (null != phoneNumberChangeListener) {
				phoneNumberChangeListener.onPartnerPhoneNumberChange(phoneNumPartner.getText().toString());
			}
			phoneNumPartner.setHint(0 == s.length() ? partnerExampleNumber : "");
			pendingPhoneNumberPartner.setText(phoneNumPartner.getText());
			updatePartnerErrorState();
		}
	};

	/**
	 * Filled by setCountryCodeUser and setCountryCodePartner; until then the empty-field hint is
	 * blank.
	 */
	private String mineExampleNumber = "";

	private String partnerExampleNumber = "";

	/**
	 * The panel most recently chosen as a slide target. The end callbacks of slide-out animations
	 * compare against it, so a panel that became current again before its slide-out ended is not
	 * hidden.
	 */
	private View currentBodyView = null;

	/**
	 * Full display width in pixels, used as the horizontal slide distance for both panels.
	 */
	private int displayWidth;

	public RegisterRelationshipView(Context context) {
		super(context);
		init(context);
	}

	public RegisterRelationshipView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public RegisterRelationshipView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}
	
	/**
	 * Every panel the slide methods may show or hide. Each one must be a direct child of
	 * contentView, or the slide methods fail their state check.
	 */
	private View[] getBodyViews() {
		return new View[] {
			this.phoneNumContainer,
			this.pendingContainer
		};
	}

	/**
	 * The layout is inflated into this view in every mode. In edit mode (layout preview),
	 * injection, view binding and listener setup are skipped, so bound fields stay null there.
	 * Outside edit mode the context must be an Activity, or the cast throws ClassCastException.
	 */
	private void init(Context context) {
		LayoutInflater.from(context).inflate(R.layout.register_relationship, this, true);

		if (!isInEditMode()) {
			CoupleApplication.get(context).getAppComponent().plus(new RegisterModule(), new ActivityModule((Activity) context)).inject(this);
			ButterKnife.bind(this);

			this.displayWidth = DisplayUtils.getDisplayWidthPixel(getContext(), 1.0f);

			this.countryCodeMine.setOnClickListener(v -> onCountryCodeMineClick(v));
			this.countryCodePartner.setOnClickListener(v -> onCountryCodePartnerClick(v));
			this.phoneNumPartnerSelect.setOnClickListener(v -> onPartnerSelectClick(v));

			this.phoneNumMine.addTextChangedListener(minePhoneWatcher);
			this.phoneNumMine.setOnFocusChangeListener((v, hasFocus) -> onMinePhoneFocusChange(v, hasFocus));
			this.phoneNumMineContainer.setOnClickListener(v -> onMineContainerClick(v));
			this.phoneNumPartner.addTextChangedListener(partnerPhoneWatcher);
			this.phoneNumPartner.setOnFocusChangeListener((v, hasFocus) -> onPartnerPhoneFocusChange(v, hasFocus));
			this.phoneNumPartnerContainer.setOnClickListener(v -> onPartnerContainerClick(v));
			this.phoneNumPartner.setOnEditorActionListener((v, actionId, event) -> onPartnerEditorAction(v, actionId, event));

			this.lowerButtonConnect.setOnClickListener(v -> onConnectButtonClick(v));
			this.lowerButtonSignOut.setOnClickListener(v -> onSignOutButtonClick(v));
			this.pendingSendDownload.setOnClickListener(v -> onSendDownloadClick(v));
			this.pendingTroubleShoot.setOnClickListener(v -> onTroubleShootClick(v));

			// Hiding the countdown label keeps onTick from updating anything until showPending
			// makes it visible.
			this.pendingLoading.setVisibility(View.GONE);
			this.pendingRemainTime.setVisibility(View.INVISIBLE);
		}
	}
	
	void onCountryCodeMineClick(View v) {
		if (null != this.selectCountryCodeListener) {
			this.selectCountryCodeListener.selectCountryCodeForMe();
		}
	}
	
	void onCountryCodePartnerClick(View v) {
		if (null != this.selectCountryCodeListener) {
			this.selectCountryCodeListener.selectCountryCodeForPartner();
		}
	}

	void onPartnerSelectClick(View v) {
		if (null != this.selectPhoneNumberListener) {
			this.selectPhoneNumberListener.selectPhoneNumberForPartner();
		}
	}
	
	/**
	 * Losing focus can rewrite the field through refreshPhoneNumberUser with the watcher detached.
	 * That path does not notify the listener, so it is notified here with the final text.
	 */
	void onMinePhoneFocusChange(View v, boolean hasFocus) {
		this.phoneNumMineContainer.setSelected(hasFocus);
		if (!hasFocus) {
			refreshPhoneNumberUser();
			
			if (null != this.phoneNumberChangeListener) {
				this.phoneNumberChangeListener.onMyPhoneNumberChange(this.phoneNumMine.getText().toString());
			}
		}
	}
	
	/**
	 * Tapping anywhere in the container focuses the field, puts the cursor after the last
	 * character and opens the keyboard.
	 */
	void onMineContainerClick(View v) {
		this.phoneNumMine.requestFocus();
		this.phoneNumMine.setSelection(this.phoneNumMine.length());
		KeyboardUtil.showKeyboard(getContext(), this.phoneNumMine);
	}

	void onPartnerPhoneFocusChange(View v, boolean hasFocus) {
		this.phoneNumPartnerContainer.setSelected(hasFocus);
		if (!hasFocus) {
			refreshPhoneNumberPartner();
			if (null != this.phoneNumberChangeListener) {
				this.phoneNumberChangeListener.onPartnerPhoneNumberChange(this.phoneNumPartner.getText().toString());
			}
		}
	}

	void onPartnerContainerClick(View v) {
		this.phoneNumPartner.requestFocus();
		this.phoneNumPartner.setSelection(this.phoneNumPartner.length());
		KeyboardUtil.showKeyboard(getContext(), this.phoneNumPartner);
	}

	/**
	 * Only the Done action submits and is consumed. Returning false for other actions leaves them
	 * to the default editor handling.
	 */
	boolean onPartnerEditorAction(TextView v, int actionId, KeyEvent event) {
		boolean handled = false;
		if (EditorInfo.IME_ACTION_DONE == actionId) {
			submitConnect();
			handled = true;
		}
		return handled;
	}
	
	void onConnectButtonClick(View v) {
		submitConnect();
	}
	
	/**
	 * Closes the keyboard for both fields before the host acts on sign-out.
	 */
	void onSignOutButtonClick(View v) {
		KeyboardUtil.hideKeyboard(getContext(), phoneNumMine);
		KeyboardUtil.hideKeyboard(getContext(), phoneNumPartner);

		if (null != this.signOutButtonListener) {
			this.signOutButtonListener.onSignOutButton();
		}
	}

	void onSendDownloadClick(View v) {
		if (null != this.sendDownloadListener) {
			this.sendDownloadListener.onSendDownload();
		}
	}

	void onTroubleShootClick(View v) {
		if (null != this.troubleShootListener) {
			this.troubleShootListener.onTroubleShoot();
		}
	}

	/**
	 * Resizes only contentView, the container that holds both panels. Later slides still move by
	 * the display width, not by this size.
	 */
	public void setBodySize(int width, int height) {
		ViewGroup.LayoutParams params = this.contentView.getLayoutParams();
		params.width = width;
		params.height = height;
		this.contentView.setLayoutParams(params);
	}

	/**
	 * Setting the countdown label to GONE also stops onTick from refreshing the numbers or the
	 * time until showPending runs.
	 */
	public void showError() {
		this.pendingLoading.setVisibility(View.VISIBLE);
		this.pendingLoading.showErrorImage();
		this.pendingRemainTime.setVisibility(View.GONE);
		this.pendingRemainTime.setText("");
	}

	/**
	 * Same visibility handling as showError, but starts the loading animation instead of showing
	 * the error image.
	 */
	public void showLoading() {
		this.pendingLoading.setVisibility(View.VISIBLE);
		this.pendingLoading.startAnimating();
		this.pendingRemainTime.setVisibility(View.GONE);
		this.pendingRemainTime.setText("");
	}

	/**
	 * Makes the countdown label visible first, because onTick returns early while it is hidden,
	 * then calls onTick once so the time appears before the next host tick.
	 */
	public void showPending() {
		this.pendingLoading.setVisibility(View.GONE);
		this.pendingRemainTime.setVisibility(View.VISIBLE);
		this.onTick();
	}

	public void hideKeyBoard() {
		KeyboardUtil.hideKeyboard(getContext(), this.phoneNumMine);
		KeyboardUtil.hideKeyboard(getContext(), this.phoneNumPartner);
	}

	/**
	 * Does nothing unless an account with a pending request exists and the countdown label is
	 * visible. Both input fields are rewritten while their watchers are attached, so each tick
	 * also reaches the PhoneNumberChangeListener and recomputes error state. Expiry is compared
	 * with System.currentTimeMillis, so it is in epoch milliseconds. Once expired, the timeout
	 * listener is notified on every tick and the label keeps its last text.
	 */
	public void onTick() {
		CAccount account = AccountStates.ACCOUNT.get(stateCtx);
		if (null != account) {
			CPendingRequest pendingRequest = account.getPendingRequest();
			if (null != pendingRequest && null != this.pendingRemainTime && this.pendingRemainTime.getVisibility() == View.VISIBLE) {
				
				// Shows the numbers of the pending request in both input fields
				showFormattedPhoneNumber(this.phoneNumMine, pendingRequest.getFrom().toString());
				showFormattedPhoneNumber(this.phoneNumPartner, pendingRequest.getTo().toString());

				if (pendingRequest.getExpiry() < System.currentTimeMillis()) {
					if (null != this.pendingTimeoutListener) {
						this.pendingTimeoutListener.onPendingTimeout();
					}
				} else {
					if (pendingRequest.getExpiry() < System.currentTimeMillis()) {
						if (0 < this.pendingRemainTime.getText().length()) {
							return;
						}
						this.pendingRemainTime.setText("00:00:00");
					} else {
						// The remaining-time text is built by CDataUtils from the expiry
						// timestamp.
						this.pendingRemainTime.setText(CDataUtils.createRemainTimeString(pendingRequest.getExpiry()));
					}
				}
			}
		}
	}

	/**
	 * Validation runs first, so its dialog appears even when no connect listener is set. Clearing
	 * focus fires both focus handlers, which normalize the text and report it, so the host sees
	 * the final numbers before onConnectButton.
	 */
	private void submitConnect() {
		if (validatePhoneNumbers() && null != connectButtonListener) {
			this.phoneNumMine.clearFocus();
			this.phoneNumPartner.clearFocus();
			
			this.connectButtonListener.onConnectButton();
		}
	}

	/**
	 * With an empty default region, libphonenumber parses only numbers that carry their own
	 * country code. Any parse or format failure falls back to showing the raw string unchanged.
	 */
	private void showFormattedPhoneNumber(TextView phoneNumberView, String phoneNumberString) {
		PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
		try {
			PhoneNumber userPhoneNumber = phoneNumberUtil.parse(phoneNumberString, "");
			String formattedPhoneNumber = phoneNumberUtil.format(userPhoneNumber, PhoneNumberFormat.NATIONAL);
			phoneNumberView.setText(formattedPhoneNumber);
		} catch (Exception e) {
			phoneNumberView.setText(phoneNumberString);
		}
	}

	/**
	 * Checks only for empty text, not for a valid number. It shows at most one dialog, checking
	 * the user's field first, so with both fields empty only the user's-number message appears.
	 */
	private boolean validatePhoneNumbers() {
		boolean valid = false;

		String phoneNumMineStr = this.phoneNumMine.getText().toString();
		String partnerNumPartnerStr = this.phoneNumPartner.getText().toString();

		if (StringUtils.isEmptyOrNull(phoneNumMineStr)) {
			new AlertDialog.Builder(getContext()).setTitle(R.string.register_dialog_registration_error_title)
					.setMessage(R.string.register_connect_dialog_my_phone_text)
					.setPositiveButton(R.string.common_button_ok, null).show();
		} else if (StringUtils.isEmptyOrNull(partnerNumPartnerStr)) {
			new AlertDialog.Builder(getContext()).setTitle(R.string.register_dialog_registration_error_title)
					.setMessage(R.string.register_connect_dialog_partner_phone_text)
					.setPositiveButton(R.string.common_button_ok, null).show();
		} else {
			valid = true;
		}

		return valid;
	}

	/**
	 * A null country code is ignored. The calling code and name are set before the example lookup,
	 * so if the lookup or formatting throws, the labels change but the hint keeps the previous
	 * example.
	 */
	public void setCountryCodeUser(CountryCode cc) {
		PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
		try {
			if (null != cc) {
				this.countryCodeMine.setText(cc.getCountryCallingCode());
				this.countryNameMine.setText(cc.getDisplayCountryName());

				// The hint is the country's example mobile number in national format. It is shown
				// only while the field is empty, matching the watcher's rule.
				PhoneNumber phoneNumber = phoneNumberUtil.getExampleNumberForType(cc.getIsoCountryCode(), PhoneNumberType.MOBILE);
				this.mineExampleNumber = phoneNumberUtil.format(phoneNumber, PhoneNumberFormat.NATIONAL);
				this.phoneNumMine.setHint(0 == this.phoneNumMine.getText().length() ? this.mineExampleNumber : "");
			}
		} catch (Exception e) {
			this.logger.error(e.getMessage(), e);
		}
	}

	/**
	 * Partner counterpart of setCountryCodeUser, with the same null and failure handling.
	 */
	public void setCountryCodePartner(CountryCode cc) {
		PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
		try {
			if (null != cc) {
				this.countryCodePartner.setText(cc.getCountryCallingCode());
				this.countryNamePartner.setText(cc.getDisplayCountryName());

				PhoneNumber phoneNumber = phoneNumberUtil.getExampleNumberForType(cc.getIsoCountryCode(), PhoneNumberType.MOBILE);
				this.partnerExampleNumber = phoneNumberUtil.format(phoneNumber, PhoneNumberFormat.NATIONAL);
				this.phoneNumPartner.setHint(0 == this.phoneNumPartner.getText().length() ? this.partnerExampleNumber : "");
			}
		} catch (Exception e) {
			this.logger.error(e.getMessage(), e);
		}
	}
	
	/**
	 * The pair's first element is the replacement text and its second the entered text. The entry
	 * counts as valid when the first is non-null, or when the second is null or empty. A valid
	 * entry resets the title colour, hides the error icon and writes the first element into the
	 * field without firing the watcher. Otherwise it is marked in red and the text is left
	 * unchanged.
	 */
	public void refreshPhoneNumberUser() {
		if (null != this.adapter) {
			Pair<String, String> mine = this.adapter.formatPhoneNumberUser();
			String mineNormalized = mine.first;
			String mineOriginal = mine.second;
			if (null != mineNormalized || Strings.isNullOrEmpty(mineOriginal)) {
				this.titleMine.setTextColor(getResources().getColor(R.color.calendar_selected_day_bg));
				this.numErrorIconMine.setVisibility(View.GONE);
				this.setMinePhoneNumber(mineNormalized);
			} else {
				this.titleMine.setTextColor(getResources().getColor(R.color.color_pure_delete_red));
				this.numErrorIconMine.setVisibility(View.VISIBLE);
			}
		}
	}
		
	/**
	 * Partner counterpart of refreshPhoneNumberUser, using the same validity rule and colours.
	 */
	public void refreshPhoneNumberPartner() {
		if (null != this.adapter) {
			Pair<String, String> partner = this.adapter.formatPhoneNumberPartner();
			String partnerNormalized = partner.first;
			String partnerOriginal = partner.second;
			if (null != partnerNormalized || Strings.isNullOrEmpty(partnerOriginal)) {
				this.titlePartner.setTextColor(getResources().getColor(R.color.calendar_selected_day_bg));
				this.numErrorIconPartner.setVisibility(View.GONE);
				this.setPartnerPhoneNumber(partnerNormalized);
			} else {
				this.titlePartner.setTextColor(getResources().getColor(R.color.color_pure_delete_red));
				this.numErrorIconPartner.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Same decision as refreshPhoneNumberUser but never rewrites the field. This makes it fit to
	 * run from inside the text watcher, where a rewrite would fire the watcher again.
	 */
	private void updateMineErrorState() {
		if (null != this.adapter) {
			Pair<String, String> mine = this.adapter.formatPhoneNumberUser();
			String mineNormalized = mine.first;
			String mineOriginal = mine.second;
			if (null != mineNormalized || Strings.isNullOrEmpty(mineOriginal)) {
				this.titleMine.setTextColor(getResources().getColor(R.color.calendar_selected_day_bg));
				this.numErrorIconMine.setVisibility(View.GONE);
			} else {
				this.titleMine.setTextColor(getResources().getColor(R.color.color_pure_delete_red));
				this.numErrorIconMine.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * Partner counterpart of updateMineErrorState, called from partnerPhoneWatcher.
	 */
	private void updatePartnerErrorState() {
		if (null != this.adapter) {
			Pair<String, String> partner = this.adapter.formatPhoneNumberPartner();
			String partnerNormalized = partner.first;
			String partnerOriginal = partner.second;
			if (null != partnerNormalized || Strings.isNullOrEmpty(partnerOriginal)) {
				this.titlePartner.setTextColor(getResources().getColor(R.color.calendar_selected_day_bg));
				this.numErrorIconPartner.setVisibility(View.GONE);
			} else {
				this.titlePartner.setTextColor(getResources().getColor(R.color.color_pure_delete_red));
				this.numErrorIconPartner.setVisibility(View.VISIBLE);
			}
		}
	}
	
	/**
	 * The watcher is removed for the write and added back afterwards, so programmatic text neither
	 * reaches the PhoneNumberChangeListener nor re-runs the error check. The hint and the
	 * pending-panel label are updated by hand instead.
	 */
	private void setMinePhoneNumber(String phoneNumber) {
		this.phoneNumMine.removeTextChangedListener(this.minePhoneWatcher);
		this.phoneNumMine.setText(phoneNumber);
		this.phoneNumMine.setSelection(this.phoneNumMine.length());
		this.phoneNumMine.setHint(0 == this.phoneNumMine.getText().length() ? this.mineExampleNumber : "");
		this.pendingPhoneNumberMine.setText(this.phoneNumMine.getText());
		this.phoneNumMine.addTextChangedListener(this.minePhoneWatcher);
	}

	/**
	 * Same detach, write and reattach steps as setMinePhoneNumber, except that the cursor position
	 * is not moved here.
	 */
	private void setPartnerPhoneNumber(String phoneNumber) {
		this.phoneNumPartner.removeTextChangedListener(this.partnerPhoneWatcher);
		this.phoneNumPartner.setText(phoneNumber);
		this.phoneNumPartner.setHint(0 == this.phoneNumPartner.getText().length() ? this.partnerExampleNumber : "");
		this.pendingPhoneNumberPartner.setText(this.phoneNumPartner.getText());
		this.phoneNumPartner.addTextChangedListener(this.partnerPhoneWatcher);
	}

	/**
	 * Visible panels other than the target slide left by displayWidth, and the target enters from
	 * the right. The return value is the duration actually used. For example, with 300 and the
	 * phone panel current, moving to the pending panel slides both over 300 ms and returns 300. If
	 * the target is already current, or duration is not positive, it returns 0 and changes happen
	 * at once.
	 */
	private long slideBodyNext(View nextBodyView, long duration) {
		for (View bodyView : getBodyViews()) {
			Preconditions.checkState(this.contentView == bodyView.getParent());

			bodyView.clearAnimation();
			if (bodyView != nextBodyView && bodyView.getVisibility() == View.VISIBLE) {
				if (0 < duration) {
					bodyView.animate().translationX(-this.displayWidth).setDuration(duration).setInterpolator(new AccelerateDecelerateInterpolator())
							.setListener(new AnimatorListenerAdapter() {
								@Override
								public void onAnimationEnd(Animator animation) {
									if (bodyView != currentBodyView) {
										bodyView.setVisibility(View.INVISIBLE);
										bodyView.setTranslationX(0.0f);
									}
								}
							}).start();
				} else {
					bodyView.setVisibility(View.INVISIBLE);
				}
			}
		}

		// currentBodyView is set before any slide-out finishes, so the end callbacks above compare
		// against the new target.
		if (this.currentBodyView == nextBodyView) {
			duration = 0;
		} else {
			this.currentBodyView = nextBodyView;

			Preconditions.checkState(this.contentView == nextBodyView.getParent());

			nextBodyView.clearAnimation();
			if (0 < duration) {
				nextBodyView.setVisibility(View.VISIBLE);
				nextBodyView.setTranslationX(this.displayWidth);
				nextBodyView.animate().translationX(0.0f).setDuration(duration).setInterpolator(new AccelerateDecelerateInterpolator()).start();
			} else {
				nextBodyView.setVisibility(View.VISIBLE);
				nextBodyView.setTranslationX(0.0f);
				duration = 0;
			}
		}

		return duration;
	}

	/**
	 * Mirror of slideBodyNext: outgoing panels slide right and the target enters from the left.
	 * The return value and the zero-duration cases are the same.
	 */
	private long slideBodyPrevious(View previousBodyView, long duration) {
		for (View bodyView : getBodyViews()) {
			Preconditions.checkState(this.contentView == bodyView.getParent());

			bodyView.clearAnimation();
			if (bodyView != previousBodyView && bodyView.getVisibility() == View.VISIBLE) {
				if (0 < duration) {
					bodyView.animate().translationX(this.displayWidth).setDuration(duration).setInterpolator(new AccelerateDecelerateInterpolator())
							.setListener(new AnimatorListenerAdapter() {
								@Override
								public void onAnimationEnd(Animator animation) {
									if (bodyView != currentBodyView) {
										bodyView.setVisibility(View.INVISIBLE);
										bodyView.setTranslationX(0.0f);
									}
								}
							}).start();
				} else {
					bodyView.setVisibility(View.INVISIBLE);
				}
			}
		}

		if (this.currentBodyView == previousBodyView) {
			duration = 0;
		} else {
			this.currentBodyView = previousBodyView;

			Preconditions.checkState(this.contentView == previousBodyView.getParent());

			previousBodyView.clearAnimation();
			if (0 < duration) {
				previousBodyView.setVisibility(View.VISIBLE);
				previousBodyView.setTranslationX(-this.displayWidth);
				previousBodyView.animate().translationX(0.0f).setDuration(duration).setInterpolator(new AccelerateDecelerateInterpolator()).start();
			} else {
				previousBodyView.setVisibility(View.VISIBLE);
				previousBodyView.setTranslationX(0.0f);
				duration = 0;
			}
		}

		return duration;
	}

	/**
	 * Moves the text from sourceView to destView over the given duration, blending between their
	 * current text colours. The source is laid out again just before the build. Both views are
	 * hidden when the animation starts, and only destView is shown at the end, so the source stays
	 * invisible. The context must be an Activity.
	 */
	private void animateTextTransition(TextView sourceView, TextView destView, long duration) {
		new ViewTransitionAnimation.Builder().setActivity((Activity) getContext()).setFromView(sourceView).setToView(destView).setDuration(duration)
				.setTextColor(sourceView.getCurrentTextColor(), destView.getCurrentTextColor()).setBeforeBuild(sourceView::requestLayout)
				.setAnimatorListenerAdapter(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationStart(Animator animation) {
						super.onAnimationStart(animation);
						sourceView.setVisibility(View.INVISIBLE);
						destView.setVisibility(View.INVISIBLE);
					}

					@Override
					public void onAnimationEnd(Animator animation) {
						super.onAnimationEnd(animation);
						destView.setVisibility(View.VISIBLE);
					}
				}).build().start();
	}

	/**
	 * The text transitions always run with the given duration, but the returned value comes from
	 * the panel slide and can be 0 when the phone panel is already current.
	 */
	public long slideInNextNeedPhoneNumber(long duration) {

		animateTextTransition(this.pendingPhoneNumberMine, this.phoneNumMine, duration);
		animateTextTransition(this.pendingPhoneNumberPartner, this.phoneNumPartner, duration);

		return this.slideBodyNext(this.phoneNumContainer, duration);
	}

	/**
	 * Same text transitions as slideInNextNeedPhoneNumber, with the panel entering from the left.
	 */
	public long slideInPreviousNeedPhoneNumber(long duration) {
		animateTextTransition(this.pendingPhoneNumberMine, this.phoneNumMine, duration);
		animateTextTransition(this.pendingPhoneNumberPartner, this.phoneNumPartner, duration);

		return this.slideBodyPrevious(this.phoneNumContainer, duration);
	}

	/**
	 * Moves the numbers from the input fields into the pending labels, then slides the pending
	 * panel in from the right.
	 */
	public long slideInNextPending(long duration) {

		animateTextTransition(this.phoneNumMine, this.pendingPhoneNumberMine, duration);
		animateTextTransition(this.phoneNumPartner, this.pendingPhoneNumberPartner, duration);

		return this.slideBodyNext(this.pendingContainer, duration);
	}

	/**
	 * Same text transitions as slideInNextPending, with the pending panel entering from the left.
	 */
	public long slideInPreviousPending(long duration) {
		animateTextTransition(this.phoneNumMine, this.pendingPhoneNumberMine, duration);
		animateTextTransition(this.phoneNumPartner, this.pendingPhoneNumberPartner, duration);

		return this.slideBodyPrevious(this.pendingContainer, duration);
	}

	/**
	 * Called when the user taps either calling-code button; the view only reports the tap.
	 */
	public static interface OnSelectCountryCodeListener {

		public void selectCountryCodeForMe();

		public void selectCountryCodeForPartner();
	}

	public void setOnSelectCountryCodeListener(OnSelectCountryCodeListener selectCountryCodeListener) {
		this.selectCountryCodeListener = selectCountryCodeListener;
	}

	/**
	 * Called when the partner selection icon is tapped.
	 */
	public static interface OnSelectPhoneNumberListener {

		public void selectPhoneNumberForPartner();
	}

	public void setOnSelectPhoneNumberListener(OnSelectPhoneNumberListener selectPhoneNumberListener) {
		this.selectPhoneNumberListener = selectPhoneNumberListener;
	}

	/**
	 * Receives each field's full text after every edit, after a focus-loss normalization and on
	 * each onTick rewrite.
	 */
	public static interface PhoneNumberChangeListener {
		public void onMyPhoneNumberChange(String number);

		public void onPartnerPhoneNumberChange(String number);
	}

	public void setPhoneNumberChangeListener(PhoneNumberChangeListener phoneNumberChangeListener) {
		this.phoneNumberChangeListener = phoneNumberChangeListener;
	}

	/**
	 * Called by submitConnect only after both fields are non-empty and have lost focus.
	 */
	public static interface OnConnectButtonListener {
		public void onConnectButton();
	}

	public void setOnConnectButtonListener(OnConnectButtonListener onConnectButtonListener) {
		this.connectButtonListener = onConnectButtonListener;
	}

	public static interface OnSignOutButtonListener {
		public void onSignOutButton();
	}

	public void setOnSignOutButtonListener(OnSignOutButtonListener onSignOutButtonListener) {
		this.signOutButtonListener = onSignOutButtonListener;
	}

	public static interface OnTroubleShootListener {
		public void onTroubleShoot();
	}

	public void setOnTroubleShootListener(OnTroubleShootListener onTroubleShootListener) {
		this.troubleShootListener = onTroubleShootListener;
	}

	public static interface OnSendDownloadListener {
		public void onSendDownload();
	}

	public void setOnSendDownloadListener(OnSendDownloadListener onSendDownloadListener) {
		this.sendDownloadListener = onSendDownloadListener;
	}

	/**
	 * Called from onTick on every tick after the pending request's expiry has passed.
	 */
	public static interface OnPendingTimeoutListener {
		public void onPendingTimeout();
	}

	public void setOnPendingTimeoutListener(OnPendingTimeoutListener onPendingTimeoutListener) {
		this.pendingTimeoutListener = onPendingTimeoutListener;
	}
	
	/**
	 * Each method returns a pair whose first element is the text to put in the field and whose
	 * second is the entered text. A null first element marks the entry as invalid unless the
	 * second is null or empty.
	 */
	public static interface Adapter {
		public Pair<String, String> formatPhoneNumberUser();
		
		public Pair<String, String> formatPhoneNumberPartner();
	}
	
	public void setAdapter(Adapter adapter) {
		this.adapter = adapter;
	}
}
