package kr.co.talvatix.android.couple.push;

import javax.inject.Inject;

/**
 * The app's push handler that the component hands out; the work is PushMessageHandler's.
 */
public class CouplePushHandler {

    @Inject
    public CouplePushHandler() {
    }
}
