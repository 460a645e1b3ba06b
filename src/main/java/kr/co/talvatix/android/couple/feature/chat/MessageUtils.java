/*
 * Maps chat messages to bubble view types, builds the matching RecyclerView holders, and creates
 * placeholder messages for sends still in flight. getBubbleType picks the type from sender,
 * attachments and content, and both getMessageBubbleType overloads feed it. createTempMessage and
 * createTempMessage2 store its result on the new row, and createBubbleViewHolder turns each such
 * type back into a Send or Receive bubble. Placeholder ids are "zz" plus System.nanoTime();
 * isTempMessage detects them by that prefix, and getAdapterLongId turns them back into a long for
 * adapter ids. Whether a message counts as sent depends on the current user id, read from
 * CoupleApplication state at call time.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.net.MediaType;
import com.googlecode.totallylazy.Option;

import java.util.Date;
import java.util.List;
import java.util.Locale;

import kr.co.talvatix.android.couple.between.api.model.attachment.CAttachment;
import kr.co.talvatix.between.api.model.attachment.CAttachmentType;
import kr.co.talvatix.between.api.model.attachment.file.CFile;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CImageFile;
import kr.co.talvatix.android.couple.between.api.model.chat.CMessage;
import kr.co.talvatix.between.sdk.service.message.model.CReadStatus;
import kr.co.talvatix.android.couple.between.sticker.model.CSticker;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.rx.lifecycle.RxRecyclerViewHolder;
import kr.co.talvatix.android.couple.emoticon.Emoticon;
import kr.co.talvatix.android.couple.feature.chat.bubble.BubbleContract;
import kr.co.talvatix.android.couple.feature.chat.bubble.BubbleHolder;
import kr.co.talvatix.android.couple.feature.chat.bubble.ReceiveAudioBubble;
import kr.co.talvatix.android.couple.feature.chat.bubble.ReceiveCallBubble;
import kr.co.talvatix.android.couple.feature.chat.bubble.ReceiveEmbeddedBubble;
import kr.co.talvatix.android.couple.feature.chat.bubble.ReceiveEmoticonStickerBubble;
import kr.co.talvatix.android.couple.feature.chat.bubble.ReceiveGifBubble;
import kr.co.talvatix.android.couple.feature.chat.bubble.ReceiveImageBubble;
import kr.co.talvatix.android.couple.feature.chat.bubble.ReceiveLetterBubble;
import kr.co.talvatix.android.couple.feature.chat.bubble.ReceiveSnapBubble;
import kr.co.talvatix.android.couple.feature.chat.bubble.ReceiveStickerBubble;
import kr.co.talvatix.android.couple.feature.chat.bubble.ReceiveTextBubble;
import kr.co.talvatix.android.couple.feature.chat.bubble.ReceiveUnknownBubble;
import kr.co.talvatix.android.couple.feature.chat.bubble.ReceiveVideoBubble;
import kr.co.talvatix.android.couple.feature.chat.bubble.SendAudioBubble;
import kr.co.talvatix.android.couple.feature.chat.bubble.SendCallBubble;
import kr.co.talvatix.android.couple.feature.chat.bubble.SendEmbeddedBubble;
import kr.co.talvatix.android.couple.feature.chat.bubble.SendEmoticonStickerBubble;
import kr.co.talvatix.android.couple.feature.chat.bubble.SendGifBubble;
import kr.co.talvatix.android.couple.feature.chat.bubble.SendImageBubble;
import kr.co.talvatix.android.couple.feature.chat.bubble.SendLetterBubble;
import kr.co.talvatix.android.couple.feature.chat.bubble.SendSnapBubble;
import kr.co.talvatix.android.couple.feature.chat.bubble.SendStickerBubble;
import kr.co.talvatix.android.couple.feature.chat.bubble.SendTextBubble;
import kr.co.talvatix.android.couple.feature.chat.bubble.SendUnknownBubble;
import kr.co.talvatix.android.couple.feature.chat.bubble.SendVideoBubble;
import kr.co.talvatix.android.couple.feature.chat.emoticon.EmoticonStickerMapping;
import kr.co.talvatix.android.couple.model.CDataStatus;
import kr.co.talvatix.android.couple.model.CMessageModel;
import kr.co.talvatix.android.couple.model.CSyncState;
import kr.co.talvatix.android.couple.model.table.GChatMessageTable;
import kr.co.talvatix.android.couple.model.table.GMessageTable;
import kr.co.talvatix.android.couple.model.viewmodel.CChatMessageView;
import kr.co.talvatix.android.couple.model.viewmodel.RMessageView;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.widget.SimpleViewHolder;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;

public final class MessageUtils {

    public static final Logger LOGGER = LoggerFactory.getLogger(MessageUtils.class);

    /**
     * Derives a long adapter id from the local id. With an underscore, only the text after the
     * last one goes to Base58.getMessageId, and a DecoderException is printed and gives a null
     * result. Without one, lastIndexOf gives -1, so index is 0 and the first two characters are
     * dropped: the temp id "zz123456" gives 123456. Any other id without an underscore needs
     * digits from its third character on, or Long.parseLong throws NumberFormatException.
     */
    public static Long getAdapterLongId(GChatMessageTable chatMessageTable) {
        String localId = chatMessageTable.getLocalID();
        int index = localId.lastIndexOf("_") + 1;

        if (index > 0) {
            try {
                return Base58.getMessageId(localId.substring(index));
            } catch (DecoderException e) {
                e.printStackTrace();
            }
        } else {
            return Long.parseLong(localId.substring(2));
        }

        return null;
    }

    /**
     * Same rules as the GChatMessageTable overload, for the stored view of a message.
     */
    public static Long getAdapterLongId(RMessageView messageView) {
        // A throwaway row is built only to carry the local id, so both types share one parsing
        // path.
        GChatMessageTable chatMessageTable = new GChatMessageTable();
        chatMessageTable.setLocalID(messageView.getLocalID());
        return getAdapterLongId(chatMessageTable);
    }

    /**
     * Both overloads pass the same three fields, so a CMessage and a GMessageTable with equal
     * from, attachments and content get the same bubble type.
     */
    public static int getMessageBubbleType(CMessage message) {
        return getBubbleType(message.getFrom(), message.getAttachments(), message.getContent());
    }

    public static int getMessageBubbleType(GMessageTable message) {
        return getBubbleType(message.getFrom(), message.getAttachments(), message.getContent());
    }

    /**
     * Same parsing as the GChatMessageTable overload, repeated for CChatMessageView; change both
     * together.
     */
    public static Long getAdapterLongId(CChatMessageView chatMessageView) {
        String localId = chatMessageView.getLocalID();
        int index = localId.lastIndexOf("_") + 1;

        if (index > 0) {
            try {
                return Base58.getMessageId(localId.substring(index));
            } catch (DecoderException e) {
                e.printStackTrace();
            }
        } else {
            return Long.parseLong(localId.substring(2));
        }

        return null;
    }

    /**
     * Resolves text to an emoticon sticker in three steps. The text is lower-cased with Locale.US,
     * so case folding does not depend on the device locale, and looked up as an emoticon name. The
     * emoticon key is then mapped to a sticker id, and the sticker manager returns the sticker.
     * Null content, an unknown name or an unmapped key give null.
     */
    @Nullable
    private static CSticker findEmoticonSticker(Context context, String content) {
        final Emoticon emoticon = content == null ? null : Emoticon.getByName(context, content.toLowerCase(Locale.US));
        final String emoticonId = emoticon == null ? null : EmoticonStickerMapping.get(emoticon.getKey());
        if (emoticonId == null) {
            return null;
        }

        return CoupleApplication.getStickerManager().getEmoticonSticker(emoticonId);
    }

    // Sent bubble types are 0x10000000 + n, received bubble types are 0x20000000 + n.
    private static int getBubbleType(String from, List<CAttachment> attachments, String content) {

        // Objects.equal is null-safe, so a null sender counts as sent only when the current user
        // id is null too.
        boolean isSender = Objects.equal(from, UserStates.getUserId(CoupleApplication.getStateCtx()));

        // A non-empty attachment list decides the type by attachments alone; content is checked
        // for emoticons only when there are none.
        if(!(attachments == null || attachments.size() == 0)) {
            if(attachments.size() == 1) {
                final CAttachment attachment = attachments.get(0);

                // Each listed type returns here. Any other single type leaves the switch, fails
                // the size-2 test and ends as the unknown bubble.
                switch (attachment.getAttachmentType()) {
                    case T_IMAGE:
                    case T_VOUCHER:
                        MediaType mediaType = Option.option(attachments)
                                .map(MessageUtils::getImageAttachment)
                                .map(CImageFile::toGuavaMediaType)
                                .getOrNull();

                        // Only a GIF media type picks the GIF bubble; any other type gives the
                        // plain image bubble.
                        if(MediaType.GIF.equals(mediaType)){
                            return isSender ? 268435468 : 536870924;
                        }
                        return isSender ? 268435458 : 536870914;
                    case T_VIDEO:
                        return isSender ? 268435463 : 536870919;
                    case T_STICKER:
                    case T_STICKER_V2:
                        return isSender ? 268435461 : 536870917;
                    case T_AUDIO:
                        return isSender ? 268435459 : 536870915;
                    case T_EMBEDDED_BUTTON:
                    case T_EMBEDDED_IMAGE:
                        return isSender ? 268435460 : 536870916;
                    case T_LETTER:
                        return isSender ? 268435464 : 536870920;
                    case T_CALL:
                        return isSender ? 268435467 : 536870923;
                    case T_SNAP:
                        return isSender ? 268435466 : 536870922;
                }
            }

            // Two attachments make an embedded bubble only when one is T_EMBEDDED_BUTTON and the
            // other T_EMBEDDED_IMAGE, and containsAll ignores order. Any other pair, and any list
            // of three or more, falls through to the unknown bubble.
            if(attachments.size() == 2) {
                final List<CAttachmentType> attachmentTypes =
                        Lists.newArrayList();
                for (CAttachment attachment : attachments) {
                    attachmentTypes.add(attachment.getAttachmentType());
                }

                if(attachmentTypes.containsAll(
                        Lists.newArrayList(CAttachmentType.T_EMBEDDED_BUTTON, CAttachmentType.T_EMBEDDED_IMAGE))) {
                    return isSender ? 268435460 : 536870916;
                }
            }

            return isSender ? 268435465 : 536870921;
        }

        // With no attachments, content that findEmoticonSticker resolves to a sticker becomes an
        // emoticon-sticker bubble.
        final CSticker sticker = findEmoticonSticker(CoupleApplication.getContext(), content);
        if (sticker != null) {
            return isSender ? 268435462 : 536870918;
        }

        // Everything else, including null content, is a text bubble.
        return isSender ? 268435457 : 536870913;
    }


    /**
     * Inverse of getBubbleType: each of the 24 values it can return has a case here. Each case
     * pairs a Send and a Receive bubble with the same offset, for example text at 268435457 and
     * 536870913, both 1 above their base. A new bubble type needs a branch in both methods.
     */
    public static RxRecyclerViewHolder createBubbleViewHolder(int bubbleType, ViewGroup parent, BubbleContract.View view, BubbleContract.Presenter presenter) {
        switch (bubbleType) {
            case 268435457:
                return new BubbleHolder(new SendTextBubble(parent.getContext()), view, presenter);
            case 536870913:
                return new BubbleHolder(new ReceiveTextBubble(parent.getContext()), view, presenter);

            case 268435458:
                return new BubbleHolder(new SendImageBubble(parent.getContext()), view, presenter);
            case 536870914:
                return new BubbleHolder(new ReceiveImageBubble(parent.getContext()), view, presenter);

            case 268435459:
                return new BubbleHolder(new SendAudioBubble(parent.getContext()), view, presenter);
            case 536870915:
                return new BubbleHolder(new ReceiveAudioBubble(parent.getContext()), view, presenter);

            case 268435461:
                return new BubbleHolder(new SendStickerBubble(parent.getContext()), view, presenter);
            case 536870917:
                return new BubbleHolder(new ReceiveStickerBubble(parent.getContext()), view, presenter);

            case 268435462:
                return new BubbleHolder(new SendEmoticonStickerBubble(parent.getContext()), view, presenter);
            case 536870918:
                return new BubbleHolder(new ReceiveEmoticonStickerBubble(parent.getContext()), view, presenter);

            case 268435460:
                return new BubbleHolder(new SendEmbeddedBubble(parent.getContext()), view, presenter);
            case 536870916:
                return new BubbleHolder(new ReceiveEmbeddedBubble(parent.getContext()), view, presenter);

            case 268435467:
                return new BubbleHolder(new SendCallBubble(parent.getContext()), view, presenter);
            case 536870923:
                return new BubbleHolder(new ReceiveCallBubble(parent.getContext()), view, presenter);

            case 268435463:
                return new BubbleHolder(new SendVideoBubble(parent.getContext()), view, presenter);
            case 536870919:
                return new BubbleHolder(new ReceiveVideoBubble(parent.getContext()), view, presenter);

            case 268435468:
                return new BubbleHolder(new SendGifBubble(parent.getContext()), view, presenter);
            case 536870924:
                return new BubbleHolder(new ReceiveGifBubble(parent.getContext()), view, presenter);

            case 268435464:
                return new BubbleHolder(new SendLetterBubble(parent.getContext()), view, presenter);
            case 536870920:
                return new BubbleHolder(new ReceiveLetterBubble(parent.getContext()), view, presenter);

            case 268435466:
                return new BubbleHolder(new SendSnapBubble(parent.getContext()), view, presenter);
            case 536870922:
                return new BubbleHolder(new ReceiveSnapBubble(parent.getContext()), view, presenter);

            case 268435465:
                return new BubbleHolder(new SendUnknownBubble(parent.getContext()), view, presenter);
            case 536870921:
                return new BubbleHolder(new ReceiveUnknownBubble(parent.getContext()), view, presenter);

            default:
                // checkState(false) always throws IllegalStateException, so an unmapped type stops
                // here.
                Preconditions.checkState(false);

                return new SimpleViewHolder<>(new View(parent.getContext()));
        }
    }

    /**
     * Numbers of more than 9 characters are cut to their last 9 digits, e.g. 12345678901 gives
     * 345678901, so the key always fits an int.
     */
    public static Integer createCollapsedKey(long key) {
        String str = Long.toString(key);

        final int passwordLength = 9;

        // A minus sign counts toward the 9 characters, so -1234567890 becomes 234567890 and loses
        // its sign, while -12345 stays -12345.
        if (str.length() > passwordLength) {
            str = str.substring(str.length() - passwordLength);
        }
        return Integer.parseInt(str);
    }

    public static GChatMessageTable createTempMessage(final String from, final String content, final List<CAttachment> attachments) {

        GMessageTable message = new GMessageTable();
        final long nanoTime = System.nanoTime();
        // The "zz" prefix is what isTempMessage tests and what getAdapterLongId strips. With no
        // underscore in the id, the nanoTime digits become the adapter id.
        final String id = String.format("%s%s", "zz", String.valueOf(nanoTime));
        message.setId(id);
        message.setCreatedTime(System.currentTimeMillis());
        message.setUpdatedTime(message.getCreatedTime());
        message.setContent(content);
        message.setFrom(from);
        message.setAttachments(attachments);
        // Computed only after from, content and attachments are set, since getMessageBubbleType
        // reads exactly those three.
        message.setBubbleType(getMessageBubbleType(message));

        GChatMessageTable chat = GChatMessageTable.create(message);
        // A fresh placeholder starts as uploading and sending. Its id doubles as the local id, so
        // getAdapterLongId can parse it.
        chat.setStatus(CDataStatus.UPLOADING);
        chat.setReadStatus(CReadStatus.SENDING);
        chat.setSyncState(CSyncState.SYNC_MORE_FROM_DB);
        chat.setLocalID(id);
        // Copied from the message so the row and its message agree on the bubble type.
        chat.setBubbleType(message.getBubbleType());

        return chat;
    }

    /**
     * Same as createTempMessage but builds the message table's row (CMessageModel), keyed by its
     * temp id; keep the two in step.
     */
    public static CMessageModel createMessage(final String from, final String content,
                                              final List<kr.co.talvatix.between.api.model.attachment.CAttachment> attachments) {
        CMessageModel message = new CMessageModel();
        final String id = String.format("%s%s", "zz", String.valueOf(System.nanoTime()));
        message.setId(id);
        // Both id and key take the temp id; unlike the other two builders, this row gets no bubble
        // type.
        message.setKey(id);
        message.setCreatedTime(System.currentTimeMillis());
        message.setUpdatedTime(message.getCreatedTime());
        message.setContent(content);
        message.setFrom(from);
        message.setAttachments(attachments);
        message.setStatus(CDataStatus.UPLOADING);
        message.setReadStatus(CReadStatus.SENDING);
        message.setSyncState(CSyncState.SYNC_MORE_FROM_DB);
        return message;
    }

    /**
     * Third placeholder builder, producing a CChatMessageView from a CMessage; its id scheme,
     * statuses and local id match createTempMessage.
     */
    public static CChatMessageView createTempMessage2(final String from,
                                                      final String content,
                                                      final List<CAttachment> attachments) {
        CMessage m = new CMessage();
        final long nanoTime = System.nanoTime();
        final String id = String.format("%s%s", "zz", String.valueOf(nanoTime));
        m.setId(id);
        m.setCreatedTime(System.currentTimeMillis());
        m.setUpdatedTime(m.getCreatedTime());
        m.setContent(content);
        m.setFrom(from);
        m.setAttachments(attachments);

        CChatMessageView chat = new CChatMessageView(m);
        chat.setStatus(CDataStatus.UPLOADING);
        chat.setReadStatus(CReadStatus.SENDING);
        chat.setSyncState(CSyncState.SYNC_MORE_FROM_DB);
        chat.setLocalID(id);
        // Computed last, from the CMessage, which by now carries from, content and attachments.
        chat.setBubbleType(getMessageBubbleType(m));

        return chat;
    }

    public static boolean isTempMessage(String msgId) {
        // Relies on every placeholder id starting with "zz"; a null id throws
        // NullPointerException.
        return msgId.startsWith("zz");
    }

    @Nullable
    public static MediaType getAttachmentMimeType(CAttachment attachment) {

        // The single attachment is wrapped in a one-element list so getImageAttachment can be
        // reused; a null attachment gives null.
        return Option.option(attachment)
                .map(value -> Lists.newArrayList(new CAttachment[]{value}))
                .map(MessageUtils::getImageAttachment)
                .map(CImageFile::toGuavaMediaType)
                .getOrNull();

    }

    public static String getDateText(Context context, CDataStatus status, long timeInMillis) {

        // Only SUCCESS shows the message's own time, via DateFormat.getTimeFormat, which follows
        // the device's 12/24-hour setting.
        if (status == CDataStatus.SUCCESS) {
            String dateString = DateFormat.getTimeFormat(context).format(new Date(timeInMillis));
            return dateString;
        }

        // An uploading message shows the current clock rather than timeInMillis, so its label is
        // the moment it is drawn. Any other status, including null, gives an empty string.
        if (status == CDataStatus.UPLOADING) {
            String dateString = DateFormat.getTimeFormat(context).format(new Date(System.currentTimeMillis()));
            return dateString;
        }

        return "";
    }


    /**
     * Returns the image of the first T_IMAGE attachment and skips every other type; a null list or
     * one with no image gives null.
     */
    public static CImageFile getImageAttachment(@Nullable List<CAttachment> attachments) {

        if (attachments == null) {
            return null;
        }

        for (CAttachment attachment : attachments) {
            CAttachmentType type = attachment.getAttachmentType();
            CFile file = attachment.getFile();

            if (type == CAttachmentType.T_IMAGE) {
                return file.getImage();
            }
        }

        return null;
    }
}
