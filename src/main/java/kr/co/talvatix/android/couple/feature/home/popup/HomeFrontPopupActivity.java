/*
 * Builds a popup from a CHomePopup passed in the launch intent: it draws the preferred image, sets
 * the button's text and optional colours, and wires taps. Tapping the button or the image logs a
 * click event with the creative's ids and unique key, runs the popup's action and closes; tapping
 * "later" or the background closes without logging or acting.
 */
package kr.co.talvatix.android.couple.feature.home.popup;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.googlecode.totallylazy.Pair;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.android.couple.between.check.model.CHomePopup;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.ActionHandler;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.feature.PreferredImages;
import kr.co.talvatix.android.couple.utils.log.CoupleEventLogger;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.libs.wrapper.ParcelableWrappers;

/**
 * The popup shown over home when it opens: the server's image and button; the button runs the
 * popup's action, "later" just closes it.
 */
public class HomeFrontPopupActivity extends CoupleActivity2 {

    /**
     * Intent key for the wrapped CHomePopup; the class-name prefix keeps it apart from other
     * extras.
     */
    static final String KEY_HOME_POPUP = HomeFrontPopupActivity.class.getName() + ".KEY_HOME_POPUP";

    View rootView;
    CoupleDraweeView popupImage;
    View popupImageContainer;
    TextView popupButton;
    View laterButton;

    @Inject
    Pair<String, String> creativeGroupPair;

    @Inject
    String uniqueKey;

    @Inject
    CoupleEventLogger eventLogger;

    private CHomePopup popup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The popup is unwrapped first because HomeFrontPopupModule needs it to provide the ids
        // and unique key injected on the next line.
        popup = ParcelableWrappers.unwrap(getIntent().getParcelableExtra(KEY_HOME_POPUP));
        CoupleApplication.get(this).getAppComponent().plus(new HomeFrontPopupModule(popup)).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_popup);
        ButterKnife.bind(this);

        // When no preferred image is returned the image view is left empty while the button is
        // still set up.
        CImage image = PreferredImages.getPreferredImage(popup.getImages());
        if (image != null) {
            popupImage.setImageURI(Uri.parse(image.getSource()));
        }
        popupButton.setText(popup.getText());
        // Each colour is optional and applied only when non-empty; Color.parseColor accepts forms
        // such as "#RRGGBB" and throws IllegalArgumentException on anything else.
        if (!TextUtils.isEmpty(popup.getButtonTextColor())) {
            popupButton.setTextColor(Color.parseColor(popup.getButtonTextColor()));
        }
        if (!TextUtils.isEmpty(popup.getButtonColor())) {
            popupButton.setBackgroundColor(Color.parseColor(popup.getButtonColor()));
        }
        if (!TextUtils.isEmpty(popup.getBackgroundColor())) {
            popupImageContainer.setBackgroundColor(Color.parseColor(popup.getBackgroundColor()));
        }

        popupButton.setOnClickListener(v -> onPopupButtonClick());
        popupImage.setOnClickListener(v -> onPopupButtonClick());
        laterButton.setOnClickListener(v -> finish());
        rootView.setOnClickListener(v -> finish());
    }

    void onPopupButtonClick() {
        Bundle bundle = new Bundle();
        // The pair's first value is the group id and its second the creative id, matching
        // HomeFrontPopupModule.
        bundle.putString("group_id", creativeGroupPair.first());
        bundle.putString("creative_id", creativeGroupPair.second());
        bundle.putString("unique_key", uniqueKey);
        eventLogger.logByBundle("click_home_popup", bundle);
        ActionHandler.handleAction(this, popup.getAction());
        finish();
    }
}
