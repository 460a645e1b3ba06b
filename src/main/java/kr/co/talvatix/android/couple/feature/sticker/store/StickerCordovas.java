package kr.co.talvatix.android.couple.feature.sticker.store;

import com.bluelinelabs.logansquare.LoganSquare;

import java.io.IOException;

import kr.co.talvatix.android.couple.between.sticker.model.CPurchase;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

/**
 * Groups the Cordova plugin that lets store web content hand a purchase back for download.
 */
public abstract class StickerCordovas {

	public static final String STICKER_SERVICE_PATH = "StickerService";


	public interface DownloadListener {
		void download(CPurchase purchase);
	}


	/**
	 * Answers the "download" action by parsing the first argument as a CPurchase and passing it to
	 * the listener.
	 */
	public static class StickerService extends CordovaPlugin {

		private DownloadListener listener;

		public StickerService(DownloadListener listener) {
			this.listener = listener;
		}

		@Override
		public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {

			// Any other action returns false, which Cordova treats as an unknown action.
			if (action.equals("download")) {
				try {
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
}
