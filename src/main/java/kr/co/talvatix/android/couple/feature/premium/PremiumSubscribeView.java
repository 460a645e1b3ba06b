/*
 * A frame layout for the premium subscription screen. It shows preview buttons that open sticker
 * products or play a sample letter, a pricing section filled by the caller, and a bulleted
 * sub-description built from a string resource. Construction inflates the layout, injects the
 * state context through a component extended with PremiumModule, binds the child views and wires
 * the click listeners, in that order. Callers afterwards supply pricing rows with setPricingViews
 * and toggle the bottom spacer with setBottomSpaceVisiblity.
 */
package kr.co.talvatix.android.couple.feature.premium;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BulletSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Strings;

import java.util.List;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.ActionHandler;
import kr.co.talvatix.android.couple.feature.letter.LetterPlayTask;
import kr.co.talvatix.android.libs.DisplayUtils;
import kr.co.talvatix.android.libs.state.StateCtx;

public class PremiumSubscribeView extends FrameLayout {

	/**
	 * Filled by dependency injection during initView; it stays null in the layout editor, where
	 * injection is skipped.
	 */
	@Inject
	StateCtx stateCtx;

	@BindView(R.id.premium_subscribe_feature_sticker_preview_set1)
	View stickerSet1PreviewButton;

	@BindView(R.id.premium_subscribe_feature_sticker_preview_set2)
	View stickerSet2PreviewButton;

	@BindView(R.id.premium_subscribe_feature_letter_preview)
	View letterPreviewButton;

	@BindView(R.id.premium_subscribe_pricing)
	View pricingView;

	@BindView(R.id.premium_subscribe_pricing_item_container)
	ViewGroup pricingItemContainer;

	@BindView(R.id.premium_subscribe_sub_description)
	TextView subDescriptionView;
	
	@BindView(R.id.premium_subscribe_bottom_space)
	View bottomSpace;

	public PremiumSubscribeView(@NonNull Context context) {
		super(context);
		initView();
	}

	public PremiumSubscribeView(@NonNull Context context, @NonNull AttributeSet attrs) {
		super(context, attrs);
		initView();
	}


	public PremiumSubscribeView(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView();
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	public PremiumSubscribeView(@NonNull Context context, @NonNull AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initView();
	}

	/**
	 * Binding must precede the listener and text setup because those fields are null until
	 * ButterKnife assigns them. In the layout editor injection and binding are both skipped,
	 * leaving only the inflated layout.
	 */
	private void initView() {
		inflate(getContext(), R.layout.premium_subscribe_view, this);
		if(!isInEditMode()) {
			CoupleApplication app = CoupleApplication.get(getContext());
			app.getAppComponent().plus(new PremiumModule()).inject(this);
			ButterKnife.bind(this);
			stickerSet1PreviewButton.setOnClickListener(this::onStickerSet2PreviewClick);
			stickerSet2PreviewButton.setOnClickListener(this::onStickerSet1PreviewClick);
			letterPreviewButton.setOnClickListener(this::onLetterPreviewClick);
			subDescriptionView.setText(buildSubDescription());
		}
	}

	/**
	 * Routes a fixed in-app URL through ActionHandler to open a sticker product view.
	 */
	void onStickerSet2PreviewClick(View v) {
		ActionHandler.handleUrl(getContext(), "between://sticker-store/views/products/PREMIUM_2");
	}

	void onStickerSet1PreviewClick(View v) {
		ActionHandler.handleUrl(getContext(), "between://sticker-store/views/products/PREMIUM_1");
	}

	void onLetterPreviewClick(View v) {
		Intent intent = LetterPlayTask.intentPlaySample(getContext());
		getContext().startActivity(intent);
	}

	/**
	 * Hides the whole pricing section for an empty list. Otherwise it clears old rows first, so
	 * repeated calls replace the rows rather than append to them. Each view passed must not
	 * already have a parent, since addView rejects such a child.
	 */
	public void setPricingViews(@NonNull List<View> pricingViews) {
		pricingView.setVisibility(pricingViews.isEmpty() ? GONE : VISIBLE);
		pricingItemContainer.removeAllViews();
		for(View view : pricingViews) {
			pricingItemContainer.addView(view);
		}
	}
	
	public void setBottomSpaceVisiblity(int visibility) {
		bottomSpace.setVisibility(visibility);
	}

	/**
	 * Splits the string resource on newlines and gives each piece its own bullet with a 10 dp gap
	 * converted to pixels. The first piece is always kept, while later empty pieces are skipped,
	 * so "A\n\nB" yields the bulleted lines "A" and "B".
	 */
	private CharSequence buildSubDescription() {
		int anailNailUserNickNameMargin = DisplayUtils.getPixelFromDP(getContext(), 10.0F);
		String[] split = getResources().getString(R.string.premium_subscribe_sub_description).split("\n");
		CharSequence merged = new SpannableString(split[0]);
		((SpannableString) merged).setSpan(new BulletSpan(anailNailUserNickNameMargin), 0, merged.length(), 0);
		for(int i = 1; i < split.length; i++) {
			if(!Strings.isNullOrEmpty(split[i])) {
				merged = TextUtils.concat(merged, "\n");
				CharSequence item = new SpannableString(split[i]);
				((SpannableString) item).setSpan(new BulletSpan(anailNailUserNickNameMargin), 0, item.length(), 0);
				merged = TextUtils.concat(merged, item);
			}
		}
		return merged;
	}
}
