/*
 * Converts client-side attachment, action, file, geolocation and range models into the thrift M*
 * message objects, one static method per type and no shared state, so calls can happen in any
 * order. convertAttachment is the entry point: it hands the file, sticker, embedded button and
 * embedded image parts to their own converters, which go on down through the action, image list,
 * audio, voucher and geolocation converters. Every method returns null for a null input and
 * otherwise builds a fresh M object. Most copy only the fields that are non-null, so absent values
 * leave the thrift field unset. Enum-like fields cross over by name through toString and valueOf.
 */
package kr.co.talvatix.between.sdk.service.api.model.utils;

import java.util.ArrayList;
import java.util.List;

import android.util.Base64;

import kr.co.talvatix.between.api.model.CRange;
import kr.co.talvatix.between.api.model.attachment.CAttachment;
import kr.co.talvatix.android.couple.between.api.model.attachment.CAudio;
import kr.co.talvatix.between.api.model.attachment.CEmbeddedButton;
import kr.co.talvatix.android.couple.between.api.model.attachment.CEmbeddedImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.CStickerAttachment;
import kr.co.talvatix.android.couple.between.api.model.attachment.CVoucherFile;
import kr.co.talvatix.between.api.model.attachment.action.CAction;
import kr.co.talvatix.between.api.model.attachment.action.CActionAppLink;
import kr.co.talvatix.android.couple.between.api.model.attachment.action.CActionAppLinkAndroid;
import kr.co.talvatix.android.couple.between.api.model.attachment.action.CActionAppLinkIOS;
import kr.co.talvatix.android.couple.between.api.model.attachment.action.CActionUrlLink;
import kr.co.talvatix.between.api.model.attachment.file.CAudioFile;
import kr.co.talvatix.between.api.model.attachment.file.CFile;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CImageFile;
import kr.co.talvatix.android.couple.between.api.model.place.CGeolocation;
import kr.co.talvatix.between.sdk.thrift.base.MAction;
import kr.co.talvatix.between.sdk.thrift.base.MActionAppLink;
import kr.co.talvatix.between.sdk.thrift.base.MActionAppLinkAndroid;
import kr.co.talvatix.between.sdk.thrift.base.MActionAppLinkIOS;
import kr.co.talvatix.between.sdk.thrift.base.MActionType;
import kr.co.talvatix.between.sdk.thrift.base.MActionUrlLink;
import kr.co.talvatix.between.sdk.thrift.base.MAttachment;
import kr.co.talvatix.between.sdk.thrift.base.MAttachmentType;
import kr.co.talvatix.between.sdk.thrift.base.MAudio;
import kr.co.talvatix.between.sdk.thrift.base.MAudioFile;
import kr.co.talvatix.between.sdk.thrift.base.MEmbeddedButton;
import kr.co.talvatix.between.sdk.thrift.base.MEmbeddedImage;
import kr.co.talvatix.between.sdk.thrift.base.MFile;
import kr.co.talvatix.between.sdk.thrift.base.MFileType;
import kr.co.talvatix.between.sdk.thrift.base.MGeolocation;
import kr.co.talvatix.between.sdk.thrift.base.MImage;
import kr.co.talvatix.between.sdk.thrift.base.MImageFile;
import kr.co.talvatix.between.sdk.thrift.base.MObjectIdRange;
import kr.co.talvatix.between.sdk.thrift.base.MSticker;
import kr.co.talvatix.between.sdk.thrift.base.MVoucherFile;

@SuppressWarnings("all")
public final class CBaseUtils {
    public static MAttachment convertAttachment(CAttachment model) {
        // Each part is converted on its own, so an attachment with both a file and a sticker gets
        // both set; nothing here checks them against the attachment type.
        MAttachment ret = null;
        if (model == null) {
            ret = null;
        } else {
            ret = new MAttachment();
            if (model.getReference() != null) {
                ret.setReference(model.getReference());
            }
            // The toString text must exactly match an MAttachmentType constant name, or valueOf
            // throws IllegalArgumentException and the whole conversion fails.
            if (model.getAttachmentType() != null) {
                ret.setAttachment_type(MAttachmentType.valueOf(model.getAttachmentType().toString()));
            }
            if (model.getFile() != null) {
                ret.setFile(convertFile(model.getFile()));
            }
            if (model.getSticker() != null) {
                ret.setSticker(convertStickerAttachment(model.getSticker()));
            }
            if (model.getEmbeddedButton() != null) {
                ret.setEmbedded_button(convertEmbeddedButton(model.getEmbeddedButton()));
            }
            if (model.getEmbeddedImage() != null) {
                ret.setEmbedded_image(convertEmbeddedImage(model.getEmbeddedImage()));
            }
        }
        return ret;
    }

    /**
     * Wraps only the image list, so a model whose list is null produces an MEmbeddedImage with no
     * images set.
     */
    public static MEmbeddedImage convertEmbeddedImage(CEmbeddedImage model) {
        MEmbeddedImage ret = null;
        if (model == null) {
            ret = null;
        } else {
            ret = new MEmbeddedImage();
            if (model.getImages() != null) {
                ret.setImages(convertImages(model.getImages()));
            }
        }
        return ret;
    }

