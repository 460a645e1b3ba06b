package com.ironsource.adqualitysdk.sdk.internal;

import android.view.View;

import org.json.JSONObject;

/**
 * No op ViewListener
 */
public final class NoOpViewListener implements ViewListener2 {

    @Override
    public final void onStart(JSONObject eventDataJson, View rootView, ViewCallback viewCallback, Object ctx) {

    }

    @Override
    public final void onEnd(JSONObject eventDataJson, View rootView, ViewCallback viewCallback, Object ctx) {

    }

    @Override
    public final void onStart(JSONObject eventDataJson, View rootView, Object ctx) {

    }

    @Override
    public final void onEnd(JSONObject eventDataJson, View rootView, ViewState viewState, Object ctx) {

    }

    @Override
    public final void onEnd(JSONObject eventDataJson, View rootView, Object ctx) {

    }

    @Override
    public final void onPause(JSONObject eventDataJson, View rootView, Object ctx) {

    }

    @Override
    public final void onResume(JSONObject eventDataJson, View rootView, Object ctx) {

    }

    @Override
    public final void onDestroy(JSONObject eventDataJson, View rootView, Object ctx) {

    }
}
