/*
 * Defines the native services that the gift shop page calls through Cordova, and routes each
 * action to a ShopCallbacks implementation. Each service is a CordovaPlugin whose execute matches
 * the action name, reads string options from the first argument object, calls the listener and
 * returns true. An unknown action returns false, which Cordova reports to the page as an invalid
 * action. The path constants are the names under which the activity registers these services.
 */
package kr.co.talvatix.android.couple.feature.integratedgiftshop;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class IntegratedGiftShopCordovas {

    public static final String GIFT_SHOP_V2_WINDOW_SERVICE_PATH = "gift-shop-v2/WindowService";
    public static final String GIFT_SHOP_LINK_SERVICE = "gift-shop-v2/LinkService";
    public static final String GIFT_SHOP_MESSAGE_SERVICE = "gift-shop-v2/MessageService";
    public static final String GIFT_SHOP_RESOURCE_SERVICE = "gift-shop-v2/ResourceService";

    /**
     * Reads key from the JSON object at args[0]; an absent key yields null. An empty args array,
     * or a first element that is not an object, throws JSONException out of execute.
     */
    static String getStringParam(JSONArray args, String key) throws JSONException {
        JSONObject options = args.getJSONObject(0);
        if (options.has(key)) {
            return options.getString(key);
        }
        return null;
    }


    /**
     * The hosting activity implements these methods, and each of its implementations answers the
     * page through the CallbackContext it is given.
     */
    public interface ShopCallbacks {
        void close(CallbackContext callbackContext);
        void reopen(String deeplinkURI, CallbackContext callbackContext);
        void openChatRoom(CallbackContext callbackContext);
        void sendMessage(String messages, CallbackContext callbackContext);
        void saveImage(String url, String promptMessage, CallbackContext callbackContext);
        void redirectWithOutBack(String url, CallbackContext callbackContext);
        void redirectWithBack(String url, CallbackContext callbackContext);
    }


    /**
     * Handles close, reopen and openChatRoom. reopen takes its deep link from the scheme option,
     * which is null when that option is absent.
     */
    public static class WindowService extends CordovaPlugin {

        private ShopCallbacks listener;

        public WindowService(ShopCallbacks listener) {
            this.listener = listener;
        }

        @Override
        public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
            if (action.equals("close")) {
                listener.close(callbackContext);
                return true;
            } else if(action.equals("reopen")) {
                String deeplinkURI = getStringParam(args, "scheme");
                listener.reopen(deeplinkURI, callbackContext);
                return true;
            } else if(action.equals("openChatRoom")) {
                listener.openChatRoom(callbackContext);
                return true;
            }
            return false;
        }
    }


    public static class LinkService extends CordovaPlugin {

        private ShopCallbacks listener;

        public LinkService(ShopCallbacks listener) {
            this.listener = listener;
        }

        @Override
        public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
            // Both redirect actions read the url option. An exception thrown by the listener call
            // is printed and returned to the page as an error, but the action still counts as
            // handled.
            if (action.equals("redirectWithOutBack")) {
                String url = getStringParam(args, "url");
                try {
                    listener.redirectWithOutBack(url, callbackContext);
                } catch (Exception e) {
                    e.printStackTrace();
                    callbackContext.error(e.getMessage());
                }
                return true;
            } else if (action.equals("redirectWithBack")) {
                String url = getStringParam(args, "url");
                try {
                    listener.redirectWithBack(url, callbackContext);
                } catch (Exception e) {
                    e.printStackTrace();
                    callbackContext.error(e.getMessage());
                }
                return true;
            }

            return false;
        }
    }

    /**
     * Handles sendMessage, passing the messages option through as a raw JSON string for the
     * listener to parse.
     */
    public static class MessageService extends CordovaPlugin {

        private ShopCallbacks listener;

        public MessageService(ShopCallbacks listener) {
            this.listener = listener;
        }

        @Override
        public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
            if (action.equals("sendMessage")) {
                String messages = getStringParam(args, "messages");
                try {
                    listener.sendMessage(messages, callbackContext);
                } catch (Exception e) {
                    e.printStackTrace();
                    callbackContext.error(e.getMessage());
                }
                return true;
            }
            return false;
        }
    }

    public static class ResourceService extends CordovaPlugin {

        private ShopCallbacks listener;

        public ResourceService(ShopCallbacks listener) {
            this.listener = listener;
        }

        @Override
        public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
            // The message option is read as the prompt alongside url; either one is null when
            // absent, and errors from the listener go back to the page as an error result.
            if (action.equals("saveImage")) {
                String url = getStringParam(args, "url");
                String promptMessage = getStringParam(args, "message");

                try {
                    listener.saveImage(url, promptMessage, callbackContext);
                } catch (Exception e) {
                    e.printStackTrace();
                    callbackContext.error(e.getMessage());
                }
                return true;
            }
            return false;
        }
    }
}
