package kr.co.talvatix.android.couple.feature.chat.multimedia;

import android.content.Context;

import java.util.List;

import kr.co.talvatix.android.couple.model.CModels;
import kr.co.talvatix.android.couple.model.CMultimediaMessageModel;
import kr.co.talvatix.android.couple.provider.CoupleContract;
import kr.co.talvatix.android.couple.provider.PersistModelResolverWrapper;
import kr.co.talvatix.android.libs.db.persist.SQLHelper;
import kr.co.talvatix.between.api.model.attachment.file.CFileType;
import kr.co.talvatix.between.api.model.chat.CMessage;
import kr.co.talvatix.between.sdk.service.api.model.collection.CMessages;

/**
 * The media gallery's tables: messages with a photo, video or voucher go to the image table, voice
 * messages to the audio table; other messages are not kept here.
 */
public class MultimediaMessageResolver extends PersistModelResolverWrapper<CMultimediaMessageModel> {

    private final PersistModelResolverWrapper<CMultimediaMessageModel> audioResolver;

    public MultimediaMessageResolver(Context context) {
        super(CoupleContract.multimediaMessage.createResolver(context));
        this.audioResolver = new PersistModelResolverWrapper<>(CoupleContract.multimediaAudioMessage.createResolver(context));
    }

    public void addMessage(CMessage message, boolean notify) throws Exception {
        CMultimediaMessageModel model = CModels.convert(message, CMultimediaMessageModel.class);
        if (model.getFileType() == null) {
            return;
        }
        if (model.getFileType() == CFileType.FT_AUDIO) {
            audioResolver.insert(model, notify);
        } else {
            insert(model, notify);
        }
    }

    /**
     * Keeps the media messages of a fetched page (at most limit of them).
     */
    public void addMessages(CMessages messages, int limit, boolean notify) throws Exception {
        int added = 0;
        for (CMessage message : messages.getData()) {
            if (added < limit && message.hasMultimediaAttachment()) {
                addMessage(message, notify);
                added++;
            }
        }
    }

    /**
     * Deletes from both tables.
     */
    @Override
    public int deleteWhere(String where, String[] whereArgs, boolean notify) {
        return super.deleteWhere(where, whereArgs, notify) + audioResolver.deleteWhere(where, whereArgs, notify);
    }

    /**
     * Deletes the messages of these ids from both tables.
     */
    public void deleteMessages(List<String> messageIds, boolean notify) {
        for (String messageId : messageIds) {
            deleteWhere(String.format("%s = ?", SQLHelper.quote("key")), new String[]{ messageId }, notify);
        }
    }

    private int updates;

    /**
     * Starts a batch of changes written with notify false; the last matching endUpdate tells the
     * observers of both tables once.
     */
    public void beginUpdate() {
        updates++;
    }

    public void endUpdate() {
        if (updates > 0 && --updates == 0) {
            notifyOnly();
            audioResolver.notifyOnly();
        }
    }
}
