/*
 * Image view that clips sent chat images to the balloon image mask.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.content.Context;
import android.util.AttributeSet;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.libs.ui.widget.MaskedImageView;

public class SendImageView extends MaskedImageView {

	public SendImageView(Context context) {
		super(context);
		// Each constructor applies the same mask after super, so the mask is set whether the view
		// is created in code or inflated from XML.
		setMask(getResources().getDrawable(
				R.drawable.com_chat_balloon_image_mask), false, true);
	}

	public SendImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setMask(getResources().getDrawable(
				R.drawable.com_chat_balloon_image_mask), false, true);
	}

	public SendImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setMask(getResources().getDrawable(
				R.drawable.com_chat_balloon_image_mask), false, true);
	}
}
