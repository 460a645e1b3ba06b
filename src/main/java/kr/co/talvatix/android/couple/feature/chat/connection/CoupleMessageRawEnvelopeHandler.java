/*
 * Handles typed chat messages arriving on the channel. A reconnect message triggers an endpoint
 * refresh. An events message is applied to local state and answered on the same channel with an
 * events_ack that carries the same request id. Message events update the message database, the
 * multimedia store, read state and notifications. Member events switch the chat room, member state
 * events go to the event bus, and push events go to the push handler. Events whose handling fails,
 * and events of types the switch does not list, are left out of the ack.
 */
package kr.co.talvatix.android.couple.feature.chat.connection;

import android.content.Context;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import java.util.List;

import kr.co.talvatix.alfred.thrift.netty.AlfredRawEnvelope;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.observer.PushObservableMessage;
import kr.co.talvatix.android.couple.eventbus.CoupleEventBus;
import kr.co.talvatix.android.couple.eventbus.msg.ChatMemberStateChangedEvent;
import kr.co.talvatix.android.couple.feature.chat.MessageDBController;
import kr.co.talvatix.android.couple.feature.chat.ReadingStatusManager;
import kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaMessageResolver;
import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.model.CMessageModel;
import kr.co.talvatix.android.couple.model.CModels;
import kr.co.talvatix.android.couple.model.CSyncState;
import kr.co.talvatix.android.couple.notification.NotificationEnvironment;
import kr.co.talvatix.android.couple.notification.Notifications;
import kr.co.talvatix.android.couple.push.PushMessageHandler;
import kr.co.talvatix.android.couple.state.DatabaseStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.between.api.model.chat.CMessage;
import kr.co.talvatix.between.sdk.thrift.event.ChatMemberEvent;
import kr.co.talvatix.between.sdk.thrift.event.ChatMemberStateEvent;
import kr.co.talvatix.between.sdk.thrift.event.Event;
import kr.co.talvatix.between.sdk.thrift.event.EventAck;
import kr.co.talvatix.between.sdk.thrift.event.EventAction;
import kr.co.talvatix.between.sdk.thrift.event.EventsAckMsg;
import kr.co.talvatix.between.sdk.thrift.event.EventsMsg;
import kr.co.talvatix.between.sdk.thrift.event.MessageEventAck;
import kr.co.talvatix.between.sdk.thrift.event.PushEvent;
import kr.co.talvatix.between.sdk.thrift.event.ReconnectMsg;
import kr.co.talvatix.serial.thrift.ThriftBind;

import org.apache.thrift.TBase;
import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.Channels;
import org.jboss.netty.channel.MessageEvent;
import org.jboss.netty.channel.SimpleChannelHandler;

public class CoupleMessageRawEnvelopeHandler extends SimpleChannelHandler {
    private static final Logger logger = LoggerFactory.getLogger(CoupleMessageRawEnvelopeHandler.class);

    private final Context appContext = CoupleApplication.getAppContext();

    /**
     * State context shared with UserStates and DatabaseStates, and read for the user, partner id,
     * unread count and chat room id.
     */
    private StateCtx stateCtx = Injector.getGraph().get(StateCtx.class);

    public CoupleMessageRawEnvelopeHandler() {

    }

    @Override
    public void messageReceived(ChannelHandlerContext ctx, MessageEvent e) throws Exception {
        Object msg = e.getMessage();
        if (msg instanceof AlfredRawEnvelope) {
            AlfredRawEnvelope rawEnvelope = (AlfredRawEnvelope) msg;
            TBase base = rawEnvelope.getMessage();
            if (base instanceof ReconnectMsg) {
                MessageChannelHelper.updateEndpoint();
            }
            if (base instanceof EventsMsg) {
                handleEventsMsg(ctx, rawEnvelope, (EventsMsg) base);
            }
        }
        // Every message is passed on upstream after handling, so later handlers still see it.
        super.messageReceived(ctx, e);
    }

