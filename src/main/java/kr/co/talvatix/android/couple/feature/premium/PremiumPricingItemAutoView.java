/*
 * Shows one auto-renew product row. init inflates the row layout and, outside edit mode, binds its
 * three text views. setContent then fills them: duration and discount come from the product, and
 * the price string comes from the store details as is.
 */
package kr.co.talvatix.android.couple.feature.premium;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.MoreObjects;

import java.text.NumberFormat;
import java.util.Locale;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.bank.model.CAutoRenewProduct;

public class PremiumPricingItemAutoView extends FrameLayout {

    @BindView(R.id.premium_product_item_duration)
    TextView  durationView;
    @BindView(R.id.premium_product_item_price)
    TextView  priceView;
    @BindView(R.id.premium_product_item_discount)
    TextView  discountView;

    public PremiumPricingItemAutoView(Context context) {
        super(context);
        init(context);
    }

    public PremiumPricingItemAutoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PremiumPricingItemAutoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(21)
    public PremiumPricingItemAutoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Edit mode skips binding and leaves the fields null, so setContent works only on a bound
     * view.
     */
    private void init(Context context) {
        inflate(context, R.layout.premium_pricing_item_auto, this);
        if (!isInEditMode()) {
            ButterKnife.bind(this);
        }
    }

    public void setContent(@NonNull CAutoRenewProduct product, @NonNull PremiumActivity.SimpleSkuDetails skuDetails) {
        // A null count becomes 0 and serves as both the plural quantity and the printed number;
        // e.g. MONTH with 6 uses the form for 6.
        final int durationValue = MoreObjects.firstNonNull(product.getDurationValue(), 0);
        switch (product.getDurationType()) {
            case DAY:
                durationView.setText(getResources().getQuantityString(R.plurals.premium_product_item_auto_duration_day, durationValue, durationValue));
                break;
            case WEEK:
                durationView.setText(getResources().getQuantityString(R.plurals.premium_product_item_auto_duration_week, durationValue, durationValue));
                break;
            case MONTH:
                durationView.setText(getResources().getQuantityString(R.plurals.premium_product_item_auto_duration_month, durationValue, durationValue));
                break;
            case YEAR:
                durationView.setText(getResources().getQuantityString(R.plurals.premium_product_item_auto_duration_year, durationValue, durationValue));
                break;
            // ETERNAL and every other type have no period text in this row, so the line is left
            // empty.
            default:
                durationView.setText("");
                break;
        }

        priceView.setText(skuDetails.getPrice());

        // A null or non-positive discount hides the badge with GONE, so it takes no space. Both
        // branches set visibility, so a reused row never keeps an old badge.
        if (MoreObjects.firstNonNull(product.getDiscountPercentage(), 0.0f) <= 0.0f) {
            discountView.setVisibility(View.GONE);
        } else {
            discountView.setVisibility(View.VISIBLE);
            // The percent formatter multiplies by 100, so the value is negated and scaled to a
            // fraction first: 20 becomes -0.2 and shows as -20% in an English locale.
            discountView.setText(
                    NumberFormat.getPercentInstance(Locale.getDefault()).format(
                            -MoreObjects.firstNonNull(product.getDiscountPercentage(), 0.0f) / 100.0f
                    )
            );
        }
    }
}
