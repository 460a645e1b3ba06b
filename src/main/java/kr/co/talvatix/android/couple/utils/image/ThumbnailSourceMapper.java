package kr.co.talvatix.android.couple.utils.image;

import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;

/**
 * Turns the sizes of a thumbnail into a model Glide loads the best fitting size of.
 */
public final class ThumbnailSourceMapper {

    private ThumbnailSourceMapper() {
    }

    public static GlideImage from(List<CImage> thumbnailImages) {
        return GlideImage.from(thumbnailImages);
    }
}