    /**
     * Acks are collected in event order. Only the last added push event in the batch is kept, and
     * it is handled once after the loop, before the ack is written. The events_ack is written even
     * when no event was acknowledged, in which case its list is empty.
     */
    private void handleEventsMsg(ChannelHandlerContext ctx, AlfredRawEnvelope rawEnvelope, EventsMsg eventsMsg) {

        PushEvent pushEvent = null;

        List<EventAck> acks = Lists.newArrayList();
        for (Event event : eventsMsg.getEvents()) {
            EventAck eventAck = new EventAck(event.getId(), event.getType());
            switch (event.getType()) {
                case ET_MESSAGE:
                    kr.co.talvatix.between.sdk.thrift.event.MessageEvent messageEvent = event.getMessageEvent();
                    try {
                        // handleMessageEvent wraps every failure of an add in
                        // IllegalStateException. That is a RuntimeException, so the break here
                        // skips the ack for that event alone, and the loop goes on to the next
                        // event.
                        handleMessageEvent(event.getAction(), messageEvent);
                    } catch (RuntimeException ex) {
                        // Not acknowledged, so the server delivers the event again.
                        break;
                    }

                    MessageEventAck messageEventAck = new MessageEventAck();
                    // The ack's unread flag is the opposite of whether the user is reading at the
                    // moment the ack is built.
                    messageEventAck.setUnread(!ReadingStatusManager.getInstance().isUserReading());

                    eventAck.setMessageEventAck(messageEventAck);
                    acks.add(eventAck);
                    break;
                case ET_CHATMEMBER:
                    MessageDBController messageDBController = new MessageDBController(appContext);
                    ChatMemberEvent chatMemberEvent = event.getChatMemberEvent();
                    // A missing member event, or having no signed-in user, is still acknowledged.
                    // The event is dropped, not retried.
                    if (chatMemberEvent == null || !UserStates.hasUser(stateCtx)) {
                        acks.add(eventAck);
                        break;
                    }
                    String myUserId = UserStates.USER.get(stateCtx).getId();
                    String partnerId = chatMemberEvent.getMember().getUserId();
                    if (!Strings.isNullOrEmpty(myUserId) && !Strings.isNullOrEmpty(partnerId)) {
                        // The room id is the user's id and the member's id joined by an
                        // underscore, for example "u1" and "u2" give "u1_u2". If either id is
                        // empty, the room is left unchanged, but the event is still acknowledged.
                        String chatroomId = String.format("%s_%s", myUserId, partnerId);
                        messageDBController.changeChatRoom(chatroomId);
                        DatabaseStates.setChatRoomId(stateCtx, chatroomId);
                    }
                    acks.add(eventAck);
                    break;
                case ET_CHATMEMBER_STATE:
                    ChatMemberStateEvent chatMemberStateEvent = event.getChatMemberStateEvent();
                    CoupleEventBus.post(new ChatMemberStateChangedEvent(chatMemberStateEvent));
                    acks.add(eventAck);
                    break;
                case ET_PUSH:
                    // Push events with any action other than add are neither handled nor
                    // acknowledged.
                    if (event.getAction() != EventAction.EA_ADD) {
                        break;
                    }
                    pushEvent = event.getPushEvent();
                    acks.add(eventAck);
                    break;
                default:
                    break;
            }
        }

        if (pushEvent != null) {
            PushObservableMessage pushObservableMessage = new PushObservableMessage(pushEvent);
            PushMessageHandler.handle(appContext, pushObservableMessage);
        }

        EventsAckMsg eventsAckMsg = new EventsAckMsg(acks);
        AlfredRawEnvelope ackRawEnvelope = new AlfredRawEnvelope();
        ackRawEnvelope.setMessage(eventsAckMsg);
        ackRawEnvelope.setPathString("events_ack");
        // Reusing the incoming request id lets the server match this ack to its events message.
        ackRawEnvelope.setRequestId(rawEnvelope.getRequestId());
        Channels.write(ctx.getChannel(), ackRawEnvelope);
    }

    /**
     * Runs on the bootstrap's single worker thread, and builds a new database controller and
     * multimedia resolver on every call.
     */
    private void handleMessageEvent(EventAction eventAction,
            kr.co.talvatix.between.sdk.thrift.event.MessageEvent messageEvent) {
        MessageDBController messageDBController = new MessageDBController(appContext);
        MultimediaMessageResolver multimediaResolver = new MultimediaMessageResolver(appContext);

        switch (eventAction) {
            case EA_ADD:
                try {
                    CMessage sdkMessage = ThriftBind.bind(messageEvent.getMessage(), CMessage.class);

                    CMessageModel modelMessage = CModels.convert(sdkMessage, CMessageModel.class);
                    // Marked SYNC_MORE_FROM_DB before the save, so the stored model carries that
                    // sync state.
                    modelMessage.setSyncState(CSyncState.SYNC_MORE_FROM_DB);
                    messageDBController.saveMessage(modelMessage, true);
                    multimediaResolver.addMessage(sdkMessage, false);

                    ReadingStatusManager readingStateManager = ReadingStatusManager.getInstance();
                    boolean isUserReading = readingStateManager.isUserReading();
                    if (isUserReading) {
                        // While the user is reading, the new message becomes the last read one and
                        // no notification is shown.
                        DatabaseStates.setLastReadMessageId(stateCtx, sdkMessage.getId());
                    } else if (sdkMessage.getFrom() != null && sdkMessage.getFrom().equals(UserStates.getPartnerId(stateCtx))) {
                        // The partner's message the user isn't reading is notified (the alert
                        // screen too, as the popup settings say).
                        NotificationEnvironment environment = NotificationEnvironment.load(appContext);
                        if (environment.isEnabled()) {
                            // The count shown is the stored unread count plus one, which accounts
                            // for the message that has just arrived.
                            Notifications.showChatMessage(appContext, sdkMessage.getContent(),
                                    UserStates.MESSAGE_UNREAD_COUNT.get(stateCtx) + 1,
                                    environment.isSoundEnabled(), environment.isVibrationEnabled());
                        }
                    }
                } catch (Exception e) {
                    logger.debug(e.getMessage(), e);
                    // The wrap turns checked exceptions into a RuntimeException, which is what the
                    // caller catches to withhold the ack.
                    throw new IllegalStateException(e);
                }

                break;
            case EA_DELETE:
                // An empty or absent id list changes nothing, but the event is still acknowledged
                // by the caller.
                if (messageEvent.getMessageIdsSize() > 0) {
                    messageDBController.deleteMessages(messageEvent.getMessageIds());
                    multimediaResolver.deleteMessages(messageEvent.getMessageIds(), true);
                }
                break;
            case EA_DELETE_ALL:
                messageDBController.deleteAllMessages();
                // Clears the database and the multimedia store, then records the cleared room id
                // in DatabaseStates.DELETE_ALL_CHAT_ROOM_ID.
                multimediaResolver.deleteWhere(null, null, true);
                String chatRoomId = messageEvent.getChatRoomId();
                DatabaseStates.DELETE_ALL_CHAT_ROOM_ID.set(stateCtx, chatRoomId);
                break;
            default:
                break;
        }
    }
}
