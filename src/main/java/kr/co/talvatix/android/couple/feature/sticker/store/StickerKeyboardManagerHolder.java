/*
 * Row holder for the keyboard management list. It looks up the icon, name, drag handle and delete
 * button views once per row, so binding can reuse them. Its drag_handle view uses the id the
 * fragment's drag controller is set to.
 */
package kr.co.talvatix.android.couple.feature.sticker.store;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.libs.ui.adaptor.holder.SimpleHolder;

public class StickerKeyboardManagerHolder extends SimpleHolder {

    public ImageView icon;
    public TextView nameText;
    public ImageView dragHandle;
    public ImageView deleteButton;

    public StickerKeyboardManagerHolder(View view) {
        super(view);
        icon = (ImageView) view.findViewById(R.id.icon);
        nameText = (TextView) view.findViewById(R.id.name_text);
        dragHandle = (ImageView) view.findViewById(R.id.drag_handle);
        deleteButton = (ImageView) view.findViewById(R.id.delete_button);
    }
}
