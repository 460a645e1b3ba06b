/*
 * Holds one chat message: id, sender, text content and content type, an attachment list, and
 * created and updated times, each field tagged with a @Bind name. The constructors and
 * setAttachment build a one-element attachment list, while setAttachments stores a list as given.
 * Each getAttach lookup scans the list in order and returns the payload of the first attachment of
 * its type, or null when nothing matches or the list is null. isUnknownAttachment and
 * hasMultimediaAttachment judge the whole list by attachment type and by whether payloads are
 * present.
 */
package kr.co.talvatix.between.api.model.chat;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kr.co.talvatix.between.api.model.attachment.CAttachment;
import kr.co.talvatix.between.api.model.attachment.CAttachmentType;
import kr.co.talvatix.between.api.model.attachment.CEmbeddedButton;
import kr.co.talvatix.android.couple.between.api.model.attachment.CEmbeddedImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.CStickerAttachment;
import kr.co.talvatix.android.couple.between.api.model.attachment.CVoucherFile;
import kr.co.talvatix.between.api.model.attachment.file.CAudioFile;
import kr.co.talvatix.between.api.model.attachment.file.CFile;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CImageFile;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CVideoFile;
import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CMessage extends CBaseObject {

    @Bind("id")
    private String id;

    @Bind("from")
    private String from;

    @Bind("content_type")
    private String contentType;

    @Bind("content")
    private String content;

    @Bind("attachments")
    private List<CAttachment> attachments;

    /**
     * Boxed, so an unset time stays null rather than reading as zero.
     */
    @Bind("created_time")
    private Long createdTime;

    @Bind("updated_time")
    private Long updatedTime;

    public CMessage() {
    }

    /**
     * A null text leaves content null instead of storing it.
     */
    public CMessage(String text) {
        if (text != null) {
            setContent(text);
        }
    }

    /**
     * A null attachment leaves attachments null; otherwise it becomes the only element of a new
     * list.
     */
    public CMessage(CAttachment attachment) {
        if (attachment != null) {
            setAttachment(attachment);
        }
    }

    /**
     * Each argument is applied on its own, so either may be null and the other is still set.
     */
    public CMessage(String text, CAttachment attachment) {
        if (text != null) {
            setContent(text);
        }
        if (attachment != null) {
            setAttachment(attachment);
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<CAttachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<CAttachment> attachments) {
        this.attachments = attachments;
    }

    /**
     * Replaces any existing list with a new list holding only this attachment; a null argument
     * leaves the current list untouched, unlike setAttachments(null), which clears it.
     */
    public void setAttachment(CAttachment attachment) {
        if (attachment != null) {
            this.attachments = new ArrayList<CAttachment>();
            this.attachments.add(attachment);
        }
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(Long createdTime) {
        this.createdTime = createdTime;
    }

    public Long getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(Long updatedTime) {
        this.updatedTime = updatedTime;
    }

    /**
     * Returns false for a null or empty list, for a single attachment of a type listed in the
     * switch, and for exactly two attachments whose types include both T_EMBEDDED_BUTTON and
     * T_EMBEDDED_IMAGE; every other list counts as unknown. For example, [T_EMBEDDED_IMAGE,
     * T_EMBEDDED_BUTTON] gives false in either order, [T_EMBEDDED_BUTTON, T_EMBEDDED_BUTTON] gives
     * true, and any list of three gives true.
     */
    public boolean isUnknownAttachment() {
        List<CAttachment> attachments = this.getAttachments();

        if (attachments == null || attachments.size() == 0) {
            return false;
        } else {
            // The switch has no default branch, so a single attachment of an unlisted type falls
            // through, fails the size-2 test and reaches return true.
            if (attachments.size() == 1) {
                CAttachmentType firstAttachType = attachments.get(0).getAttachmentType();

                // A single T_VIDEO attachment is listed here, so it is reported as known.
                switch (firstAttachType) {
                    case T_AUDIO:
                        return false;
                    case T_VIDEO:
                        return false;
                    case T_IMAGE:
                        return false;
                    case T_STICKER:
                        return false;
                    case T_STICKER_V2:
                        return false;
                    case T_EMBEDDED_BUTTON:
                        return false;
                    case T_EMBEDDED_IMAGE:
                        return false;
                    case T_VOUCHER:
                        return false;
                }
            }

            // containsAll ignores order and needs each type at least once, so with two elements
            // this means one embedded button and one embedded image.
            if (attachments.size() == 2) {
                List<CAttachmentType> attachmentTypes = Lists.newArrayList();
                for (CAttachment attachment : attachments) {
                    attachmentTypes.add(attachment.getAttachmentType());
                }

                if (attachmentTypes.containsAll(Lists.newArrayList(CAttachmentType.T_EMBEDDED_BUTTON, CAttachmentType.T_EMBEDDED_IMAGE))) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Only the first T_AUDIO attachment counts; later ones are ignored. The file is fetched for
     * every attachment but only dereferenced once the type matches.
     */
    public CAudioFile getAttachAudio() {
        List<CAttachment> attachments = this.getAttachments();
        if (attachments != null) {
            for (CAttachment attachment : attachments) {
                CAttachmentType attachmentType = attachment.getAttachmentType();
                CFile file = attachment.getFile();
                if (attachmentType == CAttachmentType.T_AUDIO) {
                    return file.getAudio();
                }
            }
        }
        return null;
    }

    /**
     * Same first-match scan as getAttachAudio, returning the image from the first T_IMAGE
     * attachment's file.
     */
    public CImageFile getAttachFileImage() {
        List<CAttachment> attachments = this.getAttachments();
        if (attachments != null) {
            for (CAttachment attachment : attachments) {
                CAttachmentType attachmentType = attachment.getAttachmentType();
                CFile file = attachment.getFile();
                if (attachmentType == CAttachmentType.T_IMAGE) {
                    return file.getImage();
                }
            }
        }
        return null;
    }

    /**
     * Both sticker types give the same result, read from the attachment itself rather than from
     * its file.
     */
    public CStickerAttachment getAttachSticker() {
        List<CAttachment> attachments = this.getAttachments();
        if (attachments != null) {
            for (CAttachment attachment : attachments) {
                CAttachmentType attachmentType = attachment.getAttachmentType();
                if (attachmentType == CAttachmentType.T_STICKER || attachmentType == CAttachmentType.T_STICKER_V2) {
                    return attachment.getSticker();
                }
            }
        }
        return null;
    }

    public CVoucherFile getAttachVoucher() {
        List<CAttachment> attachments = this.getAttachments();
        if (attachments != null) {
            for (CAttachment attachment : attachments) {
                CAttachmentType attachmentType = attachment.getAttachmentType();
                CFile file = attachment.getFile();
                if (attachmentType == CAttachmentType.T_VOUCHER) {
                    return file.getVoucher();
                }
            }
        }
        return null;
    }

    /**
     * Embedded buttons and embedded images are read straight from the attachment, not through
     * getFile.
     */
    public CEmbeddedButton getAttachEmbeddedButton() {
        List<CAttachment> attachments = this.getAttachments();
        if (attachments != null) {
            for (CAttachment attachment : attachments) {
                CAttachmentType attachmentType = attachment.getAttachmentType();
                if (attachmentType == CAttachmentType.T_EMBEDDED_BUTTON) {
                    return attachment.getEmbeddedButton();
                }
            }
        }
        return null;
    }

    public CEmbeddedImage getAttachEmbeddedImage() {
        List<CAttachment> attachments = this.getAttachments();
        if (attachments != null) {
            for (CAttachment attachment : attachments) {
                CAttachmentType attachmentType = attachment.getAttachmentType();
                if (attachmentType == CAttachmentType.T_EMBEDDED_IMAGE) {
                    return attachment.getEmbeddedImage();
                }
            }
        }
        return null;
    }

    /**
     * Unlike the audio, image and voucher lookups, this one calls getFile only after the type has
     * matched.
     */
    public CVideoFile getAttachmentVideoFile() {
        List<CAttachment> attachments = this.getAttachments();
        if (attachments != null) {
            for (CAttachment attachment : attachments) {
                CAttachmentType attachmentType = attachment.getAttachmentType();
                if (attachmentType == CAttachmentType.T_VIDEO) {
                    return attachment.getFile().getVideoFile();
                }
            }
        }
        return null;
    }

    /**
     * Returns true at the first attachment with its payload present: an image file with non-null
     * getImages, an audio file with non-null getAudio, a voucher with a coupon or receipt image,
     * or a non-null video file. Sticker and embedded types never count, and a matching type with
     * an empty payload lets the scan go on; for [T_STICKER, T_IMAGE with images] the sticker is
     * skipped and true comes from the image.
     */
    public boolean hasMultimediaAttachment() {
        if (this.getAttachments() != null) {
            for (CAttachment attachment : this.getAttachments()) {
                CAttachmentType attachmentType = attachment.getAttachmentType();
                CFile file = attachment.getFile();
                if (attachmentType == CAttachmentType.T_IMAGE) {
                    if (file.getImage().getImages() != null) {
                        return true;
                    }
                } else if (attachmentType == CAttachmentType.T_AUDIO) {
                    if (file.getAudio().getAudio() != null) {
                        return true;
                    }
                } else if (attachmentType == CAttachmentType.T_VOUCHER) {
                    // A voucher counts when either image is set; both null lets the loop continue.
                    CVoucherFile voucher = file.getVoucher();
                    if (voucher.getCouponImage() != null || voucher.getReceiptImage() != null) {
                        return true;
                    }
                } else if (attachmentType == CAttachmentType.T_VIDEO) {
                    if (file.getVideoFile() != null) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

}
