package kr.co.talvatix.android.couple.utils.image;

import android.graphics.Bitmap;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * Listener that does nothing, meant for overriding only the needed callback.
 */
public class GlideRequestAdapter<T> implements RequestListener<T, Bitmap> {
    @Override
    public boolean onException(Exception e, T model, Target<Bitmap> target, boolean isFirstResource) {
        // Returning false lets Glide go on to its normal error handling.
        return false;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, T model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
        // Returning false lets Glide set the resource on the target itself.
        return false;
    }
}
