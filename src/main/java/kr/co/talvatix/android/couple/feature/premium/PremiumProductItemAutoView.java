/*
 * Shows one auto-renewing product as a row with its duration, an optional note marking it as
 * current, the store price and a discount badge. Each constructor inflates the layout into this
 * FrameLayout and then binds the fields. Outside edit mode, the fields are set by the time a
 * constructor returns. setContent reads the product's nullable fields with fallbacks and takes the
 * price from the SKU details.
 */
package kr.co.talvatix.android.couple.feature.premium;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.MoreObjects;

import java.text.NumberFormat;
import java.util.Locale;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.bank.model.CAutoRenewProduct;

public class PremiumProductItemAutoView extends FrameLayout {

    @BindView(R.id.premium_product_item_duration_space)
    Space space;
    @BindView(R.id.premium_product_item_duration)
    TextView durationView;
    @BindView(R.id.premium_product_item_description)
    TextView descriptionView;
    @BindView(R.id.premium_product_item_price)
    TextView priceView;
    @BindView(R.id.premium_product_item_discount)
    TextView discountView;

    public PremiumProductItemAutoView(Context context) {
        super(context);
        setupView(context);
    }

    public PremiumProductItemAutoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context);
    }

    public PremiumProductItemAutoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PremiumProductItemAutoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setupView(context);
    }

    private void setupView(Context context) {
        inflate(context, R.layout.premium_product_item_auto, this);
        // Layout preview tools run in edit mode, where binding is skipped and the view fields stay
        // null, so setContent must not run there.
        if (!isInEditMode()) {
            ButterKnife.bind(this);
        }
    }

    public void setContent(@NonNull CAutoRenewProduct product, @NonNull PremiumActivity.SimpleSkuDetails skuDetails, boolean current) {
        boolean enabled = MoreObjects.firstNonNull(product.getEnabled(), false);

        // The row is activated only for a product that is enabled and not current, and a null
        // enabled flag counts as false.
        setActivated(!current && enabled);
        // The spacer and the description show together, only for the current product. In every
        // other case the text is cleared so a reused row keeps no old note.
        space.setVisibility(current ? View.VISIBLE : View.GONE);
        descriptionView.setVisibility(current ? View.VISIBLE : View.GONE);
        descriptionView.setText(current ? getResources().getString(R.string.premium_product_item_auto_description_current) : "");

        // A null duration becomes 0, and the value both picks the plural form and fills the text.
        // For example, MONTH with 3 uses the month plural for the quantity 3.
        int durationValue = MoreObjects.firstNonNull(product.getDurationValue(), 0);
        // getDurationType must not return null, since switching on a null enum throws
        // NullPointerException.
        switch (product.getDurationType()) {
            case DAY: {
                durationView.setText(getResources().getQuantityString(R.plurals.premium_product_item_auto_duration_day, durationValue, durationValue));
                break;
            }
            case WEEK: {
                durationView.setText(getResources().getQuantityString(R.plurals.premium_product_item_auto_duration_week, durationValue, durationValue));
                break;
            }
            case MONTH: {
                durationView.setText(getResources().getQuantityString(R.plurals.premium_product_item_auto_duration_month, durationValue, durationValue));
                break;
            }
            case YEAR: {
                durationView.setText(getResources().getQuantityString(R.plurals.premium_product_item_auto_duration_year, durationValue, durationValue));
                break;
            }
            // Any other duration type leaves the duration blank.
            default: {
                durationView.setText("");
                break;
            }
        }

        priceView.setText(skuDetails.getPrice());

        // A null discount counts as 0, which hides the badge, and only a positive value shows it.
        Float percentage = MoreObjects.firstNonNull(product.getDiscountPercentage(), 0f);
        if (percentage <= 0) {
            discountView.setVisibility(View.GONE);
        } else {
            discountView.setVisibility(View.VISIBLE);
            // The stored number is a percent, so it is negated and divided by 100 before percent
            // formatting: 20 becomes -0.2, which formats as -20% in many locales.
            discountView.setText(NumberFormat.getPercentInstance(Locale.getDefault()).format(-MoreObjects.firstNonNull(product.getDiscountPercentage(), 0f) / 100.f));
        }
    }

}
