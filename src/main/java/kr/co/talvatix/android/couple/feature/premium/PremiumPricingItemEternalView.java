/*
 * Shows one row for a non-auto coin product. init inflates the row layout and binds priceView
 * outside edit mode, and setContent prints the product's coin price.
 */
package kr.co.talvatix.android.couple.feature.premium;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.MoreObjects;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.bank.model.CNonAutoCoinRenewProduct;

public class PremiumPricingItemEternalView extends FrameLayout {

    @BindView(R.id.premium_product_item_price)
    TextView  priceView;

    public PremiumPricingItemEternalView(Context context) {
        super(context);
        init(context);
    }

    public PremiumPricingItemEternalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PremiumPricingItemEternalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(21)
    public PremiumPricingItemEternalView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Runs from every constructor; in edit mode priceView stays unbound, so setContent needs a
     * bound view.
     */
    private void init(Context context) {
        inflate(context, R.layout.premium_pricing_item_eternal, this);
        if (!isInEditMode()) {
            ButterKnife.bind(this);
        }
    }

    public void setContent(@NonNull CNonAutoCoinRenewProduct product) {
        // A null amount becomes 0. The amount both picks the plural form and fills its
        // placeholder, so an amount of 1 and one of 500 can use different wording under the
        // locale's plural rules.
        final int coinAmount = MoreObjects.firstNonNull(product.getCoinAmount(), 0);
        priceView.setText(getResources().getQuantityString(
                R.plurals.premium_product_item_non_auto_price, coinAmount, coinAmount)
        );
    }
}
