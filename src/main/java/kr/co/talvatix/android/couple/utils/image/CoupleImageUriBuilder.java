/*
 * Wraps a Uri.Builder parsed from the base URL and appends one query parameter per call; each
 * setter returns the same builder so calls chain, and build() reads every parameter appended so
 * far. Parameters keep call order, and calling a setter twice appends the key twice rather than
 * replacing it.
 */
package kr.co.talvatix.android.couple.utils.image;

import android.net.Uri;

import java.util.Locale;

import kr.co.talvatix.android.couple.between.check.model.CImageFormat;

/**
 * Builds the URI of a server-side image variant: the base URL with resize, crop, format and
 * background parameters.
 */
public class CoupleImageUriBuilder {

    private final Uri.Builder builder;

    public CoupleImageUriBuilder(String baseUrl) {
        builder = Uri.parse(baseUrl).buildUpon();
    }

    public CoupleImageUriBuilder resize(int width, int height) {
        builder.appendQueryParameter("resize", width + "x" + height);
        return this;
    }

    public CoupleImageUriBuilder crop(int x, int y, int width, int height) {
        builder.appendQueryParameter("crop", x + "," + y + "," + width + "," + height);
        return this;
    }

    public CoupleImageUriBuilder format(CImageFormat format) {
        if (format != null) {
            // Lowercasing with Locale.US keeps the value independent of the device's locale.
            builder.appendQueryParameter("format", format.name().toLowerCase(Locale.US));
        }
        return this;
    }

    public CoupleImageUriBuilder background(String background) {
        if (background != null) {
            builder.appendQueryParameter("background", background);
        }
        return this;
    }

    public Uri build() {
        return builder.build();
    }
}
