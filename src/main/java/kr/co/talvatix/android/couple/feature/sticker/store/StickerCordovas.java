package kr.co.talvatix.android.couple.feature.sticker.store;

import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;
import java.util.List;

import kr.co.talvatix.android.couple.between.sticker.model.CPurchase;
import kr.co.talvatix.between.sdk.service.sticker.model.CPaymentMethod;
import kr.co.talvatix.between.sdk.service.sticker.model.CPrecondition;
import kr.co.talvatix.serial.jackson.Jackson;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Groups the Cordova plugins through which store web content hands purchases back for download,
 * starts payments and asks about the apps a package needs.
 */
public abstract class StickerCordovas {

	public static final String STICKER_SERVICE_PATH = "StickerService";


	public interface DownloadListener {
		void download(CPurchase purchase);
	}


	/**
	 * The store screen's side of the plugins: purchases and payment methods the page hands over, and
	 * the preconditions (apps to install) it asks about.
	 */
	public interface StickerCordovaInterface {
		void onPurchase(kr.co.talvatix.between.sdk.service.sticker.model.CPurchase purchase);

		void onPaymentMethod(CPaymentMethod paymentMethod);

		void checkPackageInstalled(List<CPrecondition> preconditions, CallbackContext callbackContext) throws Exception;

		void openPackageLink(List<CPrecondition> preconditions, CallbackContext callbackContext) throws Exception;
	}


	/**
	 * Answers the "download" action by parsing the first argument as a CPurchase and passing it to
	 * the listener, or, for the store screen, as the SDK's CPurchase to its onPurchase.
	 */
	public static class StickerService extends CordovaPlugin {

		private DownloadListener listener;
		private StickerCordovaInterface cordovaInterface;

		public StickerService(DownloadListener listener) {
			this.listener = listener;
		}

		public StickerService(StickerCordovaInterface cordovaInterface) {
			this.cordovaInterface = cordovaInterface;
		}

		@Override
		public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {

			// Any other action returns false, which Cordova treats as an unknown action.
			if (action.equals("download")) {
				try {
					if (cordovaInterface != null) {
						cordovaInterface.onPurchase(Jackson.fromJson(args.getString(0), kr.co.talvatix.between.sdk.service.sticker.model.CPurchase.class));
						return true;
					}
					CPurchase purchase = LoganSquare.parse(args.getString(0), CPurchase.class);
					listener.download(purchase);
				} catch (IOException e) {
					e.printStackTrace();
				}

				return true;
			}

			return false;
		}
	}


	/**
	 * Answers the "purchase" action: the first argument is the payment method the user picked.
	 */
	public static class PurchaseService extends CordovaPlugin {

		private final StickerCordovaInterface cordovaInterface;

		public PurchaseService(StickerCordovaInterface cordovaInterface) {
			this.cordovaInterface = cordovaInterface;
		}

		@Override
		public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
			if (action.equals("purchase")) {
				try {
					cordovaInterface.onPaymentMethod(Jackson.fromJson(args.getString(0), CPaymentMethod.class));
				} catch (IOException e) {
					e.printStackTrace();
				}
				return true;
			}
			return false;
		}
	}


	/**
	 * Answers "checkPackageInstalled" and "openPackageLink": the first argument is the list of the
	 * package's preconditions; the screen answers through the callback context.
	 */
	public static class PreconditionService extends CordovaPlugin {

		private final StickerCordovaInterface cordovaInterface;

		public PreconditionService(StickerCordovaInterface cordovaInterface) {
			this.cordovaInterface = cordovaInterface;
		}

		@Override
		public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
			if (!action.equals("checkPackageInstalled") && !action.equals("openPackageLink")) {
				return false;
			}
			try {
				List<CPrecondition> preconditions = Jackson.fromJson(args.getString(0), Jackson.typeOf(List.class, CPrecondition.class));
				if (action.equals("checkPackageInstalled")) {
					cordovaInterface.checkPackageInstalled(preconditions, callbackContext);
				} else {
					cordovaInterface.openPackageLink(preconditions, callbackContext);
				}
			} catch (Exception e) {
				callbackContext.error(e.getMessage());
			}
			return true;
		}
	}
}
