package kr.co.talvatix.android.couple.utils.image;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.io.InputStream;

/**
 * Entry to Glide with the app's model loaders registered: a GlideImage loads the size variant
 * that fits the target.
 */
public final class GlideApp {

    private static boolean registered;

    private GlideApp() {
    }

    public static RequestManager with(Context context) {
        synchronized (GlideApp.class) {
            if (!registered) {
                Glide.get(context).getRegistry().prepend(GlideImage.class, InputStream.class, new GlideImageModelLoader.GlideModelLoaderFactory());
                registered = true;
            }
        }
        return Glide.with(context);
    }
}
