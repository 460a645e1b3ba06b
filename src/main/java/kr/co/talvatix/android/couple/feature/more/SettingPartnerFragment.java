/*
 * Edits the partner's phone number, shown next to the partner's profile image. onActivityCreated
 * finds the views and fills them from shared app state. The number can be typed or picked from
 * contacts, and a pick comes back in onActivityResult. The save action sends the number as a user
 * preference through PreferenceController and closes with RESULT_OK on success. The home item and
 * the back key go through confirmDiscard, which compares the field with the stored number; the
 * toolbar's up button closes without that check.
 */
package kr.co.talvatix.android.couple.feature.more;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.google.common.base.Strings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.controller.CAPIControllerFuture;
import kr.co.talvatix.android.couple.controller.CAPIResponseCallbacks;
import kr.co.talvatix.android.couple.controller.CCallbacks;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.CoupleStateShared;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.feature.common.PreferenceController;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;
import kr.co.talvatix.android.couple.widget.CoupleAlertDialog;
import kr.co.talvatix.android.couple.widget.ProfileImageView;
import kr.co.talvatix.android.libs.StringUtils;
import kr.co.talvatix.android.libs.io.IOUtils;
import kr.co.talvatix.android.libs.ui.widget.ColorFilterImageView;
import kr.co.talvatix.between.api.model.user.CPhoneNumber;
import kr.co.talvatix.between.api.model.user.CUserPreference;
import kr.co.talvatix.between.sdk.service.api.APIResponseCallback;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;

public class SettingPartnerFragment extends AbstractCoupleFragment {
    private ProfileImageView partnerImage;
    private EditText partnerPhoneInput;
    private ColorFilterImageView contactPickerButton;

    private PreferenceController preferenceController;
    /**
     * Shared app state holding the partner's stored phone and country code; it is read when
     * loading, saving and checking for changes.
     */
    private CoupleStateShared appState;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentLayout(R.layout.fragment_setting_partner);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // use the toolbar as the action bar
        Toolbar toolbar = (Toolbar)findView(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(R.string.title_setting_partner);

        ((ThemeToolbarContent)findView(R.id.toolbar_content)).getUpButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishFragment();
            }
        });

        setHasOptionsMenu(true);

        // Both are set before loadPartnerInfo runs below, which reads appState.
        appState = CoupleApplication.getStateShared();
        preferenceController = new PreferenceController(getActivity());

        partnerImage = (ProfileImageView)findView(R.id.setting_partner_image);
        // The partner image is for display only on this screen.
        partnerImage.setClickable(false);
        partnerPhoneInput = (EditText)findView(R.id.setting_partner_phone);
        contactPickerButton = (ColorFilterImageView)findView(R.id.setting_partner_phone_picker);
        contactPickerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickContact();
            }
        });


        // load partner info
        loadPartnerInfo();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_save, menu);

        final MenuItem saveMenuItem = menu.findItem(R.id.menu_save);
        View saveView = MenuItemCompat.getActionView(saveMenuItem);
        saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                savePartner();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed = false;
        // The home item is routed through confirmDiscard; other items fall through to the
        // superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                confirmDiscard();
                consumed = true;
                break;

            default:
                consumed = super.onOptionsItemSelected(item);
                break;
        }

        return consumed;
    }

    public void pickContact() {
        Intent pickContactIntent = new Intent(Intent.ACTION_PICK,
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        // onActivityResult matches request code 0 to read the picked number.
        startActivityForResult(pickContactIntent, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, Bundle resultData) {
        // A cancelled or failed pick leaves the field untouched.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // Check which request we're responding to
        switch (requestCode) {
            case 0: {
                Cursor c = null;
                try {
                    String[] PROJECTION = new String[] {
                            Phone.NUMBER,
                    };

                    // Queries only the NUMBER column of the picked phone row. When the cursor has
                    // a first row, its number replaces the whole field and the caret moves to the
                    // end.
                    c = getActivity().getContentResolver().query(data.getData(), PROJECTION,
                            null, null, null);
                    if (c.moveToFirst()) {
                        int numberColumn = c.getColumnIndex(Phone.NUMBER);
                        String number = c.getString(numberColumn);

                        partnerPhoneInput.setText(number);
                        partnerPhoneInput.setSelection(partnerPhoneInput.getText().length());
                    }
                } finally {
                    // Runs on every path out of the try, including when the query or the read
                    // throws.
                    IOUtils.closeQuietly(c);
                }
                break;
            }
            default:
                break;
        }
    }

    private void loadPartnerInfo() {
        // The image is loaded by the partner's user id from state, and the phone field is filled
        // with the stored number with the caret at its end.
        partnerImage.setUserId(UserStates.getPartnerId(stateCtx));
        partnerImage.loadImage();

        partnerPhoneInput.setText(appState.getPartnerPhone());
        partnerPhoneInput.setSelection(partnerPhoneInput.getText().length());
    }

    @Override
    public boolean onBackPressed() {
        confirmDiscard();
        return true;
    }

    private void savePartner() {
        // Only the partner phone is set on an otherwise new preference object.
        CUserPreference preference = new CUserPreference();
        CPhoneNumber partnerPhoneNumber = new CPhoneNumber();
        // The typed text is normalized before sending. The country code is not read from the field
        // but taken from stored state, so editing the number keeps the old country code.
        partnerPhoneNumber.setLocalNumber(StringUtils.normalizePhoneNumber(
                partnerPhoneInput.getText().toString()));
        partnerPhoneNumber.setCountryCode(appState.getPartnerPhoneCountryCode());
        preference.setPartnerPhoneNumber(partnerPhoneNumber);

        CAPIControllerFuture future = preferenceController.editPreference(preference);
        future.addCallback(CAPIResponseCallbacks.onSuccessBoundTo(getActivity(), new APIResponseCallback<CUserPreference>(){
            @Override
            public void onResponse(APIResponse<CUserPreference> result) {
                // RESULT_OK is set before the fragment closes, so the calling screen is told the
                // number was saved.
                setActivityResult(Activity.RESULT_OK);
                finishFragment();
            }
        }));
        // This callback handles progress and error display for the request; only the success
        // callback finishes, so the fragment stays open on failure.
        future.addCallback(CCallbacks.progressWithErrors(getActivity()));
    }

    private void confirmDiscard() {
        // A null stored number counts as empty, so with nothing stored and an empty field the form
        // is not dirty. Contents are compared exactly: stored "12345" against a field showing
        // "12345" gives dirty=false, while "12345 " with a trailing space gives true.
        String currentPhone = Strings.nullToEmpty(appState.getPartnerPhone());
        boolean dirty = !currentPhone.equals(partnerPhoneInput.getText().toString());

        if (dirty) {
            CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(getActivity());
            builder.setTitle(R.string.dialog_message_sure_title);
            builder.setMessage(R.string.dialog_message_sure_content);
            builder.setPositiveButton(R.string.text_secondary_yes, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finishFragment();
                }
            });
            // Both buttons close this dialog; only yes also finishes the fragment.
            builder.setNegativeButton(R.string.text_secondary_no, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        } else {
            finishFragment();
        }
    }
}
