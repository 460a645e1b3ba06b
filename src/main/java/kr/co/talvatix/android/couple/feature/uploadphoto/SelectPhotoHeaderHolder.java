/*
 * Holds the views of a photo-group header row: title, subtitle, count and a check button, each
 * looked up once from the row view, plus a header id field set by whoever binds the row.
 */
package kr.co.talvatix.android.couple.feature.uploadphoto;

import android.view.View;
import android.widget.TextView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.libs.ui.adaptor.holder.SimpleHolder;
import kr.co.talvatix.android.libs.ui.widget.CheckableImageButton;

public class SelectPhotoHeaderHolder extends SimpleHolder {

    public Long headerId;

    public TextView titleView;

    public TextView subtitleView;

    public TextView countView;

    public CheckableImageButton checkButton;

    public SelectPhotoHeaderHolder(View view) {
        super(view);

        titleView = (TextView) view.findViewById(R.id.select_photo_header_title);
        subtitleView = (TextView) view.findViewById(R.id.select_photo_header_subtitle);
        countView = (TextView) view.findViewById(R.id.select_photo_header_count);
        checkButton = (CheckableImageButton) view.findViewById(R.id.select_photo_header_checkbtn);
    }


    /**
     * Only the check button stops taking clicks; its checked state can still be set from code.
     */
    public void makeUnclickable() {
        checkButton.setClickable(false);
    }

}
