/*
 * Shows the dialog layout and closes on a tap of the confirm button or of the root view around it.
 * updateGradients runs on every scroll change and once more via post, after the first layout pass,
 * because before layout the scroll view cannot yet tell whether its text overflows.
 */
package kr.co.talvatix.android.couple.feature.more.coin;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity;

/**
 * The coins and hearts questions and answers, as a dialog. The top and bottom shades show while
 * there is more text above or below.
 */
public class CoinFaqDialogActivity extends CoupleActivity {

    View confirmButton;
    View rootView;
    ScrollView scrollView;
    View gradientBottom;
    View gradientTop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CoupleApplication.get(this).getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin_faq_dialog);
        ButterKnife.bind(this);

        confirmButton.setOnClickListener(v -> finish());
        rootView.setOnClickListener(v -> finish());
        scrollView.getViewTreeObserver().addOnScrollChangedListener(this::updateGradients);
        scrollView.post(this::updateGradients);
    }

    void updateGradients() {
        // canScrollVertically(-1) is true while text lies above; at the very top only the bottom
        // shade shows, at the end only the top one, and INVISIBLE keeps the shades' space.
        gradientTop.setVisibility(scrollView.canScrollVertically(-1) ? View.VISIBLE : View.INVISIBLE);
        gradientBottom.setVisibility(scrollView.canScrollVertically(1) ? View.VISIBLE : View.INVISIBLE);
    }
}
