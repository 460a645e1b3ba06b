package kr.co.talvatix.android.couple.utils.glide;

import kr.co.talvatix.android.couple.utils.image.GlideRequestAdapter;

/**
 * Bitmap load listener of the photo preview; see GlideRequestAdapter.
 */
public class SimpleRequestListener<T> extends GlideRequestAdapter<T> {
}
