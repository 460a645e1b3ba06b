/*
 * Netty 3 handler on the push connection that looks at each inbound message and, for raw
 * envelopes, acts on two message kinds. A reconnect message starts an endpoint refresh followed by
 * a reconnect. An events message has its push events handed to the push message handler and
 * acknowledged on the same channel. Every message, acted on or not, is then passed to the
 * superclass so later handlers in the pipeline still receive it.
 */
package kr.co.talvatix.android.couple.push.connection;

import android.content.Context;

import com.google.common.collect.Lists;

import java.util.List;

import kr.co.talvatix.alfred.thrift.netty.AlfredRawEnvelope;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.observer.PushObservableMessage;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.push.PushMessageHandler;
import kr.co.talvatix.android.couple.rx.BasicSubscriber;
import kr.co.talvatix.android.couple.utils.CoupleLogAggregator;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.android.logaggregator.model.PushType;
import kr.co.talvatix.between.sdk.thrift.event.Event;
import kr.co.talvatix.between.sdk.thrift.event.EventAck;
import kr.co.talvatix.between.sdk.thrift.event.EventAction;
import kr.co.talvatix.between.sdk.thrift.event.EventsAckMsg;
import kr.co.talvatix.between.sdk.thrift.event.EventsMsg;
import kr.co.talvatix.between.sdk.thrift.event.PushEvent;
import kr.co.talvatix.between.sdk.thrift.event.ReconnectMsg;

import org.apache.thrift.TBase;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.Channels;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelHandler;

public class CouplePushRawEnvelopeHandler extends SimpleChannelHandler {
    private static final Logger logger = LoggerFactory.getLogger(CouplePushRawEnvelopeHandler.class);
    private final Context appContext = CoupleApplication.getContext();
    private StateCtx stateCtx = Component.get().stateCtx();
    /**
     * Resolved from the component once, at construction, and used for every push delivered by this
     * handler instance.
     */
    private PushMessageHandler pushMessageHandler = Component.get().pushMessageHandler();

    @Override
    public void messageReceived(final ChannelHandlerContext ctx, MessageEvent e)
            throws Exception {
        Object message = e.getMessage();

        // Only raw envelopes are examined; any other message object skips straight to the
        // superclass call below.
        if (message instanceof AlfredRawEnvelope) { // raw
            AlfredRawEnvelope alfredRawEnvelope = (AlfredRawEnvelope) message;
            TBase msg = alfredRawEnvelope.getMessage();

            if (msg instanceof ReconnectMsg) {
                logger.debug("ReconnectMsg");
                // Subscribing triggers PushChannelHelper's endpoint fetch and reconnect; the empty
                // subscriber ignores the result.
                PushChannelHelper.runGetEndpointObservable().subscribe(BasicSubscriber.<Void> create());
            }

            if (msg instanceof EventsMsg) {
                logger.debug("EventsMsg");
                handleEventsMsg(ctx, alfredRawEnvelope, (EventsMsg) msg);
            }
        }
        // SimpleChannelHandler's default passes the event upstream, so this must stay outside the
        // raw-envelope branch.
        super.messageReceived(ctx, e);
    }

    /**
     * Each ET_PUSH event with action EA_ADD gets an ack, but pushEvent is overwritten in the loop,
     * so only the last one reaches the handler. For example, three add events A, B and C produce
     * three acks, and only C is delivered. ET_PUSH events with other actions, and events of any
     * other type, are neither delivered nor acknowledged.
     */
    private void handleEventsMsg(final ChannelHandlerContext ctx, AlfredRawEnvelope envelope, EventsMsg eventsMsg) {
        PushEvent pushEvent = null;
        final List<EventAck> ackRequestList = Lists.newArrayList();

        for (Event event : eventsMsg.getEvents()) {
            final EventAck ack = new EventAck(event.getId(), event.getType());

            switch (event.getType()) {
            case ET_PUSH:
                if (event.getAction() == EventAction.EA_ADD) {
                    pushEvent = event.getPushEvent();
                    ackRequestList.add(ack);
                    // Log push delay
                    CoupleLogAggregator.logPushDelay(PushType.VCNC, pushEvent.getCreated());
                }
                break;
            // These events are skipped, so their ids never appear in the ack list.
            default:
                logger.warn("Wrong event type (Push only handle a ET_PUSH)");
                break;
            }
        }

        // pushEvent != null이면 한 이벤트 이상 수신한 것으로 처리
        if (pushEvent != null) {
            PushObservableMessage pushObservableMessage = new PushObservableMessage(pushEvent);
            pushMessageHandler.handleMessage(pushObservableMessage);
        }

        // The ack is built and sent even when the list is empty, for example when every event had
        // another type.
        EventsAckMsg ackMsg = new EventsAckMsg(ackRequestList);

        AlfredRawEnvelope alfredRawEnvelope = new AlfredRawEnvelope();
        alfredRawEnvelope.setMessage(ackMsg);
        alfredRawEnvelope.setPathString("events_ack");
        // Copying the incoming request id lets the server match this ack to the envelope it
        // answers.
        alfredRawEnvelope.setRequestId(envelope.getRequestId());

        Channels.write(ctx.getChannel(), alfredRawEnvelope);
    }

}
