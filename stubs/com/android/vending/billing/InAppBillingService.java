/*
 * Stand-in for the Play Store's billing service (com.android.vending's
 * "com.android.vending.billing.InAppBillingService.BIND" service), which the Play Billing library
 * binds to; not the store. It answers the calls the premium screen makes: billing is supported,
 * the details of the products put in its catalogue, and every purchase answered as cancelled by
 * the user, so nothing is ever paid for. Written from the library's calls, not from the store.
 */
package com.android.vending.billing;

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
    private static final int GET_BUY_INTENT_EXTRA_PARAMS = 8;
    private static final int IS_BILLING_SUPPORTED_EXTRA_PARAMS = 10;
    private static final int GET_SKU_DETAILS_EXTRA_PARAMS = 901;

    private static final int RESULT_OK = 0;
    private static final int RESULT_USER_CANCELED = 1;

    /** The store's products, by product id, as the store describes them. */
    private final Map<String, JSONObject> products = new LinkedHashMap<>();

    /** The products the app asked to buy, in order. */
    public final List<String> buyRequests = new ArrayList<>();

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
                buyRequests.add(data.readString());
                Bundle answer = new Bundle();
                answer.putInt("RESPONSE_CODE", RESULT_USER_CANCELED);
                writeBundle(reply, answer);
                return true;
            }
            default:
                return false;
        }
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
