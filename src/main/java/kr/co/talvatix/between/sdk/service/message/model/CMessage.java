/*
 * Chat message model bound from serialized fields, carrying text content and a list of typed
 * attachments. The constructors and setAttachment build outgoing messages. Each attachment getter
 * scans the list and returns the payload of the first entry of its kind, or null.
 * isUnknownAttachment and hasMultimediaAttachment classify a message by the types and contents of
 * its attachments.
 */
package kr.co.talvatix.between.sdk.service.message.model;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.between.sdk.service.api.model.CBaseObject;
import kr.co.talvatix.between.sdk.service.api.model.attachment.CAttachment;
import kr.co.talvatix.between.sdk.service.api.model.attachment.CAttachmentType;
import kr.co.talvatix.between.sdk.service.api.model.attachment.CAudioFile;
import kr.co.talvatix.between.sdk.service.api.model.attachment.CEmbeddedButton;
import kr.co.talvatix.android.couple.between.api.model.attachment.CEmbeddedImage;
import kr.co.talvatix.between.sdk.service.api.model.attachment.CFile;
import kr.co.talvatix.between.sdk.service.api.model.attachment.CImageFile;
import kr.co.talvatix.between.sdk.service.api.model.attachment.CVoucherFile;
import kr.co.talvatix.android.couple.between.api.model.attachment.CStickerAttachment;
import kr.co.talvatix.serial.annotation.Bind;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class CMessage extends CBaseObject {

  public CMessage() {
  }

  public CMessage(String msgText) {
    if (msgText != null) {
      setContent(msgText);
    }
  }

  public CMessage(CAttachment attach) {
    if (attach != null) {
      setAttachment(attach);
    }
  }

  /**
   * Either argument may be null; each is applied on its own, so the message may end up with text
   * only, an attachment only, both or neither.
   */
  public CMessage(String content, CAttachment attch) {
    if (content != null) {
      setContent(content);
    }

    if (attch != null) {
      setAttachment(attch);
    }
  }

  @Bind("id")
  private String id;

  @Bind("content_type")
  private String contentType;

  @Bind("from")
  private String from;

  @Bind("content")
  private String content;

  /**
   * Null until set; the methods below treat a null list as having no attachments.
   */
  @Bind("attachments")
  private List<CAttachment> attachments;

  @Bind("created_time")
  private Long createdTime;

  @Bind("updated_time")
  private Long updatedTime;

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
   * Replaces any existing list with a new one-element list; a null argument leaves the current
   * list as it is, whereas setAttachments(null) clears it.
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
   * True when the attachments match none of the recognised shapes checked below.
   */
  public boolean isUnknownAttachment() {
    List<CAttachment> attachments = getAttachments();
    // A missing or empty list counts as recognised, so the result is false.
    if (attachments == null || attachments.size() == 0) {
      return false;
    }

    // A single attachment is recognised when its type is one of the seven listed; any other type
    // falls through to true.
    if (attachments.size() == 1) {
      CAttachment attachment = attachments.get(0);
      switch (attachment.getAttachmentType()) {
        case T_AUDIO:
          return false;
        case T_VOUCHER:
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
        default:
          break;
      }
    }
    // Two attachments are recognised only as one embedded button plus one embedded image, in
    // either order. Example: [T_EMBEDDED_IMAGE, T_EMBEDDED_BUTTON] gives false, but [T_IMAGE,
    // T_AUDIO] or two buttons give true. Three or more attachments always give true.
    if (attachments.size() == 2) {
      List<CAttachmentType> list = Lists.newArrayList();
      for (CAttachment element : attachments) {
        list.add(element.getAttachmentType());
      }
      if (list.containsAll(Lists.newArrayList(
          CAttachmentType.T_EMBEDDED_BUTTON,
          CAttachmentType.T_EMBEDDED_IMAGE))) {
        return false;
      }
    }
    return true;
  }

  /**
   * Returns the audio of the first T_AUDIO attachment; any later audio attachments are ignored,
   * and a null or empty list gives null.
   */
  public CAudioFile getAttachAudio() {
    List<CAttachment> attachments = getAttachments();
    CAudioFile audioFile = null;
    if (attachments != null) {
      for (CAttachment attachment : attachments) {
        if (attachment.getAttachmentType() == CAttachmentType.T_AUDIO) {
          audioFile = attachment.getFile().getAudio();
          break;
        }
      }
    }
    return audioFile;
  }

  /**
   * Same first-match scan as getAttachAudio, for T_IMAGE.
   */
  public CImageFile getAttachFileImage() {
    List<CAttachment> attachments = getAttachments();
    CImageFile imageFile = null;
    if (attachments != null) {
      for (CAttachment attachment : attachments) {
        if (attachment.getAttachmentType() == CAttachmentType.T_IMAGE) {
          imageFile = attachment.getFile().getImage();
          break;
        }
      }
    }
    return imageFile;
  }

  /**
   * Either sticker type matches and the first in list order wins; its payload comes from
   * getSticker, not from getFile.
   */
  public CStickerAttachment getAttachSticker() {
    List<CAttachment> attachments = getAttachments();
    CStickerAttachment stickerAttachment = null;
    if (attachments != null) {
      for (CAttachment attachment : attachments) {
        if (attachment.getAttachmentType() == CAttachmentType.T_STICKER
            || attachment.getAttachmentType() == CAttachmentType.T_STICKER_V2) {
          stickerAttachment = attachment.getSticker();
          break;
        }
      }
    }
    return stickerAttachment;

  }

  /**
   * Same first-match scan, for T_VOUCHER.
   */
  public CVoucherFile getAttachVoucher() {
    List<CAttachment> attachments = getAttachments();
    CVoucherFile voucherFile = null;
    if (attachments != null) {
      for (CAttachment attachment : attachments) {
        if (attachment.getAttachmentType() == CAttachmentType.T_VOUCHER) {
          voucherFile = attachment.getFile().getVoucher();
          break;
        }
      }
    }
    return voucherFile;
  }

  /**
   * Same first-match scan, for T_EMBEDDED_BUTTON.
   */
  public CEmbeddedButton getAttachEmbeddedButton() {
    List<CAttachment> attachments = getAttachments();
    CEmbeddedButton embeddedButton = null;
    if (attachments != null) {
      for (CAttachment attachment : attachments) {
        if (attachment.getAttachmentType() == CAttachmentType.T_EMBEDDED_BUTTON) {
          embeddedButton = attachment.getEmbeddedButton();
          break;
        }
      }
    }
    return embeddedButton;
  }

  /**
   * Same first-match scan, for T_EMBEDDED_IMAGE.
   */
  public CEmbeddedImage getAttachEmbeddedImage() {
    List<CAttachment> attachments = getAttachments();
    CEmbeddedImage embeddedImage = null;
    if (attachments != null) {
      for (CAttachment attachment : attachments) {
        if (attachment.getAttachmentType() == CAttachmentType.T_EMBEDDED_IMAGE) {
          embeddedImage = attachment.getEmbeddedImage();
          break;
        }
      }
    }
    return embeddedImage;
  }

  /**
   * Returns true at the first image, audio or voucher attachment that holds media: an image list,
   * an audio value, or a coupon or receipt image. Example: an image attachment whose getImages()
   * is null followed by a voucher with a receipt image gives true.
   */
  public boolean hasMultimediaAttachment() {
    if (getAttachments() != null) {
      for (CAttachment attachment : getAttachments()) {
        CAttachmentType attach_type = attachment.getAttachmentType();
        // getFile is read for every attachment, but it is dereferenced only in the three media
        // branches, so other types are skipped without touching it.
        CFile file = attachment.getFile();
        if (attach_type == CAttachmentType.T_IMAGE) {
          if (file.getImage().getImages() != null) {
            return true;
          }
        } else if (attach_type == CAttachmentType.T_AUDIO) {
          if (file.getAudio().getAudio() != null) {
            return true;
          }
        } else if (attach_type == CAttachmentType.T_VOUCHER) {
          if (file.getVoucher().getCouponImage() != null
              || file.getVoucher().getReceiptImage() != null) {
            return true;
          }
        }
      }
    }
    return false;
  }
}
