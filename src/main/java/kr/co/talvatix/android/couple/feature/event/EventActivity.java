/*
 * Shows an event web page in the Cordova web view and serves the page's calls through six plugin
 * services, each given this activity as its handler. Handlers that receive a CallbackContext
 * answer through it with status OK. Message sending goes to the injected presenter, which replies
 * itself. Saving an image waits on the storage permission: saveImage keeps the url in
 * pendingImageUrl, and onRequestPermissionsResult uses it and clears it. Share calls hand their
 * text to SNSShareApps and send no reply.
 */
package kr.co.talvatix.android.couple.feature.event;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleCordovaActivity;
import kr.co.talvatix.android.couple.feature.common.CommonUtils;
import kr.co.talvatix.android.couple.feature.common.CommonWebActivity;
import kr.co.talvatix.android.couple.utils.CoupleImageUtils;
import kr.co.talvatix.android.couple.utils.PermissionUtils;
import kr.co.talvatix.android.couple.utils.SNSShareApps;
import kr.co.talvatix.android.couple.utils.image.CoupleLogAggregator;
import kr.co.talvatix.android.libs.PackageUtils;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;

/**
 * An event page ("extra_web_url", titled "extra_web_title") in the Cordova web view, with the
 * event plugins its page calls.
 */
public class EventActivity extends CoupleCordovaActivity implements EventCordovas.EventActionHandler {

    public static final String EXTRA_WEB_URL = "extra_web_url";
    public static final String EXTRA_WEB_TITLE = "extra_web_title";

    /**
     * Set by the EventComponent injection at the start of onCreate; only sendMessages uses it.
     */
    EventContract.Presenter presenter;

    /**
     * Url of the image waiting on the storage permission; set by saveImage, read and cleared in
     * onRequestPermissionsResult.
     */
    private String pendingImageUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so presenter is set before any page call can reach
        // sendMessages; the new EventModule wraps this activity's lifecycle().
        CoupleApplication.get(this).getAppComponent().plus(new EventModule(lifecycle())).inject(this);
        super.onCreate(savedInstanceState);

        // All six services are registered before init() and before the page is loaded at the end
        // of onCreate.
        addService(EventCordovas.LOGGING_SERVICE_PATH, new EventCordovas.LoggingService(this));
        addService(EventCordovas.CONTENT_SERVICE_PATH, new EventCordovas.ContentService(this));
        addService(EventCordovas.BETWEEN_SERVICE_PATH, new EventCordovas.BetweenService(this));
        addService(EventCordovas.SYSTEM_SERVICE_PATH, new EventCordovas.SystemService(this));
        addService(EventCordovas.LINK_SERVICE_PATH, new EventCordovas.LinkService(this));
        addService(EventCordovas.SHARE_SERVICE_PATH, new EventCordovas.ShareService(this));
        init();

        // With no title extra the action bar gets a null title.
        getSupportActionBar().setTitle(getIntent().getStringExtra(EXTRA_WEB_TITLE));
        loadUrl(getIntent().getStringExtra(EXTRA_WEB_URL));
    }

    @Override
    public void log(String action, String logToken, String label) {
        // Only the action and the label are passed to the aggregator.
        CoupleLogAggregator.logEventWithParam(action, label);
    }

    @Override
    public void saveImage(String url, String message, CallbackContext callbackContext) {
        // Overwrites any url still waiting from an earlier call.
        pendingImageUrl = url;
        // Request code 1 ties this request to the matching branch in onRequestPermissionsResult,
        // where the save happens.
        runOnUiThread(() -> PermissionUtils.checkSelfPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1, null, null));
        // The page is told true at once, before the permission answer or the save.
        callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, true));
    }

    @Override
    public void sendMessages(String messages, CallbackContext callbackContext) {
        // The presenter sends the reply once the batch is sent or has failed.
        presenter.sendMessages(messages, callbackContext);
    }

    @Override
    public void isAppInstalled(String packageId, CallbackContext callbackContext) {
        // Replies OK with true or false, depending on whether the package is on the device.
        callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, PackageUtils.isPackageInstalled(this, packageId)));
    }

    @Override
    public void downloadApp(String packageId, CallbackContext callbackContext) {
        // Opens the store page built from packageId, then replies true.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(CommonUtils.createMarketUriString(packageId))));
        callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, true));
    }

    /**
     * The page's link service opens this url in the app's web screen.
     */
    @Override
    public void modal(String url, CallbackContext callbackContext) {
        startActivity(new Intent(this, CommonWebActivity.class).putExtra(CommonWebActivity.EXTRA_WEB_URL, url));
        callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, true));
    }

    /**
     * The page's link service passes the url first, then its message.
     */
    @Override
    public void external(String url, String message, CallbackContext callbackContext) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, true));
    }

    @Override
    public void shareFacebook(String content, String url, String fallback) {
        // Content "Hi" with url "u" shares "Hi", a newline and "u"; a null url shares "Hi" alone.
        SNSShareApps.shareFacebook(this, url == null ? content : content + "\n" + url);
    }

    @Override
    public void shareTwitter(String content, String hashtags, String fallback) {
        // Content "Hi" with hashtags "#a" shares "Hi #a"; null hashtags share the content alone.
        SNSShareApps.shareTwitter(this, hashtags == null ? content : content + " " + hashtags);
    }

    @Override
    public void shareWhatsapp(String content) {
        SNSShareApps.shareWhatsApp(this, content);
    }

    @Override
    public void shareLine(String content) {
        SNSShareApps.shareLine(this, content);
    }

    @Override
    public void shareSMS(String content) {
        SNSShareApps.shareSMS(this, content);
    }

    @Override
    public void shareEmail(String content, String recipients, String title) {
        // SNSShareApps takes the title before the content.
        SNSShareApps.shareEmail(this, title, content);
    }

    @Override
    public void shareKakaoButton(String text, String imageSrc, String imageWidth, String imageHeight, String webButtonText, String webButtonUrl) {
        // Only the image source is set on the CImage.
        CImage image = new CImage();
        image.setSource(imageSrc);
        SNSShareApps.shareKakaoTalkWebButton(this, text, webButtonText, webButtonUrl, image);
    }

    @Override
    public void shareInstagram(String imageUrl) {
        // Sends the url as plain text with ACTION_SEND, limited to the one package set on the
        // intent.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, imageUrl).setPackage("com.instagram.android");
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // When that package has no matching activity, its store page opens instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(CommonUtils.createMarketUriString("com.instagram.android"))));
        }
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1, from saveImage, is acted on.
        if (requestCode == 1) {
            if (PermissionUtils.checkGrantResult(grantResults)) {
                CoupleImageUtils.saveImage(this, pendingImageUrl);
            } else {
                PermissionUtils.showDeniedMessage(this, permissions, grantResults, null);
            }
        }
        // Cleared after any result, so a pending url is saved at most once.
        pendingImageUrl = null;
    }
}