    /**
     * The icon goes through the image list conversion, so an icon can carry several images.
     */
    public static MEmbeddedButton convertEmbeddedButton(CEmbeddedButton model) {
        MEmbeddedButton ret = null;
        if (model == null) {
            ret = null;
        } else {
            ret = new MEmbeddedButton();
            if (model.getText() != null) {
                ret.setText(model.getText());
            }
            // The action goes through convertAction, so its type name must also match an
            // MActionType constant.
            if (model.getAction() != null) {
                ret.setAction(convertAction(model.getAction()));
            }
            if (model.getIcon() != null) {
                ret.setIcon(convertImages(model.getIcon()));
            }
        }
        return ret;
    }

    /**
     * Type, app link and URL link are mapped independently, so a link that does not fit the type
     * is still copied across.
     */
    public static MAction convertAction(CAction model) {
        MAction ret = null;
        if (model == null) {
            ret = null;
        } else {
            ret = new MAction();
            if (model.getType() != null) {
                // Same name-based mapping as the attachment type: the toString result is looked up
                // with MActionType.valueOf, which throws for an unknown name.
                ret.setType(MActionType.valueOf(model.getType().toString()));
            }
            if (model.getAppLink() != null) {
                ret.setApp_link(convertActionAppLink(model.getAppLink()));
            }
            if (model.getUrlLink() != null) {
                ret.setUrl_link(convertActionUrlLink(model.getUrlLink()));
            }
        }
        return ret;
    }

    /**
     * Both platform links are converted if present, and the fallback URL string is copied as is.
     */
    public static MActionAppLink convertActionAppLink(CActionAppLink model) {
        MActionAppLink ret = null;
        if (model == null) {
            ret = null;
        } else {
            ret = new MActionAppLink();
            if (model.getAndroidAppLink() != null) {
                ret.setAndroid_app_link(convertActionAppLinkAndroid(model.getAndroidAppLink()));
            }
            if (model.getIosAppLink() != null) {
                ret.setIos_app_link(convertActionAppLinkIOS(model.getIosAppLink()));
            }
            if (model.getFallbackUrl() != null) {
                ret.setFallback_url(model.getFallbackUrl());
            }
        }
        return ret;
    }

    public static MActionAppLinkAndroid convertActionAppLinkAndroid(CActionAppLinkAndroid model) {
        MActionAppLinkAndroid ret = null;
        if (model == null) {
            ret = null;
        } else {
            ret = new MActionAppLinkAndroid();
            if (model.getPackageName() != null) {
                ret.setPackage_name(model.getPackageName());
            }
            if (model.getDeepLink() != null) {
                ret.setDeep_link(model.getDeepLink());
            }
        }
        return ret;
    }

    public static MActionAppLinkIOS convertActionAppLinkIOS(CActionAppLinkIOS model) {
        MActionAppLinkIOS ret = null;
        if (model == null) {
            ret = null;
        } else {
            ret = new MActionAppLinkIOS();
            if (model.getDeepLink() != null) {
                ret.setDeep_link(model.getDeepLink());
            }
            if (model.getAppId() != null) {
                ret.setApp_id(model.getAppId());
            }
        }
        return ret;
    }

    public static MActionUrlLink convertActionUrlLink(CActionUrlLink model) {
        MActionUrlLink ret = null;
        if (model == null) {
            ret = null;
        } else {
            ret = new MActionUrlLink();
            if (model.getUrl() != null) {
                ret.setUrl(model.getUrl());
            }
        }
        return ret;
    }

    /**
     * Sticker id, source and size are copied when present; only the token is transformed, because
     * the thrift side carries raw bytes.
     */
    public static MSticker convertStickerAttachment(CStickerAttachment model) {
        MSticker ret = null;
        if (model == null) {
            ret = null;
        } else {
            ret = new MSticker();
            if (model.getStickerId() != null) {
                ret.setSticker_id(model.getStickerId());
            }
            if (model.getSource() != null) {
                ret.setSource(model.getSource());
            }
            if (model.getWidth() != null) {
                ret.setWidth(model.getWidth());
            }
            if (model.getHeight() != null) {
                ret.setHeight(model.getHeight());
            }
            if (model.getStickerToken() != null) {
                // Flag 8 is android.util.Base64.URL_SAFE, so the token is read with the "-" and
                // "_" alphabet; "AQID" decodes to the bytes 1, 2, 3, and malformed text throws
                // IllegalArgumentException.
                ret.setSticker_token(Base64.decode(model.getStickerToken(), 8));
            }
        }
        return ret;
    }

    /**
     * Audio, image and voucher sub-files are each converted if present and can coexist; the type
     * crosses over by name through MFileType.valueOf.
     */
    public static MFile convertFile(CFile model) {
        MFile ret = null;
        if (model == null) {
            ret = null;
        } else {
            ret = new MFile();
            if (model.getId() != null) {
                ret.setId(model.getId());
            }
            if (model.getAudio() != null) {
                ret.setAudio(convertAudioFile(model.getAudio()));
            }
            if (model.getImage() != null) {
                ret.setImage(convertImageFile(model.getImage()));
            }
            if (model.getVoucher() != null) {
                ret.setVoucher(convertVoucherFile(model.getVoucher()));
            }
            if (model.getType() != null) {
                ret.setType(MFileType.valueOf(model.getType().toString()));
            }
        }
        return ret;
    }
    
