/*
 * Shows the partner's profile photo along with an editable country calling code and phone number.
 * The constructors inflate and bind the layout, and setContent fills it from a
 * SettingPartnerViewModel. The two click hooks pass taps to Runnables supplied by the caller, and
 * the getters read the current text back as strings.
 */
package kr.co.talvatix.android.couple.feature.more.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.android.couple.feature.register.CountryCode;
import kr.co.talvatix.android.couple.widget.ProfileDraweeView;

public class SettingPartnerView extends LinearLayout {

    @BindView(R.id.setting_partner_photo)
    ProfileDraweeView photo;
    @BindView(R.id.setting_partner_country_code)
    TextView countryCodeText;
    @BindView(R.id.setting_partner_phone)
    EditText phoneNumberText;
    @BindView(R.id.setting_partner_contacts)
    ImageView contacts;

    public SettingPartnerView(Context context) {
        super(context);
        initView(context);
    }

    public SettingPartnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SettingPartnerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.setting_partner_view, this);
        if (!isInEditMode()) {
            ButterKnife.bind(this);
            photo.setShowProfileDialog(false);
        }
    }

    public void setContent(SettingPartnerViewModel viewModel) {
        CUser partner = viewModel.getPartner();
        // The user id is set before loadProfileImage, which takes no argument and so relies on the
        // id set here.
        photo.setUserId(partner.getId());
        photo.loadProfileImage();
        setCountryCode(viewModel.getCountryCode());
        setPhoneNumber(viewModel.getPhoneNumber());
    }

    /**
     * Each call replaces the earlier click listener on the view; the Runnable runs once per tap.
     */
    public void onCountryCodeTextClick(Runnable runnable) {
        countryCodeText.setOnClickListener(view -> runnable.run());
    }

    public void onContactsClick(Runnable runnable) {
        contacts.setOnClickListener(view -> runnable.run());
    }

    public String getCountryCode() {
        // Returns the displayed calling code as text, which is empty after setCountryCode was
        // given null.
        return countryCodeText.getText().toString();
    }

    public String getPhoneNumber() {
        return phoneNumberText.getText().toString();
    }

    public void setCountryCode(CountryCode code) {
        // A null code clears the text instead of throwing.
        countryCodeText.setText(code == null ? null : code.getCountryCallingCode());
    }

    public void setPhoneNumber(String phoneNumber) {
        phoneNumberText.setText(phoneNumber);
        // Puts the cursor after the last character, so further typing adds to the end of the
        // number.
        phoneNumberText.setSelection(phoneNumberText.length());
    }
}
