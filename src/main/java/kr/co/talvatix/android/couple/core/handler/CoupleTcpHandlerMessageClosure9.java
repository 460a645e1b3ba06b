/*
 * Subscribes to the current thread's chat room with one batch request and applies each part of the
 * reply in order. A chat room part stores the room and the last-read message ids of both users. A
 * messages part compares the server revision with the stored one, refetching the whole range when
 * they differ, and writes the messages into the message and multimedia stores. It then applies the
 * read markers. The read ids are carried in locals, so they reach the messages part only when the
 * chat room entry comes first. Exceptions are logged and become an UNDEFINED error response.
 */
package kr.co.talvatix.android.couple.core.handler;

import android.util.Log;

import com.google.common.base.Strings;

import java.util.Iterator;

import kr.co.talvatix.android.couple.feature.chat.MessageResolver;
import kr.co.talvatix.android.couple.feature.chat.ReadingStatusManager;
import kr.co.talvatix.android.couple.feature.chat.connection.ConnectionEnsure;
import kr.co.talvatix.android.couple.state.DatabaseStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.between.api.model.CRange;
import kr.co.talvatix.between.sdk.service.api.model.collection.CMessages;
import kr.co.talvatix.between.sdk.service.api.model.collection.CResponses;
import kr.co.talvatix.between.sdk.service.message.model.CChatRoom;
import kr.co.talvatix.android.couple.between.sdk.service.message.model.CMessageObjectMethodNames;
import kr.co.talvatix.android.couple.between.sdk.service.message.model.CMessageObjectRes;
import kr.co.talvatix.between.sdk.service.message.model.CResponse;
import kr.co.talvatix.between.sdk.service.message.model.CThread;
import kr.co.talvatix.concurrent.Controller;
import kr.co.talvatix.connection.netty.AsyncTcpResponse;

class CoupleTcpHandlerMessageClosure9
  extends CoupleTcpHandler.CoupleAsyncTcpRequest
{
  final CoupleTcpHandlerMessage outer;
  
  CoupleTcpHandlerMessageClosure9(CoupleTcpHandlerMessage outer)
  {
    outer.super();
    this.outer = outer;
  }
  
  @Override
  public AsyncTcpResponse execute(Controller<AsyncTcpResponse> controller)
  {
    // Declared outside the loop so an id set while handling a CHAT_ROOM entry is still available
    // when a later MESSAGES entry is processed.
    String myLastReadId = null;
    CoupleTcpHandlerMessage.TcpMessageClient client = new CoupleTcpHandlerMessage.TcpMessageClient(outer.context);
    CoupleTcpHandler.CoupleAsyncTcpResponse response = new CoupleTcpHandler.CoupleAsyncTcpResponse(CResponses.class);
    MessageResolver resolver = new MessageResolver(outer.context);
    try
    {
      ConnectionEnsure.ensureChannelInitialization(getChannelId());
      String threadId = UserStates.THREAD.get(outer.stateCtx).getId();
      String chatroomId = UserStates.THREAD.get(outer.stateCtx).getChatroomId();
      client.subscribeBatch(outer.userId, threadId, chatroomId, response);
      if (response.isSuccess())
      {
        Iterator<CResponse> iterator = ((CResponses)response.getBody()).getData().iterator();
        String partnerLastReadId = null;
        while (iterator.hasNext())
        {
          CResponse item = iterator.next();
          // A null object name makes this enum switch throw NullPointerException, which the catch
          // below turns into an UNDEFINED error.
          switch (item.getObjectName())
          {
          case SUBSCRIPTIONS: 
            item.getSubscriptionsRes().getAddRes();
            break;
          case CHAT_ROOM: 
            CChatRoom chatRoom = item.getChatRoomRes().getGetRes();
            if (chatRoom != null)
            {
              UserStates.CHAT_ROOM.set(outer.stateCtx, chatRoom);
              CThread thread = UserStates.THREAD.get(outer.stateCtx);
              // Without a partner read mark, partnerLastReadId stays null and that null is still
              // stored for the partner just below.
              if (chatRoom.hasPartnerLastRead(outer.userId)) {
                partnerLastReadId = chatRoom.getPrefixedLastMessageID(thread.getId(), outer.partnerUserId);
              }
              myLastReadId = chatRoom.getPrefixedLastMessageID(thread.getId(), outer.userId);
              DatabaseStates.setPartnerLastReadMessageId(outer.stateCtx, partnerLastReadId);
              DatabaseStates.setLastReadMessageId(outer.stateCtx, myLastReadId);
            }
            break;
          case MESSAGES: 
            CMessageObjectRes messagesRes = item.getMessagesRes();
            // Only GET_V4 replies are applied; a messages entry with any other method name changes
            // nothing.
            if (messagesRes.getMethodName() == CMessageObjectMethodNames.GET_V4)
            {
              CMessages messages = messagesRes.getGetV4Res();
              if (messages != null)
              {
                long localRevision = DatabaseStates.MESSAGE_REVISION.get(outer.stateCtx).longValue();
                long serverRevision = messages.getRevision();
                // Example: stored 40 and server 43 differ, so the full range is fetched again with
                // an empty CRange; equal values skip the refetch.
                if (localRevision != serverRevision)
                {
                  // revisions differ: drop the local copy and fetch the messages again
                  CoupleTcpHandler.CoupleAsyncTcpResponse rangeResponse = outer.fetchMessagesInRange(new CRange(), false).get();
                  // The local copy is cleared and the server revision stored only after the refetch
                  // succeeds. If the refetch fails, the original batch messages are applied instead
                  // and the local revision is kept so a later sync fetches again.
                  if (rangeResponse.isSuccess()) {
                    resolver.deleteWhere((String) null, (String[]) null, false);
                    outer.multimediaResolver.deleteWhere(null, null, false);
                    DatabaseStates.MESSAGE_REVISION.set(outer.stateCtx, Long.valueOf(serverRevision));
                    messages = (CMessages)rangeResponse.getBody();
                  } else {
                    serverRevision = localRevision;
                  }
                }
                outer.handleMessagesSync(resolver, messages, 32, false);
                outer.multimediaResolver.addMessages(messages, 32, false);
                // An empty or null message list leaves the stored revision as it was; after a
                // successful refetch it was already set above.
                if ((messages.getData() != null) && (messages.getData().size() > 0))
                {
                  resolver.notifyOnly();
                  DatabaseStates.MESSAGE_REVISION.set(outer.stateCtx, Long.valueOf(serverRevision));
                }
                // Markers are applied after the messages are written, so markReadUntil also covers
                // the rows just stored.
                if (!Strings.isNullOrEmpty(partnerLastReadId))
                {
                  resolver.markReadUntil(partnerLastReadId, true);
                  DatabaseStates.setPartnerLastReadMessageId(outer.stateCtx, partnerLastReadId);
                }
                if (!Strings.isNullOrEmpty(myLastReadId)) {
                  DatabaseStates.setLastReadMessageId(outer.stateCtx, myLastReadId);
                }
              }
              // Runs for every GET_V4 entry, including one whose message list was null.
              ReadingStatusManager.getInstance().notifyIfReading();
            }
            break;
          default: 
            break;
          }
        }
      }
    }
    catch (Exception e)
    {
      Log.e(CoupleTcpHandlerMessage.TAG, e.getMessage(), e);
      response = response.withError(CoupleTcpHandler.ErrorType.UNDEFINED);
    }
    return response;
  }
}
