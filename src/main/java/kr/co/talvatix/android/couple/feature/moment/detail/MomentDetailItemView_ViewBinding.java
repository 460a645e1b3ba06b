/*
 * Fills the seven sub-view fields of a moment detail item from its own hierarchy and clears them
 * again on unbind. Lookups run in the order written and each is required, so the item layout must
 * contain every listed id with a matching view class. The first missing or mismatched view throws,
 * leaving the fields before it set and those after it unset. unbind clears the stored target
 * before nulling the fields, so a second call throws instead of quietly repeating.
 */
package kr.co.talvatix.android.couple.feature.moment.detail;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.moment.view.MomentItemAuthorBarView;
import kr.co.talvatix.android.couple.feature.moment.view.MomentItemButtonsView;
import kr.co.talvatix.android.couple.feature.moment.view.MomentItemCaptionView;
import kr.co.talvatix.android.couple.feature.moment.view.MomentItemMemoView;
import kr.co.talvatix.android.couple.feature.moment.view.MomentItemPhotoContentView;
import kr.co.talvatix.android.couple.theme.widget.ThemeView;

public class MomentDetailItemView_ViewBinding implements Unbinder {
	private MomentDetailItemView target;

	public MomentDetailItemView_ViewBinding(MomentDetailItemView target) {
		// Passing the item as both target and source searches from the item itself, which works
		// only once its layout has been inflated into it.
		this(target, target);
	}

	public MomentDetailItemView_ViewBinding(MomentDetailItemView target, View source) {
		this.target = target;

		target.background = Utils.findRequiredViewAsType(source, R.id.moment_item_background, "field 'background'", ThemeView.class);
		target.momentFrame = Utils.findRequiredViewAsType(source, R.id.moment_content, "field 'momentFrame'", LinearLayout.class);
		target.photoContentView = Utils.findRequiredViewAsType(source, R.id.moment_item_photo_content_view, "field 'photoContentView'", MomentItemPhotoContentView.class);
		target.authorInfoBar = Utils.findRequiredViewAsType(source, R.id.moment_item_author_bar, "field 'authorInfoBar'", MomentItemAuthorBarView.class);
		target.memoView = Utils.findRequiredViewAsType(source, R.id.moment_item_memo_view, "field 'memoView'", MomentItemMemoView.class);
		target.buttonsView = Utils.findRequiredViewAsType(source, R.id.moment_item_buttons_view, "field 'buttonsView'", MomentItemButtonsView.class);
		target.captionView = Utils.findRequiredViewAsType(source, R.id.moment_item_caption_view, "field 'captionView'", MomentItemCaptionView.class);
	}

	@Override
	public void unbind() {
		MomentDetailItemView target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.background = null;
		target.momentFrame = null;
		target.photoContentView = null;
		target.authorInfoBar = null;
		target.memoView = null;
		target.buttonsView = null;
		target.captionView = null;
	}
}
