/*
 * Holds the size variants of one picture, sorted by width from smallest to largest, so a loader
 * can pick the variant that fits a view. Each static factory pulls the image list out of a
 * different API model and hands it to the private constructor, which sorts it. fromPhoto first
 * copies the SDK model's images into the app's CImage type. The sorted list is the only state, and
 * nothing here changes it after construction.
 */
package kr.co.talvatix.android.couple.utils.image;

import com.google.common.collect.Lists;
import com.googlecode.totallylazy.Sequences;

import java.util.Comparator;
import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.android.couple.between.api.model.attachment.file.CImageFile;
import kr.co.talvatix.android.couple.between.api.model.photo.CPhoto;
import kr.co.talvatix.android.couple.between.api.model.photo.CPhotoV3;
import kr.co.talvatix.android.couple.between.api.model.user.CProfilePhoto;
import kr.co.talvatix.android.couple.between.check.model.CExtraBanner;
import kr.co.talvatix.android.couple.between.community.model.CCommunityImage;
import kr.co.talvatix.between.sdk.utils.CollectionUtils;

public final class GlideImage {

    private List<CImage> images;

    private GlideImage(List<CImage> images) {
        // When CollectionUtils reports the list as null or empty, a new empty list is used, so
        // getImages never returns null.
        if (CollectionUtils.isNullOrEmpty(images)) {
            this.images = Lists.newArrayList();
        } else {
            this.images = Sequences.sequence(images).toSortedList(new Comparator<CImage>() {
                @Override
                public int compare(CImage lhs, CImage rhs) {
                    // This orders by width only; heights are not compared.
                    return lhs.getWidth() - rhs.getWidth();
                }
            });
        }
    }

    /**
     * 이미지 목록을 반환합니다.(width 오름차순)
     */
    public List<CImage> getImages() {
        // Returns the held list itself, not a copy.
        return this.images;
    }

    /**
     * @return 대표 이미지 URL
     */
    @Deprecated
    public String getSource() {
        return getBiggest().getSource();
    }

    /**
     * @return images의 가장 큰 이미지를 반환합니다.
     */
    public CImage getBiggest() {
        // On an empty list the index is -1, so this throws IndexOutOfBoundsException.
        return this.images.get(this.images.size() - 1);
    }

    public static GlideImage from(CImageFile imageFile) {
        return new GlideImage(imageFile.getImages());
    }

    public static GlideImage from(CPhoto cPhoto) {
        return new GlideImage(cPhoto.getImages());
    }

    public static GlideImage from(CPhotoV3 cPhoto) {
        // Reads the images of the photo's file, so a null file throws NullPointerException.
        return new GlideImage(cPhoto.getFile().getImages());
    }

    /**
     * A photo of the SDK's model; its images become the app's images.
     */
    public static GlideImage fromPhoto(kr.co.talvatix.between.api.model.photo.CPhoto photo) {
        List<CImage> images = Lists.newArrayList();
        // A null image list gives an empty GlideImage rather than an error.
        if (photo.getImages() != null) {
            for (kr.co.talvatix.between.api.model.attachment.CImage image : photo.getImages()) {
                images.add(new CImage(image.getSource(), image.getWidth(), image.getHeight()));
            }
        }
        return new GlideImage(images);
    }

    public static GlideImage from(CProfilePhoto cProfilePhoto) {
        return new GlideImage(cProfilePhoto.getImages());
    }

    public static GlideImage from(CExtraBanner cExtraBanner) {
        return new GlideImage(cExtraBanner.getImages());
    }

    public static GlideImage from(List<CImage> cImages) {
        return new GlideImage(cImages);
    }

    public static GlideImage from(CCommunityImage cCommunityImage) {
        return new GlideImage(cCommunityImage.getImages());
    }
}
