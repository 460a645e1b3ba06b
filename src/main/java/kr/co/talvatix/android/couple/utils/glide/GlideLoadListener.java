package kr.co.talvatix.android.couple.utils.glide;

import kr.co.talvatix.android.couple.utils.image.GlideRequestAdapter;

/**
 * Bitmap load listener of the share screens; see GlideRequestAdapter.
 */
public class GlideLoadListener<T> extends GlideRequestAdapter<T> {
}
