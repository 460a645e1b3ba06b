/*
 * Masks an image view with the timeline list item content mask drawable; each of the three
 * constructors sets the mask right after the superclass constructor, so views built in code and
 * views inflated from XML get the same mask.
 */
package kr.co.talvatix.android.couple.feature.chat.viewtree;

import android.content.Context;
import android.util.AttributeSet;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.libs.ui.widget.MaskedImageView;

public class ReceiveImageView extends MaskedImageView {

    public ReceiveImageView(Context context) {
        super(context);
        setMask(getResources().getDrawable(R.drawable.timeline_list_item_content_mask));
    }

    public ReceiveImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMask(getResources().getDrawable(R.drawable.timeline_list_item_content_mask));
    }

    public ReceiveImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setMask(getResources().getDrawable(R.drawable.timeline_list_item_content_mask));
    }

}
