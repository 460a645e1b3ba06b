/*
 * Shows a non-auto-renewing product whose price is a number of coins. As with the auto-renewing
 * row, each constructor inflates its layout into this frame and binds priceView outside edit mode.
 * setContent then fills in the price and the activation state.
 */
package kr.co.talvatix.android.couple.feature.premium;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.MoreObjects;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.bank.model.CNonAutoCoinRenewProduct;

public class PremiumProductItemEternalView extends FrameLayout {

    @BindView(R.id.premium_product_item_price)
    TextView priceView;

    public PremiumProductItemEternalView(Context context) {
        super(context);
        setupView(context);
    }

    public PremiumProductItemEternalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    public PremiumProductItemEternalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PremiumProductItemEternalView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupView(context);
    }

    /**
     * In edit mode binding is skipped and priceView stays null, so setContent must not run there.
     */
    private void setupView(Context context) {
        inflate(context, R.layout.premium_product_item_eternal, this);
        if (!isInEditMode()) {
            ButterKnife.bind(this);
        }
    }

    public void setContent(@NonNull CNonAutoCoinRenewProduct product, boolean current, boolean valid) {
        // The row is activated only when the product is neither current nor valid, so either flag
        // being true deactivates it.
        setActivated(!current && !valid);

        // A null coin amount becomes 0, and the count both picks the plural form and fills the
        // text. For example, 30 selects the plural for 30 and shows 30.
        int count = MoreObjects.firstNonNull(product.getCoinAmount(), 0);
        priceView.setText(getResources().getQuantityString(R.plurals.premium_product_item_non_auto_price, count, count));
    }

}
