/*
 * Removes a set of chat messages from the server and from local storage. Ids that are not
 * temporary are sent to the server in one remove call. The stored message revision advances only
 * when the server's new revision follows it directly. Every id is then deleted from both the
 * message and multimedia stores, the oldest remaining message is marked so that paging past it
 * goes to the web, and observers are notified. Any exception is logged and becomes an UNDEFINED
 * error response.
 */
package kr.co.talvatix.android.couple.core.handler;

import android.util.Log;

import com.google.common.collect.Lists;

import java.util.List;

import kr.co.talvatix.android.couple.feature.chat.MessageResolver;
import kr.co.talvatix.android.couple.feature.chat.MessageUtils;
import kr.co.talvatix.android.couple.feature.chat.connection.ConnectionEnsure;
import kr.co.talvatix.android.couple.model.CMessageModel;
import kr.co.talvatix.android.couple.model.CSyncState;
import kr.co.talvatix.android.couple.state.DatabaseStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.db.persist.PersistCursors;
import kr.co.talvatix.between.sdk.service.message.model.CRemoveMessageResult;
import kr.co.talvatix.concurrent.Controller;
import kr.co.talvatix.connection.netty.AsyncTcpResponse;

class CoupleTcpHandlerMessageClosure8
  extends CoupleTcpHandler.CoupleAsyncTcpRequest
{
  final CoupleTcpHandlerMessage outer;
  /**
   * May contain temporary ids; those are skipped remotely but still deleted locally below.
   */
  final List<String> messageIds;
  final MessageResolver resolver;
  
  CoupleTcpHandlerMessageClosure8(CoupleTcpHandlerMessage outer, List<String> messageIds, MessageResolver resolver)
  {
    outer.super();
    this.outer = outer;
    this.messageIds = messageIds;
    this.resolver = resolver;
  }
  
  @Override
  public AsyncTcpResponse execute(Controller<AsyncTcpResponse> controller)
  {
    CoupleTcpHandlerMessage.TcpMessageClient client = new CoupleTcpHandlerMessage.TcpMessageClient(outer.context);
    CoupleTcpHandler.CoupleAsyncTcpResponse response = new CoupleTcpHandler.CoupleAsyncTcpResponse(CRemoveMessageResult.class);
    try
    {
      // only messages known to the server are removed remotely
      List<String> remoteIds = Lists.newArrayList();
      for (String id : messageIds)
      {
        if (!MessageUtils.isTempMessage(id)) {
          remoteIds.add(id);
        }
      }
      long revision = DatabaseStates.MESSAGE_REVISION.get(outer.stateCtx).longValue();
      long previousRevision = DatabaseStates.MESSAGE_REVISION.get(outer.stateCtx).longValue();
      // With no remote ids, revision stays equal to previousRevision, so the check below fails and
      // the stored revision is left unchanged.
      if (remoteIds.size() > 0)
      {
        ConnectionEnsure.ensureChannelInitialization(getChannelId());
        client.removeMessages(UserStates.THREAD.get(outer.stateCtx).getId(), remoteIds, response);
        // A failed remote removal returns before any local deletion, so local rows are kept when
        // the server did not remove them.
        if (!response.isSuccess()) {
          return response;
        }
        revision = ((CRemoveMessageResult)response.getBody()).getRevision();
      }
      // the stored revision only moves forward when nothing else changed in between
      if (revision == previousRevision + 1L) {
        DatabaseStates.MESSAGE_REVISION.set(outer.stateCtx, Long.valueOf(revision));
      }
      for (String id : messageIds)
      {
        resolver.deleteByKey(id, false);
        outer.multimediaResolver.deleteByKey(id, false);
      }
      CMessageModel oldest = PersistCursors.firstOrNull(resolver.queryOldest(1));
      if (oldest != null)
      {
        String oldestId = oldest.getId();
        // All rows are first reset to SYNC_MORE_FROM_DB and only then is the oldest set to
        // SYNC_MORE_FROM_WEB; swapping the two calls would overwrite the oldest row's mark.
        resolver.updateAllSyncStates(CSyncState.SYNC_MORE_FROM_DB, false);
        resolver.updateSyncStateById(oldestId, CSyncState.SYNC_MORE_FROM_WEB, false);
      }
      outer.multimediaResolver.beginUpdate();
      resolver.notifyOnly();
      outer.multimediaResolver.endUpdate();
    }
    catch (Exception e)
    {
      Log.e(CoupleTcpHandlerMessage.TAG, e.getMessage(), e);
      response = response.withError(CoupleTcpHandler.ErrorType.UNDEFINED);
    }
    return response;
  }
}
