package com.ironsource.adqualitysdk.sdk.internal;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.PriorityQueue;

import org.json.JSONObject;

public final class EventDispatcher {
    public final EventSender sender;

    public EventDispatcher(final EventSender sender) {
        this.sender = sender;
    }

    public final void dispatch(ArrayList<Event> events) {
        try {
            if (events.isEmpty()) {
                EventSender.flush(sender);
                return;
            }
            final PriorityQueue<PrioritizedEvent> eventsPriorityQueue = new PriorityQueue<PrioritizedEvent>();
            for (final Event event : events) {
                eventsPriorityQueue.add(new PrioritizedEvent(event));
            }
            ArrayList<PrioritizedEvent> eventsArrayList = new ArrayList<PrioritizedEvent>();
            for (PrioritizedEvent prioritizedEvent = eventsPriorityQueue.poll(); prioritizedEvent != null; prioritizedEvent = eventsPriorityQueue.poll()) {
                SdkConfig sdkConfig = SdkConfig.getInstance();
                JSONObject eventData;
                synchronized (prioritizedEvent) {
                    eventData = prioritizedEvent.event.data;
                }
                String ruleKey = eventData.optString(StringFog.decrypt("", ""));
                String identifier = sender.identifier;
                SdkConfigImpl sdkConfigImpl = (SdkConfigImpl) sdkConfig;
                EventRule eventRule;
                if (ruleKey != null) {
                    eventRule = (EventRule) sdkConfigImpl.getEventRules().get(ruleKey);
                } else {
                    eventRule = null;
                }
                // Events whose rule matches are handed to the listener on the main thread instead of being sent
                if (eventRule != null && eventRule.matches(identifier)) {
                    EventListener listener = sender.listener;
                    Event event = prioritizedEvent.event;
                    MainThread.getHandler().post(new EventListenerRunnable(listener, event));
                } else {
                    if (TextUtils.isEmpty(prioritizedEvent.getSource())) {
                        prioritizedEvent.setSource(sender.settings.defaults.getDefaultSourceValue());
                    }
                    eventsArrayList.add(prioritizedEvent);
                }
            }
            if (!eventsArrayList.isEmpty()) {
                EventSender.send(sender, eventsArrayList, new DispatchCallback(this));
            }
        } catch (Exception e) {
            EventSender.flush(sender);
        }
    }
}
