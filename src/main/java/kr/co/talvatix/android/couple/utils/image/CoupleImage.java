package kr.co.talvatix.android.couple.utils.image;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.CPalette;

/**
 * An image the server serves in several sizes: its full size, the sized copies and its palette.
 */
public interface CoupleImage {

    String getBaseUrl();

    Integer getHeight();

    Integer getWidth();

    List<CImage> getImages();

    CPalette getPalette();
}
