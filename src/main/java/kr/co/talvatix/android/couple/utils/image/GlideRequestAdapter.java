/*
 * Lets a listener work with the typed model of a request. Glide's two callbacks cast the model to
 * T and pass it on to onException or onResourceReady, which subclasses override.
 */
package kr.co.talvatix.android.couple.utils.image;

import android.graphics.Bitmap;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class GlideRequestAdapter<T> implements RequestListener<Bitmap> {
    public boolean onException(Exception e, T model, Target<Bitmap> target, boolean isFirstResource) {
        // Returning false leaves the target to handle the failure or the result as usual.
        return false;
    }

    public boolean onResourceReady(Bitmap resource, T model, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
        return false;
    }

    // Glide's own callbacks, handed to the two above with the model of this request.
    @Override
    @SuppressWarnings("unchecked")
    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        return onException(e, (T) model, target, isFirstResource);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        // isFromMemoryCache is true only for DataSource.MEMORY_CACHE, so any other source gives
        // false.
        return onResourceReady(resource, (T) model, target, dataSource == DataSource.MEMORY_CACHE, isFirstResource);
    }
}
