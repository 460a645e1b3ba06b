package com.ironsource.adqualitysdk.sdk.internal;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.safedk.android.internal.partials.IronSourceNetworkBridge;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class ScriptBridgeObject extends BaseBridgeObject implements CommandHandler {

    public static final String FALLBACK_TAG = StringFog.decrypt("", "");
    public static final String SET_REQUEST_ID = StringFog.decrypt("", "");
    public static final String GET_REQUEST_ID = StringFog.decrypt("", "");
    public static final String SET_TRACKING_URL = StringFog.decrypt("", "");
    public static final String GET_TRACKING_URL = StringFog.decrypt("", "");
    public static final String SET_AD_CONTENT = StringFog.decrypt("", "");
    public static final String GET_AD_CONTENT = StringFog.decrypt("", "");
    public static final String SET_CLICK_URL = StringFog.decrypt("", "");
    public static final String GET_CLICK_URL = StringFog.decrypt("", "");
    public static final String SET_USER_AGENT = StringFog.decrypt("", "");
    public static final String GET_USER_AGENT = StringFog.decrypt("", "");
    public static final String SET_APP_VERSION = StringFog.decrypt("", "");
    public static final String GET_APP_VERSION = StringFog.decrypt("", "");
    public static final String SET_CAMPAIGN = StringFog.decrypt("", "");
    public static final String GET_CAMPAIGN = StringFog.decrypt("", "");
    public static final String SET_PLACEMENT = StringFog.decrypt("", "");
    public static final String GET_PLACEMENT = StringFog.decrypt("", "");
    public static final String SET_AD_UNIT_ID = StringFog.decrypt("", "");
    public static final String GET_AD_UNIT_ID = StringFog.decrypt("", "");
    public static final String SET_DEVICE_ID = StringFog.decrypt("", "");
    public static final String GET_DEVICE_ID = StringFog.decrypt("", "");
    public static final String SET_SESSION_ID = StringFog.decrypt("", "");
    public static final String GET_SESSION_ID = StringFog.decrypt("", "");
    public static final String SET_WEB_VIEW_URL = StringFog.decrypt("", "");
    public static final String GET_WEB_VIEW_URL = StringFog.decrypt("", "");
    public static final String TO_JSON = StringFog.decrypt("", "");

    public String requestId;
    public String trackingUrl;
    public String clickUrl;
    public String adContent;
    public String userAgent;
    public String appVersion;
    public String campaign;
    public String placement;
    public String adUnitId;
    public String deviceId;
    public String sessionId;
    public String webViewUrl;

    public final JSONObject toJson() {
        JSONObject object = IronSourceNetworkBridge.jsonObjectInit();
        try {
            object.putOpt(BridgeKeys.REQUEST_ID, requestId);
            object.putOpt(BridgeKeys.TRACKING_URL, trackingUrl);
            object.putOpt(BridgeKeys.CLICK_URL, clickUrl);
            object.putOpt(BridgeKeys.AD_CONTENT, adContent);
            object.putOpt(BridgeKeys.USER_AGENT, userAgent);
            object.putOpt(BridgeKeys.APP_VERSION, appVersion);
            object.putOpt(BridgeKeys.CAMPAIGN, campaign);
            object.putOpt(BridgeKeys.PLACEMENT, placement);
            object.putOpt(BridgeKeys.AD_UNIT_ID, adUnitId);
            object.putOpt(BridgeKeys.DEVICE_ID, deviceId);
            object.putOpt(BridgeKeys.SESSION_ID, sessionId);
            object.putOpt(BridgeKeys.WEB_VIEW_URL, webViewUrl);
        } catch (JSONException ignored) { }
        return object;
    }

    @Override
    public final Object invoke(Request request, String method, ArrayList arguments, Callback callback, ScriptScope scope) {
        try {
            if (method.equals(SET_REQUEST_ID)) {
                requestId = (String) BaseBridgeObject.getArg(arguments, 0, String.class);
                return null;
            } else if (method.equals(GET_REQUEST_ID)) {
                return requestId;
            } else if (method.equals(SET_TRACKING_URL)) {
                trackingUrl = (String) BaseBridgeObject.getArg(arguments, 0, String.class);
                return null;
            } else if (method.equals(GET_TRACKING_URL)) {
                return trackingUrl;
            } else if (method.equals(SET_AD_CONTENT)) {
                adContent = (String) BaseBridgeObject.getArg(arguments, 0, String.class);
                return null;
            } else if (method.equals(GET_AD_CONTENT)) {
                return adContent;
            } else if (method.equals(SET_CLICK_URL)) {
                clickUrl = (String) BaseBridgeObject.getArg(arguments, 0, String.class);
                return null;
            } else if (method.equals(GET_CLICK_URL)) {
                return clickUrl;
            } else if (method.equals(SET_USER_AGENT)) {
                userAgent = (String) BaseBridgeObject.getArg(arguments, 0, String.class);
                return null;
            } else if (method.equals(GET_USER_AGENT)) {
                return userAgent;
            } else if (method.equals(SET_APP_VERSION)) {
                appVersion = (String) BaseBridgeObject.getArg(arguments, 0, String.class);
                return null;
            } else if (method.equals(GET_APP_VERSION)) {
                return appVersion;
            } else if (method.equals(SET_CAMPAIGN)) {
                campaign = (String) BaseBridgeObject.getArg(arguments, 0, String.class);
                return null;
            } else if (method.equals(GET_CAMPAIGN)) {
                return campaign;
            } else if (method.equals(SET_PLACEMENT)) {
                placement = (String) BaseBridgeObject.getArg(arguments, 0, String.class);
                return null;
            } else if (method.equals(GET_PLACEMENT)) {
                return placement;
            } else if (method.equals(SET_AD_UNIT_ID)) {
                adUnitId = (String) BaseBridgeObject.getArg(arguments, 0, String.class);
                return null;
            } else if (method.equals(GET_AD_UNIT_ID)) {
                return adUnitId;
            } else if (method.equals(SET_DEVICE_ID)) {
                deviceId = (String) BaseBridgeObject.getArg(arguments, 0, String.class);
                return null;
            } else if (method.equals(GET_DEVICE_ID)) {
                return deviceId;
            } else if (method.equals(SET_SESSION_ID)) {
                sessionId = (String) BaseBridgeObject.getArg(arguments, 0, String.class);
                return null;
            } else if (method.equals(GET_SESSION_ID)) {
                return sessionId;
            } else if (method.equals(SET_WEB_VIEW_URL)) {
                webViewUrl = (String) BaseBridgeObject.getArg(arguments, 0, String.class);
                return null;
            } else if (method.equals(GET_WEB_VIEW_URL)) {
                return webViewUrl;
            } else if (method.equals(TO_JSON)) {
                return toJson();
            } else {
                new FallbackTask(request, scope, ScriptBridgeObject.FALLBACK_TAG, method).run(request.getContext());
                return null;
            }
        } catch (Exception e) {
            Logger.log(request.getContext(), StringFormatter.format("ZQ==\n", "QscIkijyPoA=\n", MessageFormatter.format("61TbKqFjqk/HSsxltju4RNtSwCu0Y55Vy0fdLKUmlEPdBsckpyqrQo5LzDG7LLkHiQ==\n", "riapRdND3Sc=\n", new StringBuilder(), method)), e, null);
        }
        return null;
    }
}
