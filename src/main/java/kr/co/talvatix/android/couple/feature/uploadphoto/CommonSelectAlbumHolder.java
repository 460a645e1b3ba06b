/*
 * Caches the title, photo count and thumbnail views of one album row, looked up once from the row
 * view so the adapter's bind step can fill them without searching again.
 */
package kr.co.talvatix.android.couple.feature.uploadphoto;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.libs.ui.adaptor.holder.SimpleHolder;

public class CommonSelectAlbumHolder extends SimpleHolder {

    public TextView title;
    public TextView count;
    public ImageView thumbnail;

    public CommonSelectAlbumHolder(View v) {
        super(v);
        title = (TextView) v.findViewById(R.id.album_title);
        count = (TextView) v.findViewById(R.id.album_photo_count);
        thumbnail = (ImageView) v.findViewById(R.id.album_thumbnail);
    }
}
