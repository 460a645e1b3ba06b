/*
 * Holds the views of one row in the "more" list: a header, a selection view, a profile image, a
 * title, a subtitle, an icon and an arrow. They are looked up once from the row view so binding
 * code can set them directly.
 */
package kr.co.talvatix.android.couple.feature.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.ProfileImageView;
import kr.co.talvatix.android.libs.ui.adaptor.holder.SimpleHolder;

public class ProfileMoreButtonHolder extends SimpleHolder {

    public View headerView;
    public View selectionView;
    public ProfileImageView profileImage;
    public TextView titleText;
    public ImageView arrowIcon;
    public ImageView iconImage;
    public TextView subtitleText;

    public ProfileMoreButtonHolder(View itemView) {
        super(itemView);

        headerView = itemView.findViewById(R.id.item_more_header);
        selectionView = itemView.findViewById(R.id.item_more_selection);
        profileImage = (ProfileImageView) itemView.findViewById(R.id.item_more_profileimage);
        // The profile image is made non-clickable so that taps on it are not consumed by the
        // image.
        profileImage.setClickable(false);
        titleText = (TextView) itemView.findViewById(R.id.item_more_title);
        arrowIcon = (ImageView) itemView.findViewById(R.id.item_more_arrow);
        iconImage = (ImageView) itemView.findViewById(R.id.item_more_icon);
        subtitleText = (TextView) itemView.findViewById(R.id.item_more_subtitle);
    }
}
