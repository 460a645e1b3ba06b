/*
 * Caches the icon and label views of one attachment grid cell, found by id when the holder is
 * built; AttachmentGridFragment's adapter fills them.
 */
package kr.co.talvatix.android.couple.feature.chat.attachment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.libs.ui.adaptor.holder.SimpleHolder;

public class AttachmentHolder extends SimpleHolder {
    public ImageView icon;
    public TextView label;

    public AttachmentHolder(View itemView) {
        super(itemView);
        this.icon = (ImageView) itemView.findViewById(R.id.item_attachment_icon);
        this.label = (TextView) itemView.findViewById(R.id.item_attachment_label);
    }
}
