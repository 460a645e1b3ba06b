/*
 * Connects page scripts to the coupon shop activity through four Cordova plugins. Each plugin
 * holds a MobileCouponShopCordovaInterface handler and maps action names to its methods. Arguments
 * come from the first JSON object in the args array through getOptionalString, so a missing key
 * becomes null rather than an error. execute returns true for the actions a plugin knows and false
 * for any other. Results are sent by the handler through the CallbackContext, and four of the
 * seven actions also turn a handler exception into callbackContext.error with its message.
 */
package kr.co.talvatix.android.couple.feature.mobilecoupon;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class MobileCouponShopCordovas {

    /**
     * Implemented by the shop activity; each method must answer through the given CallbackContext.
     */
    public interface MobileCouponShopCordovaInterface {

        void closeWindow(CallbackContext callbackContext);

        void openChatRoom(CallbackContext callbackContext);

        void sendMessage(String messagesJSON,
                         CallbackContext callbackContext);

        void saveImage(String url, String message,
                       CallbackContext callbackContext);

        void redirectWithoutBack(String url, CallbackContext callbackContext);

        void redirectWithBack(String url, CallbackContext callbackContext);

        void openCardPurchase(String url, String fallbackUrl, String resumeUrl, CallbackContext callbackContext);
    }

    // Reads a named value from the first argument object, or null when absent
    static String getOptionalString(JSONArray array, String name)
            throws JSONException {
        // getJSONObject(0) throws JSONException when the array is empty or its first item is not
        // an object, and execute passes that exception on to Cordova.
        final JSONObject params = array.getJSONObject(0);
        final String string;
        if (params.has(name)) {
            string = params.getString(name);
        } else {
            string = null;
        }
        return string;
    }

    public static class LinkService extends CordovaPlugin {

        private MobileCouponShopCordovaInterface handler;

        public LinkService(MobileCouponShopCordovaInterface handler) {
            this.handler = handler;
        }

        @Override
        public boolean execute(String action, JSONArray args,
                               CallbackContext callbackContext) throws JSONException {

            // Scripts must send the action spelled "redirectWithOutBack" with a capital O; it is
            // routed to redirectWithoutBack.
            if (action.equals("redirectWithOutBack")) {
                String url = MobileCouponShopCordovas.getOptionalString(args, "url");
                try {
                    handler.redirectWithoutBack(url, callbackContext);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    callbackContext.error(ex.getMessage());
                }
                return true;
            } else if (action.equals("redirectWithBack")) {
                String url = MobileCouponShopCordovas.getOptionalString(args, "url");
                try {
                    handler.redirectWithBack(url, callbackContext);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    callbackContext.error(ex.getMessage());
                }
                return true;
            } else if (action.equals("cardPurchase")) {
                String url = MobileCouponShopCordovas.getOptionalString(args, "url");
                // The script key purchaseUrl becomes the fallback URL and infoUrl becomes the
                // resume URL. A handler exception here is only printed and no error callback is
                // sent.
                String fallbackUrl = MobileCouponShopCordovas.getOptionalString(args, "purchaseUrl");
                String resumeUrl = MobileCouponShopCordovas.getOptionalString(args, "infoUrl");
                try {
                    handler.openCardPurchase(url, fallbackUrl, resumeUrl, callbackContext);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                return true;
            }

            return false;
        }

    }

    public static class ResourceService extends CordovaPlugin {

        private MobileCouponShopCordovaInterface handler;

        public ResourceService(MobileCouponShopCordovaInterface handler) {
            this.handler = handler;
        }

        @Override
        public boolean execute(String action, JSONArray args,
                               CallbackContext callbackContext) throws JSONException {

            if (action.equals("saveImage")) {
                String url = MobileCouponShopCordovas.getOptionalString(args, "url");
                String message = MobileCouponShopCordovas.getOptionalString(args, "message");
                try {
                    handler.saveImage(url, message, callbackContext);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    callbackContext.error(ex.getMessage());
                }
                return true;
            }

            return false;
        }

    }

    public static class MessageService extends CordovaPlugin {

        private MobileCouponShopCordovaInterface handler;

        public MessageService(MobileCouponShopCordovaInterface handler) {
            this.handler = handler;
        }

        @Override
        public boolean execute(String action, JSONArray args,
                               CallbackContext callbackContext) throws JSONException {

            if (action.equals("sendMessage")) {
                String messagesJSON = MobileCouponShopCordovas.getOptionalString(args, "messages");
                try {
                    handler.sendMessage(messagesJSON, callbackContext);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    callbackContext.error(ex.getMessage());
                }
                return true;
            }

            return false;
        }

    }

    public static class WindowService extends CordovaPlugin {

        private MobileCouponShopCordovaInterface handler;

        public WindowService(MobileCouponShopCordovaInterface handler) {
            this.handler = handler;
        }

        @Override
        public boolean execute(String action, JSONArray args,
                               CallbackContext callbackContext) throws JSONException {

            if (action.equals("close")) {
                // There is no try block here; closeWindow and openChatRoom catch their own
                // exceptions and report false.
                handler.closeWindow(callbackContext);
                return true;
            } else if (action.equals("openChatRoom")) {
                handler.openChatRoom(callbackContext);
                return true;
            }

            return false;

        }

    }

}
