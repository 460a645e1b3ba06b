/*
 * Hosts the sticker store page in a Cordova web view and carries out the native side of the page's
 * requests through three registered services: buying, saving purchased stickers, and checking for
 * or opening required apps. A paid choice goes through the in-app billing helper. Its signed
 * result is added to a receipt, which the controller submits. The purchases the server returns are
 * then saved on a background thread, and the download screen is started. A StickerTransaction
 * guards the receipt and save steps, so a second call to either step is dropped while one is
 * running, and one progress dialog stays up while either step runs.
 */
package kr.co.talvatix.android.couple.feature.sticker.store;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.google.common.collect.Lists;

import java.util.List;

import kr.co.talvatix.android.concurrent.AsyncExecutor;
import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.billing.util.IabHelper;
import kr.co.talvatix.android.couple.billing.util.IabResult;
import kr.co.talvatix.android.couple.billing.util.Purchase;
import kr.co.talvatix.android.couple.between.bank.model.CGooglePlayStoreReceipt;
import kr.co.talvatix.android.couple.controller.CAPIControllerFuture;
import kr.co.talvatix.android.couple.controller.CControllerResult;
import kr.co.talvatix.android.couple.feature.CoupleCordovaActivity;
import kr.co.talvatix.android.couple.feature.more.preference.PreferenceStickerActivity;
import kr.co.talvatix.android.couple.feature.sticker.StickerCallbacks;
import kr.co.talvatix.android.couple.feature.sticker.StickerController;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;
import kr.co.talvatix.android.couple.widget.CoupleAlertDialog;
import kr.co.talvatix.android.libs.PackageUtils;
import kr.co.talvatix.between.sdk.service.sticker.StickerResponseCallback;
import kr.co.talvatix.between.sdk.service.sticker.model.CPayment;
import kr.co.talvatix.between.sdk.service.sticker.model.CPaymentMethod;
import kr.co.talvatix.between.sdk.service.sticker.model.CPrecondition;
import kr.co.talvatix.between.sdk.service.sticker.model.CPurchase;
import kr.co.talvatix.between.sdk.service.sticker.model.CPurchases;
import kr.co.talvatix.between.sdk.service.sticker.model.CReceipt;
import kr.co.talvatix.between.sdk.service.sticker.model.CReceipts;
import kr.co.talvatix.between.sdk.service.sticker.protocol.StickerResponse;
import kr.co.talvatix.between.sdk.service.sticker.protocol.StickerResult;
import kr.co.talvatix.concurrent.CompleteCallback;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaWebViewClient;
import org.apache.cordova.LOG;
import org.apache.cordova.PluginResult;
import org.apache.cordova.engine.SystemWebView;

public class StickerStoreActivity extends CoupleCordovaActivity implements StickerCordovas.StickerCordovaInterface {
    /**
     * The store tab to open, e.g. "TAB_NAME_EVENT".
     */
    public static final String EXTRA_REDIRECT_TAB = "kr.co.talvatix.android.couple.sticker.store.StickerStoreActivity.EXTRA_REDIRECT_TAB";

    private StickerController stickerController;
    /**
     * Shared by submitReceipt and saveStickers. Its in-progress flags and its single progress
     * dialog span both steps for the life of this activity.
     */
    private StickerTransaction transaction;
    /**
     * Created and set up in onCreate, then disposed and set to null in onDestroy.
     */
    private IabHelper iabHelper;
    /**
     * Becomes true only when the asynchronous setup in onCreate reports success. Until then a
     * Google purchase shows the unavailable dialog instead of starting.
     */
    private boolean billingReady = false;
    /**
     * The first page to load: the URI extra from the intent, or else a URI built from the packages
     * path and the optional tab extra.
     */
    private Uri requestedUri;
    private CordovaWebViewClient cordovaWebViewClient;
    private MenuItem moreMenuItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set url, timeout
        this.preferences.set("errorUrl", "file:///android_asset/service_not_available.html");
        // Five minutes in milliseconds: 1000 * 60 * 5 = 300000.
        this.preferences.set("loadUrlTimeoutValue", 1000 * 60 * 5);

