/*
 * Lets the user set the partner's phone number. onCreate injects, binds the layout and fills the
 * field from the stored partner number. The contacts button picks a number that replaces the
 * field's text. The save menu action sends the number to the server through PreferenceController,
 * supplied by the WidgetSettingPartnerModule subcomponent. The screen closes with RESULT_OK only
 * after a successful response.
 */
package kr.co.talvatix.android.couple.feature.appwidget;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.Menu;
import android.widget.EditText;

import butterknife.ButterKnife;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.controller.CAPIControllerFuture;
import kr.co.talvatix.android.couple.controller.CAPIResponseCallbacks;
import kr.co.talvatix.android.couple.controller.CCallbacks;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.CoupleStateShared;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.feature.common.PreferenceController;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.widget.ProfileImageView;
import kr.co.talvatix.android.libs.StringUtils;
import kr.co.talvatix.android.libs.io.IOUtils;
import kr.co.talvatix.android.libs.ui.widget.ColorFilterImageView;
import kr.co.talvatix.between.api.model.user.CPhoneNumber;
import kr.co.talvatix.between.api.model.user.CUserPreference;
import kr.co.talvatix.between.sdk.service.api.APIResponseCallback;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;

/**
 * Opened from a widget's call button while the partner's phone number is unknown: enter it or
 * pick it from the contacts, and it is saved in the user's preference.
 */
public class WidgetSettingPartnerActivity extends CoupleActivity2 {

    /**
     * Views of activity_widget_setting_partner, usable only after setContentView and
     * ButterKnife.bind in onCreate.
     */
    ThemeToolbar toolbar;
    ProfileImageView draweeView;
    EditText phoneNumberEditText;
    ColorFilterImageView contacts;

    @Inject
    PreferenceController preferenceController;

    @Inject
    CoupleStateShared stateShared;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so both the base-class and own fields are already
        // set when the base class starts. plus(...) adds the module that supplies
        // PreferenceController.
        CoupleApplication.get(this).getAppComponent().plus(new WidgetSettingPartnerModule(this)).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_widget_setting_partner);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // Up navigation closes the screen without saving.
        toolbarUpClicks().subscribe(v -> finish());

        // stateCtx is a base-class field, filled by the injection above.
        draweeView.setUserId(UserStates.getPartnerId(stateCtx));
        draweeView.loadImage();
        phoneNumberEditText.setText(stateShared.getPartnerPhone());
        // Puts the cursor after the loaded number.
        phoneNumberEditText.setSelection(phoneNumberEditText.getText().length());
        // Request code 0 is the one onActivityResult checks for.
        contacts.setOnClickListener(v -> startActivityForResult(new Intent(Intent.ACTION_PICK, Phone.CONTENT_URI), 0));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        // The save item uses an action view, so its click is wired to that view rather than
        // handled in onOptionsItemSelected.
        menu.findItem(R.id.menu_save).getActionView().setOnClickListener(v -> savePartner());
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled picks leave the field as it is.
        if (requestCode != 0 || resultCode != RESULT_OK) {
            return;
        }
        Cursor c = null;
        try {
            // Only the NUMBER column of the picked phone row is read. An empty cursor or a null
            // result leaves the field unchanged.
            c = getContentResolver().query(data.getData(), new String[]{Phone.NUMBER}, null, null, null);
            if (c != null && c.moveToFirst()) {
                phoneNumberEditText.setText(c.getString(c.getColumnIndex(Phone.NUMBER)));
                phoneNumberEditText.setSelection(phoneNumberEditText.getText().length());
            }
        } finally {
            // Runs even if the query or the read throws.
            IOUtils.closeQuietly(c);
        }
    }

    void savePartner() {
        CPhoneNumber partnerPhoneNumber = new CPhoneNumber();
        // The field's text is normalized before sending. The country code is the stored partner
        // one, whatever the picked contact's number contains.
        partnerPhoneNumber.setLocalNumber(StringUtils.normalizePhoneNumber(phoneNumberEditText.getText().toString()));
        partnerPhoneNumber.setCountryCode(stateShared.getPartnerPhoneCountryCode());
        // The preference sent carries only the partner's phone number.
        CUserPreference preference = new CUserPreference();
        preference.setPartnerPhoneNumber(partnerPhoneNumber);

        CAPIControllerFuture future = preferenceController.editPreference(preference);
        // Only this success callback sets RESULT_OK and finishes. Nothing in this method finishes
        // on failure; progress and error display are left to progressWithErrors.
        future.addCallback(CAPIResponseCallbacks.onSuccessBoundTo(this, new APIResponseCallback<CUserPreference>() {
            @Override
            public void onResponse(APIResponse<CUserPreference> result) {
                setResult(RESULT_OK);
                finish();
            }
        }));
        future.addCallback(CCallbacks.progressWithErrors(this));
    }
}
