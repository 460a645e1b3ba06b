/*
 * Lets Glide load a GlideImage by picking one URL from its variants for the requested size and
 * passing that URL on to the GlideUrl loader. The factory's ModelCache of 250 entries is shared by
 * every loader it builds, so repeated requests can skip the search.
 */
package kr.co.talvatix.android.couple.utils.image;

import android.content.Context;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.BaseGlideUrlLoader;

import java.io.InputStream;
import java.util.List;

import kr.co.talvatix.android.couple.between.api.model.attachment.CImage;
import kr.co.talvatix.android.libs.ImageUtils;

public class GlideImageModelLoader extends BaseGlideUrlLoader<GlideImage> {
    /**
     * @param urlLoader The loader of the chosen URL.
     */
    public GlideImageModelLoader(ModelLoader<GlideUrl, InputStream> urlLoader, ModelCache<GlideImage, GlideUrl> cache) {
        super(urlLoader, cache);
    }

    @Override
    public boolean handles(GlideImage model) {
        return true;
    }

    @Override
    protected String getUrl(GlideImage model, int width, int height, Options options) {
        List<CImage> images = model.getImages();

        // This relies on the width-ascending order that GlideImage keeps. The first variant at
        // least as large as the target on both sides is the smallest that needs no upscaling, and
        // if there is none the largest is taken. For example, variants 320x240, 640x480 and
        // 1280x960 with a 500x400 target stop at 640x480.
        int i = 0;
        for(; i < images.size(); i++) {
            CImage cImage = images.get(i);
            if (cImage.getWidth() >= width && cImage.getHeight() >= height) {
                break;
            }
        }

        if (i >= images.size()) {
            i = images.size() - 1;
        }

        // Steps down to smaller variants until one fits within ImageUtils.getMaxTextureSize() on
        // both sides.
        for(; i >= 0; i--) {
            CImage cImage = images.get(i);
            if (cImage.getWidth() <= ImageUtils.getMaxTextureSize() &&
                    cImage.getHeight() <= ImageUtils.getMaxTextureSize()) {
                return cImage.getSource();
            }
        }

        // This line is reached only when no variant fits; an empty list yields null.
        return images.size() > 0? images.get(0).getSource() : null;
    }

    public static class GlideModelLoaderFactory implements ModelLoaderFactory<GlideImage, InputStream> {

        private final ModelCache<GlideImage, GlideUrl> cache = new ModelCache<>(250);

        @Override
        public ModelLoader<GlideImage, InputStream> build(MultiModelLoaderFactory factories) {
            return new GlideImageModelLoader(factories.build(GlideUrl.class, InputStream.class), cache);
        }

        @Override
        public void teardown() {

        }
    }
}
