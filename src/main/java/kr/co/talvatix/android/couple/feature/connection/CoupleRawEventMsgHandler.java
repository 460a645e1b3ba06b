/*
 * Applies each event in an incoming events message to the local message store and app state, then
 * writes one acknowledgement message back on the same channel. onRawEventMsg walks the events in
 * order and builds an ack for each event it accepts. Message events go through handleMessageEvent,
 * which signals failure by throwing, so that event gets no ack. The ack envelope carries the
 * incoming request id and the path "events_ack", the name CoupleRawMessageTypeProvider maps to
 * EventsAckMsg.
 */
package kr.co.talvatix.android.couple.feature.connection;

import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import java.util.List;

import kr.co.talvatix.alfred.thrift.netty.AlfredRawEnvelope;
import kr.co.talvatix.android.couple.core.observer.PushObservableMessage;
import kr.co.talvatix.android.couple.feature.chat.MessageDBController;
import kr.co.talvatix.android.couple.feature.chat.multimedia.MultimediaDBController;
import kr.co.talvatix.android.couple.feature.chat.state.GlimpseChecker;
import kr.co.talvatix.android.couple.feature.chat.state.PartnerChatState;
import kr.co.talvatix.android.couple.feature.connection.bootstrap.listener.OnRawEventMsgListener;
import kr.co.talvatix.android.couple.model.CMessageModel;
import kr.co.talvatix.android.couple.model.CModels;
import kr.co.talvatix.android.couple.model.CSyncState;
import kr.co.talvatix.android.couple.push.PushMessageHandler;
import kr.co.talvatix.android.couple.state.DatabaseStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.between.api.model.chat.CMessage;
import kr.co.talvatix.between.sdk.service.message.model.CChatMemberState;
import kr.co.talvatix.between.sdk.thrift.event.ChatMemberEvent;
import kr.co.talvatix.between.sdk.thrift.event.ChatMemberStateEvent;
import kr.co.talvatix.between.sdk.thrift.event.Event;
import kr.co.talvatix.between.sdk.thrift.event.EventAck;
import kr.co.talvatix.between.sdk.thrift.event.EventAction;
import kr.co.talvatix.between.sdk.thrift.event.EventsAckMsg;
import kr.co.talvatix.between.sdk.thrift.event.EventsMsg;
import kr.co.talvatix.between.sdk.thrift.event.MessageEvent;
import kr.co.talvatix.between.sdk.thrift.event.MessageEventAck;
import kr.co.talvatix.serial.thrift.ThriftBind;

import org.jboss.netty.channel.ChannelHandlerContext;
import org.jboss.netty.channel.Channels;

/**
 * Handles the "events" the message channel delivers: stores added and deleted messages, follows
 * chat room changes and the partner's state, hands pushes to the push handler, and answers every
 * EventsMsg with one "events_ack" under the same request id.
 */
public class CoupleRawEventMsgHandler implements OnRawEventMsgListener {
    private static final Logger logger = LoggerFactory.getLogger(CoupleRawEventMsgHandler.class);

    private final StateCtx stateCtx;
    /**
     * Tells whether the chat screen is in view. It decides the unread flag in acks and whether the
     * read position moves.
     */
    private final GlimpseChecker glimpseChecker;
    private final MessageDBController messageDBController;
    private final MultimediaDBController multimediaDBController;
    private final PartnerChatState partnerChatState;
    private final PushMessageHandler pushMessageHandler;

    public CoupleRawEventMsgHandler(StateCtx stateCtx, GlimpseChecker glimpseChecker,
                                    MessageDBController messageDBController,
                                    MultimediaDBController multimediaDBController,
                                    PartnerChatState partnerChatState,
                                    PushMessageHandler pushMessageHandler) {
        this.stateCtx = stateCtx;
        this.glimpseChecker = glimpseChecker;
        this.messageDBController = messageDBController;
        this.multimediaDBController = multimediaDBController;
        this.partnerChatState = partnerChatState;
        this.pushMessageHandler = pushMessageHandler;
    }

