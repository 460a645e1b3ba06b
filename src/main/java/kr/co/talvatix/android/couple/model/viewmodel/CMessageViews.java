/*
 * Builds a CMessageView from a server message, treating it as already uploaded with read status
 * SEND, and takes the index from the id decoded out of the message id.
 */
package kr.co.talvatix.android.couple.model.viewmodel;

import kr.co.talvatix.android.couple.between.api.model.chat.CMessage;
import kr.co.talvatix.between.sdk.service.message.model.CReadStatus;
import kr.co.talvatix.android.couple.feature.chat.MessageUtils;
import kr.co.talvatix.android.couple.model.CDataStatus;
import kr.co.talvatix.android.couple.model.CSyncState;

public final class CMessageViews {
    private CMessageViews() {

    }
    /**
     * Never returns null, and a null message throws at model.getId().
     */
    public static CMessageView create( CMessage message ){
        final CMessageView v = new CMessageView();

        fromCMessage(v,message);

        return v;
    }

    private static void fromCMessage( CMessageView view, CMessage model ){
        view.setKey(model.getId());
        view.setModel(model);
        view.setStatus(CDataStatus.SUCCESS);
        view.setReadStatus(CReadStatus.SEND);
        view.setSyncState(CSyncState.SYNC_MORE_FROM_DB);
        // Must follow setKey, since getMessageId reads the key set above.
        view.setIndex(view.getMessageId());
        view.setLocalID(model.getId());
        view.setBubbleType(MessageUtils.getMessageBubbleType(model));

        // Repeats the rank mapping of setStatus, so with SUCCESS set above statusOrd stays 1.
        if ( view.getStatus() == CDataStatus.SUCCESS )
            view.setStatusOrd( 1 );
        else if ( view.getStatus() == CDataStatus.WAITING || view.getStatus() == CDataStatus.UPLOADING )
            view.setStatusOrd( 2 );
        else
            view.setStatusOrd( 3 );
    }
}
