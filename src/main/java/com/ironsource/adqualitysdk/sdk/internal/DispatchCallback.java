package com.ironsource.adqualitysdk.sdk.internal;

public final class DispatchCallback implements SendCallback {
    public final EventDispatcher dispatcher;

    public DispatchCallback(EventDispatcher dispatcher) {

        this.dispatcher = dispatcher;
    }

    @Override
    public final void onError(Request request) {

        EventSender.flush(dispatcher.sender);
        dispatcher.sender.setSending(false);
    }

    @Override
    public final void onError(Request request, String response) {

        EventSender.flush(dispatcher.sender);
    }
}