    @Override
    public void onRawEventMsg(ChannelHandlerContext ctx, AlfredRawEnvelope envelope, EventsMsg eventsMsg) {
        // Acks are collected over the whole batch and sent once at the end, even when none were
        // added.
        List<EventAck> acks = Lists.newArrayList();
        for (Event event : eventsMsg.getEvents()) {
            // An ack echoes the event's id and type. It joins the list only where a case accepts
            // the event.
            EventAck eventAck = new EventAck(event.getId(), event.getType());
            switch (event.getType()) {
                case ET_MESSAGE:
                    try {
                        handleMessageEvent(event.getAction(), event.getMessageEvent());
                    } catch (RuntimeException ex) {
                        // Not acknowledged, so the server delivers the event again.
                        break;
                    }
                    MessageEventAck messageEventAck = new MessageEventAck();
                    // A message the user is looking at is reported as read, because unread is the
                    // inverse of the chat being in sight.
                    messageEventAck.setUnread(!glimpseChecker.isChatInSight());
                    eventAck.setMessageEventAck(messageEventAck);
                    acks.add(eventAck);
                    break;
                case ET_CHATMEMBER:
                    ChatMemberEvent chatMemberEvent = event.getChatMemberEvent();
                    // With no event or no signed-in user the room is left as it is, yet the event
                    // is still acked below.
                    if (chatMemberEvent != null && UserStates.hasUser(stateCtx)) {
                        String myUserId = UserStates.getUserId(stateCtx);
                        String partnerId = chatMemberEvent.getMember().getUserId();
                        if (!Strings.isNullOrEmpty(myUserId) && !Strings.isNullOrEmpty(partnerId)) {
                            // The room id joins the two user ids with an underscore. For example,
                            // user "u1" and member "u2" give "u1_u2".
                            String chatRoomId = String.format("%s_%s", myUserId, partnerId);
                            // The message store switches to this room before the id is saved in
                            // state.
                            messageDBController.changeChatRoom(chatRoomId);
                            DatabaseStates.setChatRoomId(stateCtx, chatRoomId);
                        }
                    }
                    acks.add(eventAck);
                    break;
                case ET_CHATMEMBER_STATE:
                    ChatMemberStateEvent chatMemberStateEvent = event.getChatMemberStateEvent();
                    if (chatMemberStateEvent != null && chatMemberStateEvent.getState() != null) {
                        // The server's state is mapped by enum name. A name that CChatMemberState
                        // lacks makes valueOf throw out of the loop, so no ack message is written
                        // for that batch.
                        partnerChatState.set(CChatMemberState.valueOf(chatMemberStateEvent.getState().name()));
                    }
                    acks.add(eventAck);
                    break;
                case ET_PUSH:
                    // Only added pushes are handed on and acked. Other push actions get no ack.
                    if (event.getAction() == EventAction.EA_ADD) {
                        pushMessageHandler.handleMessage(new PushObservableMessage(event.getPushEvent()));
                        acks.add(eventAck);
                    }
                    break;
                // Event types not listed here get no ack.
                default:
                    break;
            }
        }

        AlfredRawEnvelope ackEnvelope = new AlfredRawEnvelope();
        ackEnvelope.setMessage(new EventsAckMsg(acks));
        ackEnvelope.setPathString("events_ack");
        // The same request id ties this ack to the events message it answers.
        ackEnvelope.setRequestId(envelope.getRequestId());
        Channels.write(ctx.getChannel(), ackEnvelope);
    }

    private void handleMessageEvent(EventAction action, MessageEvent messageEvent) {
        // Actions other than the three below do nothing, and the caller still acks the event.
        switch (action) {
            case EA_ADD:
                try {
                    // The Thrift message is bound to the API model first, then converted to the
                    // model the store saves.
                    CMessage sdkMessage = ThriftBind.bind(messageEvent.getMessage(), CMessage.class);
                    CMessageModel modelMessage = CModels.convert(sdkMessage, CMessageModel.class);
                    modelMessage.setSyncState(CSyncState.SYNC_MORE_FROM_DB);
                    messageDBController.saveMessage(modelMessage, true);
                    if (glimpseChecker.isChatInSight()) {
                        // While the chat is in sight, the new message also becomes the last read
                        // one, which matches the unread=false ack.
                        DatabaseStates.setLastReadMessageId(stateCtx, sdkMessage.getId());
                    }
                } catch (Exception e) {
                    logger.debug(e.getMessage(), e);
                    // Any failure, checked or not, is logged and rethrown unchecked. That is what
                    // makes the caller skip this event's ack.
                    throw new IllegalStateException(e);
                }
                break;
            case EA_DELETE:
                // An empty or absent id list deletes nothing.
                if (messageEvent.getMessageIdsSize() > 0) {
                    messageDBController.deleteMessages(messageEvent.getMessageIds());
                }
                break;
            case EA_DELETE_ALL:
                messageDBController.deleteAllMessages();
                // Records the room id carried by the event once the messages are gone.
                DatabaseStates.DELETE_ALL_CHAT_ROOM_ID.set(stateCtx, messageEvent.getChatRoomId());
                break;
            default:
                break;
        }
    }
}
