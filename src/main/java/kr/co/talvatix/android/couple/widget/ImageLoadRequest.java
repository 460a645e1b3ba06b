package kr.co.talvatix.android.couple.widget;

/**
 * A request for an image URL.
 */
public class ImageLoadRequest extends DraweeRequest {

    public ImageLoadRequest(String url) {
        super(url);
    }
}
