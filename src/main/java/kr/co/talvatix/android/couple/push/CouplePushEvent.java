package kr.co.talvatix.android.couple.push;

import android.content.Context;

import kr.co.talvatix.android.couple.service.CouplePushService;

/**
 * Events that change what is known of the push connection.
 */
public final class CouplePushEvent {

    /**
     * The connection can no longer be trusted (e.g. it was dropped for a reconnect): its status
     * becomes doubtful until the channel reports again.
     */
    public static void raiseNetNegative(Context context) {
        CouplePushService.actionNetFail(context);
    }

    private CouplePushEvent() {
    }
}
