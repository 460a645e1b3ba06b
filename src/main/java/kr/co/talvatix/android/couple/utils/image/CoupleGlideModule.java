package kr.co.talvatix.android.couple.utils.image;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

import java.io.InputStream;

/**
 * The app's Glide module: registers the app's model loaders when Glide starts, so a GlideImage
 * loads the size variant that fits the target.
 */
@GlideModule
public final class CoupleGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        registry.prepend(GlideImage.class, InputStream.class, new GlideImageModelLoader.GlideModelLoaderFactory());
    }
}