    /**
     * A null list gives null and an empty list gives an empty ArrayList. Elements are not
     * null-checked, so the list must not contain null entries, or item.getHeight() throws
     * NullPointerException.
     */
    public static List<MImage> convertImages(List<CImage> model) {
        List<MImage> ret = null;
        if (model == null) {
            ret = null;
        } else {
            ret = new ArrayList<MImage>();
            for(CImage item : model) {
                // The MImage constructor takes height before width: a 640-wide, 480-high CImage
                // becomes MImage(480, 640, source).
                MImage tmp = new MImage(
                        item.getHeight(),
                        item.getWidth(),
                        item.getSource()
                        );
                ret.add(tmp);
            }
        }
        return ret;
    }

    public static MAudioFile convertAudioFile(CAudioFile model) {
        MAudioFile ret = null;
        if (model == null) {
            ret = null;
        } else {
            ret = new MAudioFile();
            // No null check is needed here because convertAudio returns null for a null audio,
            // which is then set as is.
            ret.setAudio(convertAudio(model.getAudio()));
        }
        return ret;
    }

    /**
     * Unlike most converters here, duration and source are copied without null checks, so null
     * values go straight to the setters.
     */
    public static MAudio convertAudio(CAudio model) {
        MAudio ret = null;
        if (model == null) {
            ret = null;
        } else {
            ret = new MAudio();
            ret.setDuration(model.getDuration());
            ret.setSource(model.getSource());
        }
        return ret;
    }

    public static MImageFile convertImageFile(CImageFile model) {
        MImageFile ret = null;
        if (model == null) {
            ret = null;
        } else {
            // The constructor arguments are positional, with height first, then width, source, the
            // converted image list (null if the model has none) and the date.
            ret = new MImageFile(
                    model.getHeight(),
                    model.getWidth(),
                    model.getSource(),
                    convertImages(model.getImages()),
                    model.getDate()
                    );
            // Location is optional and only converted when present.
            if (model.getLocation() != null) {
                ret.setLocation(convertGeolocation(model.getLocation()));
            }
        }
        return ret;
    }

    /**
     * Each coordinate and accuracy value is copied only when present, so a fix with just latitude
     * and longitude leaves altitude, heading and speed unset.
     */
    public static MGeolocation convertGeolocation(CGeolocation model) {
        MGeolocation ret = null;
        if (model == null) {
            ret = null;
        } else {
            ret = new MGeolocation();
            if (model.getLatitude() != null) {
                ret.setLatitude(model.getLatitude());
            }
            if (model.getLongitude() != null) {
                ret.setLongitude(model.getLongitude());
            }
            if (model.getAltitude() != null) {
                ret.setAltitude(model.getAltitude());
            }
            if (model.getAccuracy() != null) {
                ret.setAccuracy(model.getAccuracy());
            }
            if (model.getAltitudeAccuracy() != null) {
                ret.setAltitude_accuracy(model.getAltitudeAccuracy());
            }
            if (model.getHeading() != null) {
                ret.setHeading(model.getHeading());
            }
            if (model.getSpeed() != null) {
                ret.setSpeed(model.getSpeed());
            }
        }
        return ret;
    }

    /**
     * Builds the paging range used to fetch objects by id, copying direction, limit and the
     * after/before/since/until bounds when set; the attachment chain does not call it.
     */
    public static MObjectIdRange convertRange(CRange model) {
        MObjectIdRange ret = null;
        if (model == null) {
            ret = null;
        } else {
            ret = new MObjectIdRange();
            if (model.getAscending() != null) {
                ret.setAscending(model.getAscending());
            }
            if (model.getAfterId() != null) {
                ret.setAfter_id(model.getAfterId());
            }
            if (model.getBeforeId() != null) {
                ret.setBefore_id(model.getBeforeId());
            }
            if (model.getLimit() != null) {
                ret.setLimit(model.getLimit());
            }
            if (model.getSinceId() != null) {
                ret.setSince_id(model.getSinceId());
            }
            if (model.getUntilId() != null) {
                ret.setUntil_id(model.getUntilId());
            }
        }
        return ret;
    }

    public static MVoucherFile convertVoucherFile(CVoucherFile model) {
        MVoucherFile ret = null;
        if (model == null) {
            ret = null;
        } else {
            // Each of the four images goes through convertImageFile, so a missing coupon or
            // receipt image becomes a null constructor argument rather than an error.
            ret = new MVoucherFile(
                    model.getFrom(),
                    convertImageFile(model.getCouponImage()),
                    convertImageFile(model.getCouponThumbnail()),
                    convertImageFile(model.getReceiptImage()),
                    convertImageFile(model.getReceiptThumbnail())
                    );
        }
        return ret;
    }

}