        stickerController = new StickerController(Component.get().stateCtx());
        requestedUri = getIntent().getParcelableExtra("kr.co.talvatix.android.couple.sticker.store.StickerStoreActivity.EXTRA_REQUESTED_URI");
        // A URI supplied by the caller takes precedence; the tab extra is read only when no URI
        // was given.
        if (requestedUri == null) {
            requestedUri = StickerStoreUrls.build(this, "/views/packages", getIntent().getStringExtra(EXTRA_REDIRECT_TAB));
        }

        // Set hooks
        this.addService("StickerService", new StickerCordovas.StickerService(this));
        this.addService("PurchaseService", new StickerCordovas.PurchaseService(this));
        this.addService("PreconditionService", new StickerCordovas.PreconditionService(this));
        init();
        // The subclass calls the base handlers first, then sets the inherited pageLoaded flag on
        // finish and forwards page start and finish to the activity's hooks.
        cordovaWebViewClient = new CordovaWebViewClient(cordovaInterface, getCordovaWebView()) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                onWebPageStarted();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                pageLoaded = true;
                onWebPageFinished();
            }
        };
        // The cache is cleared so the store page is not served from cache. The client is set
        // before loadUrl, so the first page's start and finish also reach the hooks.
        getCordovaWebView().clearCache(true);
        ((SystemWebView) getCordovaWebView().getView()).setWebViewClient(cordovaWebViewClient);

        getCordovaWebView().loadUrl(requestedUri.toString());
        // The back key leaves the activity only while the errorUrl page is showing. Otherwise the
        // listener returns false and the web view handles back itself.
        getCordovaWebView().getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    String url = getCordovaWebView().getUrl();
                    if (url != null && url.equals("file:///android_asset/service_not_available.html")) {
                        finish();
                        return true;
                    }
                }
                return false;
            }
        });

        // Set toolbar
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        this.getSupportActionBar().setDisplayShowHomeEnabled(false);
        this.getSupportActionBar().setDisplayUseLogoEnabled(false);
        this.getSupportActionBar().setDisplayShowCustomEnabled(true);
        ((ThemeToolbarContent) this.findViewById(R.id.actionbar_content)).setTitle(R.string.store_title);
        ((ThemeToolbarContent) this.findViewById(R.id.actionbar_content)).getUpButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        transaction = new StickerTransaction();
        iabHelper = new IabHelper(context, "YOUR_BASE64_ENCODED_PUBLIC_KEY");
        iabHelper.enableDebugLogging(PackageUtils.isDebugMode(), "StickerStore");
        // Setup finishes asynchronously. A failure is only logged, which leaves billingReady
        // false.
        iabHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            @Override
            public void onIabSetupFinished(IabResult result) {
                if (result.isSuccess()) {
                    billingReady = true;
                } else {
                    Log.e("StickerStore", String.format("%d, %s", result.getResponse(), result.getMessage()));
                }
            }
        });
        stickerController.prepare();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = this.getMenuInflater();
        inflater.inflate(R.menu.widget_overflow_menu_storebackground, menu);

        this.moreMenuItem = menu.findItem(R.id.more);
        setupMoreMenuItem(this.moreMenuItem);

        MenuItem itemClose = menu.findItem(R.id.action_close);
        // The close action is handled through a click listener on its action view, and it finishes
        // the store.
        MenuItemCompat.getActionView(itemClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Because the helper is set to null after dispose, it is released only once.
        if (iabHelper != null) {
            iabHelper.dispose();
            iabHelper = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Pass on the activity result to the helper for handling
        if (iabHelper.handleActivityResult(requestCode, resultCode, data)) {
            LOG.d("StickerStore", "onActivityResult handled by IABUtil.");
            return;
        }

        switch (requestCode) {
            // Returned from the sticker set download screen
            case 10000: {
                // A successful return from the download screen closes the store. Any other result
                // keeps the store open and passes the result on to super.
                if (resultCode == Activity.RESULT_OK) {
                    finish();
                    return;
                }
                break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onPurchase(CPurchase purchase) {
        // Wraps the single purchase from the page so it follows the same save-then-download path
        // as purchases returned by a receipt.
        CPurchases purchases = new CPurchases();
        purchases.setData(Lists.newArrayList(purchase));
        saveStickers(purchases);
    }

    @Override
    public void onPaymentMethod(CPaymentMethod paymentMethod) {
        // Parse caller's data
        CPayment payment = paymentMethod.getPayment();
        // The receipt is built before the switch, so the free branch and the billing branch submit
        // the same object. The billing branch attaches the signed purchase data to it later.
        final CReceipt receipt = CReceipt.create(payment, paymentMethod.getPackageOptionId());

        switch (payment) {
            case NONE:
                // Case of Free Item
                submitReceipt(receipt);
                break;
            case GOOGLE_IN_APP_BILLING:
                // Billing has to be set up before a purchase can start
                if (!billingReady) {
                    showBillingUnavailableDialog();
                    return;
                }

                try {
                    String productId = paymentMethod.getGoogleInAppBilling().getProductId();
                    // Google play purchase
                    iabHelper.launchPurchaseFlow(this, productId, 10001, new IabHelper.OnIabPurchaseFinishedListener() {
                        @Override
                        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
                            LOG.d("StickerStore", "Purchase finished: " + result + ", purchase: "
                                    + purchase);
                            switch (result.getResponse()) {
                                // Purchased, or already owned
                                case 0 :
                                case 7 : {
                                    String stickerId = purchase.getSku();
                                    String token = purchase.getToken();
                                    LOG.d("StickerStore", "Purchase successful.");
                                    LOG.d("StickerStore", String.format("stickerId:%s token:%s", stickerId, token));

                                    // The original JSON and the signature from the purchase are
                                    // attached to the receipt for the server.
                                    CGooglePlayStoreReceipt googleInAppBilling = new CGooglePlayStoreReceipt();
                                    googleInAppBilling.setData(purchase.getOriginalJson());
                                    googleInAppBilling.setSignature(purchase.getSignature());

                                    receipt.setGoogleInAppBilling(googleInAppBilling);
                                    submitReceipt(receipt);
                                    break;
                                }
                                // Any other response is only logged, and no receipt is submitted.
                                default : {
                                    LOG.d("StickerStore", "Error purchasing: " + result);
                                }
                            }
                        }
                    });
                } catch (Exception e) {
                    // If launching the flow throws, the exception is logged and the purchase goes
                    // no further.
                    Log.e("StickerStore", "alread owned", e);
                }

                break;
            // Other payment kinds are ignored.
            default:
                break;
        }
    }

    /**
     * The dialog's one button closes the store.
     */
    private void showBillingUnavailableDialog() {
        CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(context);
        builder.setTitle(R.string.store_general_error_alert_title);
        builder.setMessage(R.string.store_service_unavailable);
        builder.setPositiveButton(R.string.close, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.show();
    }

    /**
     * Runs only when no save is already in progress. A call made during a save returns at once,
     * and its purchases are not saved.
     */
    private void saveStickers(final CPurchases purchases) {
        // Try to save
        if (transaction.beginSave(context)) {
            // Save purchases
            AsyncExecutor.execute(() -> StickerSaveTask.create(purchases.getData()).call()).addCompleteCallback(new CompleteCallback<Boolean>() {
                @Override
                public void onComplete(Boolean result) {
                    if (result) {
                        Intent intent = StickerSetDownloadActivity.createIntent(context, purchases);
                        startActivityForResult(intent, 10000);
                    } else {
                        Toast.makeText(context, "Sticker Save Failed", Toast.LENGTH_LONG).show();
                    }
                    // Close save dialog after finishing
                    transaction.completeSave();
                }
            });
        }
    }

    /**
     * Follows the same rule as saveStickers: a receipt sent while another is pending is dropped.
     */
    private void submitReceipt(final CReceipt receipt) {
        // Wrap the receipt in a list for stickerController
        final CReceipts receipts = CReceipts.create(receipt);
        // Try to submit the receipt
        if (transaction.beginReceipt(context)) {
            // Error, exception and success handlers are added as separate callbacks. The last
            // callback ends the receipt step without looking at the result.
            CAPIControllerFuture request = stickerController.submitReceipts(receipts.getData(), true, true);
            request.addCallback(StickerCallbacks.errorCallback(new StickerErrorHandler<StickerResponse>(context)));
            request.addCallback(StickerCallbacks.exceptionCallback(new BetweenClientExceptionHandler(context)));
            request.addCallback(StickerCallbacks.successCallback(new StickerResponseCallback() {
                @Override
                public void onResponse(StickerResponse response) {
                    // The server's answer holds receipts, and the purchases from each one are
                    // merged, skipping receipts that have none. For example, receipts with 2
                    // purchases, none, and 1 purchase give a list of 3 to save.
                    List<CReceipt> resultReceipts = ((CReceipts) ((StickerResult) response.getResult()).getResult()).getData();
                    List<CPurchase> resultPurchases = Lists.newArrayList();
                    for (CReceipt rc : resultReceipts) {
                        if (rc.getPurchases() != null) {
                            resultPurchases.addAll(rc.getPurchases());
                        }
                    }
                    // Wrap list
                    CPurchases purchases = new CPurchases();
                    // If the save begins before the receipt step ends, the shared dialog stays up
                    // until both steps have completed.
                    purchases.setData(resultPurchases);
                    // Save purchases
                    saveStickers(purchases);
                }
            }));
            request.addCallback(new CompleteCallback<CControllerResult>() {
                @Override
                public void onComplete(CControllerResult result) {
                    // Close receipt dialog after finishing
                    transaction.completeReceipt();
                }
            });
        }
    }

    @Override
    public void checkPackageInstalled(List<CPrecondition> preconditions, CallbackContext callbackContext) throws Exception {
        // Only the first precondition is checked, and only when its type is DOWNLOAD. For an empty
        // list or any other type, no plugin result is sent.
        if (preconditions.size() > 0) {
            CPrecondition firstPrecondition = preconditions.get(0);
            switch (firstPrecondition.getType()) {
                case DOWNLOAD:
                    // The page receives true or false for whether that package is installed.
                    String packageName = firstPrecondition.getDownload().getGoogleDownload().getPackage();
                    boolean installed = PackageUtils.isPackageInstalled(context, packageName);
                    callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, installed));
                    break;
            }
        }
    }

    @Override
    public void openPackageLink(List<CPrecondition> preconditions, CallbackContext callbackContext) throws Exception {
        // As in checkPackageInstalled, only a first precondition of type DOWNLOAD counts. Its link
        // is opened with ACTION_VIEW, and callbackContext is sent no result.
        if (preconditions.size() > 0) {
            CPrecondition firstPrecondition = preconditions.get(0);
            switch (firstPrecondition.getType()) {
                case DOWNLOAD:
                    String link = firstPrecondition.getDownload().getGoogleDownload().getLink();
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
                    break;
            }
        }
    }

    /**
     * The "more" item opens the sticker settings, where the purchased sets are managed.
     */
    private void setupMoreMenuItem(MenuItem item) {
        item.setOnMenuItemClickListener(menuItem -> {
            startActivity(new Intent(this, PreferenceStickerActivity.class));
            return true;
        });
    }
}
