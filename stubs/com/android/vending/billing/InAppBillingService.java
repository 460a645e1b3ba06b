/*
 * Stand-in for the Play Store's billing service (com.android.vending's
 * "com.android.vending.billing.InAppBillingService.BIND" service), which the Play Billing library
 * binds to; not the store. It answers the calls the premium screens make: billing is supported,
 * the details of the products put in its catalogue, the purchases the account holds, consuming and
 * acknowledging them, a purchase of a product the account holds answered as already owned, and
 * every other purchase answered as cancelled by the user, so nothing is ever paid for, unless a
 * test pays itself (approvePayment, then completePurchase for the store's purchase screen) or puts
 * a purchase made before in the account (addOwnedPurchase). Written from the library's calls, not
 * from the store.
 */
package com.android.vending.billing;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InAppBillingService extends Binder {

    public static final String DESCRIPTOR = "com.android.vending.billing.IInAppBillingService";

    private static final int IS_BILLING_SUPPORTED = 1;
    private static final int GET_SKU_DETAILS = 2;
    private static final int GET_PURCHASES = 4;
    private static final int GET_BUY_INTENT_EXTRA_PARAMS = 8;
    private static final int IS_BILLING_SUPPORTED_EXTRA_PARAMS = 10;
    private static final int GET_PURCHASES_EXTRA_PARAMS = 11;
    private static final int CONSUME_PURCHASE_EXTRA_PARAMS = 12;
    private static final int GET_SKU_DETAILS_EXTRA_PARAMS = 901;
    private static final int ACKNOWLEDGE_PURCHASE_EXTRA_PARAMS = 902;

    private static final int RESULT_OK = 0;
    private static final int RESULT_USER_CANCELED = 1;
    private static final int RESULT_ITEM_ALREADY_OWNED = 7;
    private static final int RESULT_ITEM_NOT_OWNED = 8;

    /** The store's products, by product id, as the store describes them. */
    private final Map<String, JSONObject> products = new LinkedHashMap<>();

    /** The products the app asked to buy, in order. */
    public final List<String> buyRequests = new ArrayList<>();

    /** The purchases the account holds, by purchase token, as the store describes them. */
    private final Map<String, JSONObject> purchases = new LinkedHashMap<>();

    /** The purchase tokens the app consumed and acknowledged. */
    public final List<String> consumed = new ArrayList<>();
    public final List<String> acknowledged = new ArrayList<>();

    private final Context context;
    private boolean paymentApproved;
    private String buying;

    public InAppBillingService(Context context) {
        this.context = context;
    }

    /**
     * The user will pay for the next purchase asked for: the store opens its purchase screen
     * instead of answering cancelled.
     */
    public void approvePayment() {
        paymentApproved = true;
    }

    /**
     * The store's purchase screen, paid: the product asked for becomes the account's purchase, and
     * the screen's result says so.
     */
    public Intent completePurchase() {
        JSONObject purchase = addOwnedPurchase(buying);
        buying = null;
        return new Intent()
                .putExtra("RESPONSE_CODE", RESULT_OK)
                .putExtra("INAPP_PURCHASE_DATA", purchase.toString())
                .putExtra("INAPP_DATA_SIGNATURE", signature(purchase));
    }

    /** A purchase of the product the account made before (on this or another device). */
    public JSONObject addOwnedPurchase(String productId) {
        try {
            int n = purchases.size() + 1;
            JSONObject purchase = new JSONObject()
                    .put("orderId", "GPA.0000-" + n)
                    .put("packageName", context.getPackageName())
                    .put("productId", productId)
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", "token-" + n + "-" + productId)
                    .put("quantity", 1)
                    .put("acknowledged", false);
            purchases.put(purchase.getString("purchaseToken"), purchase);
            return purchase;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void addProduct(String productId, String type, String price, long priceAmountMicros) {
        try {
            products.put(productId, new JSONObject()
                    .put("productId", productId)
                    .put("type", type)
                    .put("price", price)
                    .put("price_amount_micros", priceAmountMicros)
                    .put("price_currency_code", "USD")
                    .put("title", productId)
                    .put("name", productId)
                    .put("description", productId));
            JSONObject offer = new JSONObject()
                    .put("formattedPrice", price)
                    .put("priceAmountMicros", priceAmountMicros)
                    .put("priceCurrencyCode", "USD")
                    .put("offerIdToken", productId + "-offer");
            if ("subs".equals(type)) {
                // a base plan renewed every month, at the product's price
                offer.put("billingPeriod", "P1M").put("recurrenceMode", 1);
                products.get(productId).put("subscriptionOfferDetails", new JSONArray().put(new JSONObject()
                        .put("basePlanId", productId + "-plan")
                        .put("offerIdToken", productId + "-offer")
                        .put("offerTags", new JSONArray())
                        .put("pricingPhases", new JSONArray().put(offer))));
            } else {
                products.get(productId).put("oneTimePurchaseOfferDetails", offer);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case IS_BILLING_SUPPORTED:
            case IS_BILLING_SUPPORTED_EXTRA_PARAMS:
                data.enforceInterface(DESCRIPTOR);
                reply.writeNoException();
                reply.writeInt(RESULT_OK);
                return true;
            case GET_SKU_DETAILS:
            case GET_SKU_DETAILS_EXTRA_PARAMS: {
                data.enforceInterface(DESCRIPTOR);
                data.readInt();
                data.readString();
                String type = data.readString();
                Bundle query = readBundle(data);
                ArrayList<String> details = new ArrayList<>();
                for (String productId : query.getStringArrayList("ITEM_ID_LIST")) {
                    JSONObject product = products.get(productId);
                    if (product != null && type.equals(product.optString("type"))) {
                        details.add(product.toString());
                    }
                }
                Bundle answer = new Bundle();
                answer.putInt("RESPONSE_CODE", RESULT_OK);
                answer.putStringArrayList("DETAILS_LIST", details);
                writeBundle(reply, answer);
                return true;
            }
            case GET_BUY_INTENT_EXTRA_PARAMS: {
                data.enforceInterface(DESCRIPTOR);
                data.readInt();
                data.readString();
                String productId = data.readString();
                buyRequests.add(productId);
                Bundle answer = new Bundle();
                if (owns(productId)) {
                    answer.putInt("RESPONSE_CODE", RESULT_ITEM_ALREADY_OWNED);
                } else if (paymentApproved) {
                    paymentApproved = false;
                    buying = productId;
                    answer.putInt("RESPONSE_CODE", RESULT_OK);
                    answer.putParcelable("BUY_INTENT", PendingIntent.getActivity(context, 0,
                            new Intent("com.android.vending.billing.PURCHASE").setPackage("com.android.vending"),
                            PendingIntent.FLAG_IMMUTABLE));
                } else {
                    answer.putInt("RESPONSE_CODE", RESULT_USER_CANCELED);
                }
                writeBundle(reply, answer);
                return true;
            }
            case GET_PURCHASES:
            case GET_PURCHASES_EXTRA_PARAMS: {
                data.enforceInterface(DESCRIPTOR);
                data.readInt();
                data.readString();
                String type = data.readString();
                ArrayList<String> productIds = new ArrayList<>();
                ArrayList<String> purchaseData = new ArrayList<>();
                ArrayList<String> signatures = new ArrayList<>();
                for (JSONObject purchase : purchases.values()) {
                    JSONObject product = products.get(purchase.optString("productId"));
                    if (product != null && type.equals(product.optString("type"))) {
                        productIds.add(purchase.optString("productId"));
                        purchaseData.add(purchase.toString());
                        signatures.add(signature(purchase));
                    }
                }
                Bundle answer = new Bundle();
                answer.putInt("RESPONSE_CODE", RESULT_OK);
                answer.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", productIds);
                answer.putStringArrayList("INAPP_PURCHASE_DATA_LIST", purchaseData);
                answer.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
                writeBundle(reply, answer);
                return true;
            }
            case CONSUME_PURCHASE_EXTRA_PARAMS:
            case ACKNOWLEDGE_PURCHASE_EXTRA_PARAMS: {
                data.enforceInterface(DESCRIPTOR);
                data.readInt();
                data.readString();
                String token = data.readString();
                Bundle answer = new Bundle();
                JSONObject purchase = purchases.get(token);
                if (purchase == null) {
                    answer.putInt("RESPONSE_CODE", RESULT_ITEM_NOT_OWNED);
                } else if (code == CONSUME_PURCHASE_EXTRA_PARAMS) {
                    purchases.remove(token);
                    consumed.add(token);
                    answer.putInt("RESPONSE_CODE", RESULT_OK);
                } else {
                    try {
                        purchase.put("acknowledged", true);
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                    acknowledged.add(token);
                    answer.putInt("RESPONSE_CODE", RESULT_OK);
                }
                writeBundle(reply, answer);
                return true;
            }
            default:
                return false;
        }
    }

    /** Whether the account holds a purchase of the product (the store sells it once). */
    private boolean owns(String productId) {
        for (JSONObject purchase : purchases.values()) {
            if (productId.equals(purchase.optString("productId"))) {
                return true;
            }
        }
        return false;
    }

    /** The store's signature of a purchase (the bank stand-in takes the purchase data as it is). */
    private static String signature(JSONObject purchase) {
        return "signed:" + purchase.optString("orderId");
    }

    private static Bundle readBundle(Parcel data) {
        return data.readInt() != 0 ? Bundle.CREATOR.createFromParcel(data) : new Bundle();
    }

    private static void writeBundle(Parcel reply, Bundle bundle) {
        reply.writeNoException();
        reply.writeInt(1);
        bundle.writeToParcel(reply, 0);
    }
}
