/*
 * Holds the icon, arrow and label of one extra-button row in the "more" list. They are looked up
 * once from the row view so binding code can set them directly.
 */
package kr.co.talvatix.android.couple.feature.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.libs.ui.adaptor.holder.SimpleHolder;

public class ProfileMoreExtraButtonHolder extends SimpleHolder {

    public ImageView iconView;
    public ImageView arrowView;
    public TextView labelText;

    public ProfileMoreExtraButtonHolder(View itemView) {
        super(itemView);
        iconView = (ImageView) itemView.findViewById(R.id.item_more_extra_icon);
        arrowView = (ImageView) itemView.findViewById(R.id.item_more_extra_arrow);
        labelText = (TextView) itemView.findViewById(R.id.item_more_extra_label);
    }
}
