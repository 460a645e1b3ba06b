/*
 * A frame layout that inflates a fixed layout holding an image, a description text, a purchase
 * button and an extra action button, and lets callers fill them in. Every constructor funnels into
 * initView, which inflates and then binds the child fields. Callers then use setContents and the
 * listener setters, which depend on that binding having run.
 */
package kr.co.talvatix.android.couple.feature.premium;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;

public class PremiumPurchaseInducingView extends FrameLayout {

	@BindView(R.id.premium_purchase_inducing_image)
	ImageView imageView;

	@BindView(R.id.premium_purchase_inducing_description)
	TextView descriptionView;

	@BindView(R.id.premium_purchase_inducing_purchase)
	View purchaseButton;

	@BindView(R.id.premium_purchase_inducing_action)
	TextView actionButton;

	public PremiumPurchaseInducingView(@NonNull Context context) {
		super(context);
		initView(context);
	}

	public PremiumPurchaseInducingView(@NonNull Context context, @NonNull AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public PremiumPurchaseInducingView(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public PremiumPurchaseInducingView(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initView(context);
	}

	/**
	 * Inflation must come before binding because binding looks the ids up among the inflated
	 * children. In the layout editor binding is skipped, so the fields stay null there.
	 */
	private void initView(@NonNull Context context) {
		inflate(context, R.layout.premium_purchase_inducing_view, this);
		if(!isInEditMode()) {
			ButterKnife.bind(this);

		}
	}

	public void setContents(@DrawableRes int drawable, @StringRes int descr) {
		imageView.setImageResource(drawable);
		descriptionView.setText(descr);
	}

	public void setPurchaseButtonClickListener(@NonNull OnClickListener listener) {
		purchaseButton.setOnClickListener(listener);
	}

	/**
	 * Makes the action button visible before setting its label and listener, so calling this is
	 * what shows it whenever the layout leaves it hidden.
	 */
	public void setActionButton(@StringRes int text, @NonNull OnClickListener listener) {
		actionButton.setVisibility(VISIBLE);
		actionButton.setText(text);
		actionButton.setOnClickListener(listener);
	}
}
