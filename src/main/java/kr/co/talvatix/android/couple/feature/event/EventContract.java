package kr.co.talvatix.android.couple.feature.event;

import org.apache.cordova.CallbackContext;

/**
 * The event screen's presenter: the page's calls whose work goes to the server.
 */
public interface EventContract {

    interface Presenter {

        /**
         * Sends the page's messages (a JSON array of messages) to the partner, and answers the page
         * with whether they went.
         */
        void sendMessages(String messages, CallbackContext callbackContext);
    }
}
