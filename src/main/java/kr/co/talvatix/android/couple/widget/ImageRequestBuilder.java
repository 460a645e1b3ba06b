package kr.co.talvatix.android.couple.widget;

/**
 * A request for a local file path or URL.
 */
public class ImageRequestBuilder extends DraweeRequest {

    public ImageRequestBuilder(String path) {
        super(path);
    }
}
