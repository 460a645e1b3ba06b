/*
 * A Cordova plugin forwards page-load events to a PageLoadListener. onMessage routes the
 * "onPageStarted" and "onPageFinished" ids to the matching listener callbacks. URL override
 * decisions are returned straight from the listener.
 */
package kr.co.talvatix.android.couple.cordova;

import org.apache.cordova.CordovaPlugin;

public abstract class WebClientCordovaPlugin {



    public static final String SERVICE_PATH = "couple/webClient-service";


    public interface PageLoadListener {
        void onPageStarted(String url);
        void onPageFinishedLoading(String url);
        boolean onOverrideUrlLoading(String url);
    }


    public static class WebClientService extends CordovaPlugin {

        private final PageLoadListener listener;

        public WebClientService(PageLoadListener listener) {
            this.listener = listener;
        }

        @Override
        public Object onMessage(String id, Object data) {

            if ("onPageStarted".equals(id)) {
                // The payload is cast to String, so a non-String payload for this id throws
                // ClassCastException.
                listener.onPageStarted((String) data);
            } else if ("onPageFinished".equals(id)) {
                listener.onPageFinishedLoading((String)data);
            }

            // The base class result is returned for every id, so the listener calls do not change
            // the reply.
            return super.onMessage(id, data);
        }

        @Override
        public boolean onOverrideUrlLoading(String url) {
            return listener.onOverrideUrlLoading(url);
        }
    }

}
