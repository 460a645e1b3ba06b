/*
 * Holds the row's NotificationItemView, looked up once per inflated row so that bindHolder can
 * reuse it.
 */
package kr.co.talvatix.android.couple.feature.notification;

import android.view.View;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.libs.ui.adaptor.holder.SimpleHolder;

public final class NotificationHolder extends SimpleHolder {

    public NotificationItemView itemView;


    public NotificationHolder(View view) {
        super(view);
        itemView = (NotificationItemView) view.findViewById(R.id.notification_item_view);
    }
}
