/*
 * Shows a popup that advertises premium for the feature the user just reached, and opens the
 * purchase screen from its button. onCreate injects dependencies and picks an image and text from
 * the induce type in the intent. It also wires the purchase button and logs the show event.
 * onActivityResult and onResume both close the popup with RESULT_OK once the user is premium, and
 * clearing active turns off the fade transition for that exit.
 */
package kr.co.talvatix.android.couple.feature.premium;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.feature.letter.LetterPlayTask;
import kr.co.talvatix.android.couple.inject.module.ActivityModule;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.CoupleLogAggregator2;
import kr.co.talvatix.android.libs.state.StateCtx;

public class PremiumPurchaseInducingActivity extends CoupleActivity2 {

    @Inject
    StateCtx stateContext;
    @Inject
    CoupleLogAggregator2 logAggregator;

    private PremiumPurchaseInducingView inducingView;
    /**
     * True while the popup is open. It is set to false just before a premium-triggered finish, so
     * usesFadeTransition returns false for that exit.
     */
    private boolean active = true;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        active = true;
        // Injection happens before super.onCreate, so stateContext and logAggregator are set for
        // the rest of this method.
        CoupleApplication.get(this).getAppComponent().plus(new PremiumModule(), new ActivityModule(this)).inject(this);
        super.onCreate(savedInstanceState);

        setContentView(inducingView = new PremiumPurchaseInducingView(this));
        setBlur();

        Intent intent = getIntent();
        PremiumPurchaseInduceType induceType = (PremiumPurchaseInduceType) intent.getSerializableExtra("kr.co.talvatix.android.couple.feature.premium.PremiumIntentsEXTRA_INDUCE_TYPE");

        // A missing extra falls back to INDUCE_TYPE_NONE, which gets the default theme contents
        // and logs nothing.
        if (induceType == null) {
            induceType = PremiumPurchaseInduceType.INDUCE_TYPE_NONE;
        }

        Intent purchaseIntent = PremiumIntents.main(this, induceType);

        inducingView.setPurchaseButtonClickListener(v -> startPurchaseFlow(purchaseIntent, v));

        // The image and description depend on the type, and every type not listed, including NONE
        // and THEME, falls through to the theme artwork.
        switch (induceType) {
            case INDUCE_TYPE_IMAGE_QUALITY_MOMENT:
            case INDUCE_TYPE_IMAGE_QUALITY_CHAT: {
                inducingView.setContents(R.drawable.bg_bplus_popup_hd, R.string.premium_purchase_inducing_description_image_quality);
                break;
            }
            case INDUCE_TYPE_VIDEO_DURATION_MOMENT:
            case INDUCE_TYPE_VIDEO_DURATION_CHAT: {
                inducingView.setContents(R.drawable.bg_bplus_popup_video, R.string.premium_purchase_inducing_description_video_duration);
                break;
            }
            case INDUCE_TYPE_MOMENT_BACKUP: {
                inducingView.setContents(R.drawable.bg_bplus_popup_momentsbackup, R.string.premium_purchase_inducing_description_moment_backup);
                break;
            }
            case INDUCE_TYPE_LETTER: {
                inducingView.setContents(R.drawable.bg_bplus_popup_loveletter, R.string.premium_purchase_inducing_description_letter);
                // Only the letter popup gets a second button, which plays a sample letter.
                inducingView.setActionButton(R.string.premium_purchase_induce_action_letter, v -> openLetterSample(v));
                break;
            }
            default: {
                inducingView.setContents(R.drawable.bg_bplus_popup_theme, R.string.premium_purchase_inducing_description_theme);
                break;
            }
        }

        if (induceType.getShowFromInducingActivityLogAction() != null) {
            logAggregator.logEvent(induceType.getShowFromInducingActivityLogAction());
        }
    }

    void startPurchaseFlow(Intent purchaseIntent, View view) {
        // Request code 1 is the only request made here, and onActivityResult does not check it.
        startActivityForResult(purchaseIntent, 1);
    }

    void openLetterSample(View view) {
        startActivity(LetterPlayTask.intentPlaySample(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The popup finishes on an OK result, or if the premium state is already set even when the
        // purchase screen returned another code. Otherwise the popup stays open.
        if (resultCode == RESULT_OK || UserStates.isPremium(stateContext)) {
            setResult(RESULT_OK);
            active = false;
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Handles the user becoming premium while this popup was in the background, so it closes
        // as soon as it resumes.
        if (UserStates.isPremium(stateContext)) {
            setResult(RESULT_OK);
            active = false;
            finish();
        }
    }

    @Override
    protected boolean usesFadeTransition() {
        return active;
    }

}
