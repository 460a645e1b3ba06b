/*
 * Width is the only measure used: widthOf treats a null image or a missing width as 0, so such
 * images never reach a PreferredSize threshold and lose every widest-image comparison.
 * getImageRatio relies on getPreferredImage with LARGE. Both message lookups share findFile, which
 * returns the first attachment that carries a file.
 */
package kr.co.talvatix.android.couple.feature;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.attachment.CAttachment;
import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.CVoucherFile;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CImageFile;
import kr.co.talvatix.android.couple.between.api.model.chat.CMessage;
import kr.co.talvatix.between.api.model.attachment.file.CFile;

/**
 * Picks which of the sizes the server keeps of one image to show, and finds the image file a
 * message carries.
 */
public class PreferredImages {

    /**
     * Each width is the minimum an image must have to count as fitting in getPreferredImage.
     */
    public enum PreferredSize {
        TINY(160),
        SMALL(320),
        MEDIUM(640),
        LARGE(1280);

        final int width;

        PreferredSize(int width) {
            this.width = width;
        }
    }

    /**
     * With no size given, the pick is the narrowest image at least 1280 wide, else the widest one.
     */
    public static CImage getPreferredImage(List<CImage> images) {
        return getPreferredImage(images, PreferredSize.LARGE);
    }

    /**
     * The narrowest image at least as wide as the size asks, or the widest one when none is.
     */
    public static CImage getPreferredImage(List<CImage> images, PreferredSize size) {
        if (images == null) {
            return null;
        }
        // Example with widths 320, 640 and 1280 and MEDIUM (640): fitting ends as the 640 image,
        // biggest as the 1280 one, so 640 is returned; with LARGE and only 320 and 640, nothing
        // fits and the 640 image is returned.
        CImage fitting = null;
        CImage biggest = null;
        for (CImage image : images) {
            int width = widthOf(image);
            // The strict less-than keeps the first of several equally wide images, here and in the
            // fitting check.
            if (biggest == null || widthOf(biggest) < width) {
                biggest = image;
            }
            if (width >= size.width && (fitting == null || width < widthOf(fitting))) {
                fitting = image;
            }
        }
        // An empty list leaves both null, so the result is null.
        return fitting != null ? fitting : biggest;
    }

    /**
     * Width over height of the widest image; 1 when the sizes are unknown.
     */
    public static float getImageRatio(List<CImage> images) {
        CImage image = getPreferredImage(images, PreferredSize.LARGE);
        // The checks keep the division free of a zero or missing height and of a zero width; e.g.
        // 1280 by 960 gives 1.333.
        if (image == null || image.getHeight() == null || image.getHeight() <= 0 || widthOf(image) <= 0) {
            return 1f;
        }
        return widthOf(image) / (float) image.getHeight();
    }

    public static CImageFile getPreferredAttachmentImage(CMessage message) {
        CFile file = findFile(message);
        // Null when the message, its attachment list or every attachment's file is missing.
        return file == null ? null : file.getImage();
    }

    public static CImageFile getPreferredReceiptImage(CMessage message) {
        CFile file = findFile(message);
        CVoucherFile voucher = file == null ? null : file.getVoucher();
        return voucher == null ? null : voucher.getReceiptImage();
    }

    private static CFile findFile(CMessage message) {
        if (message == null || message.getAttachments() == null) {
            return null;
        }
        // Only the first attachment with a file is used; a later attachment is never examined,
        // even when that first file has no image or voucher.
        for (CAttachment attachment : message.getAttachments()) {
            if (attachment != null && attachment.getFile() != null) {
                return attachment.getFile();
            }
        }
        return null;
    }

    /**
     * The widest of the images, or null for none.
     */
    public static CImage getBiggestImage(List<CImage> images) {
        CImage biggest = null;
        if (images != null) {
            for (CImage image : images) {
                // Null entries count as width 0, and a tie keeps the earlier image.
                if (biggest == null || widthOf(biggest) < widthOf(image)) {
                    biggest = image;
                }
            }
        }
        return biggest;
    }

    private static int widthOf(CImage image) {
        return image == null || image.getWidth() == null ? 0 : image.getWidth();
    }
}
