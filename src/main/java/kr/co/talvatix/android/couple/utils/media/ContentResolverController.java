package kr.co.talvatix.android.couple.utils.media;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Opens media of the device through the content resolver, only of the range of types asked for
 * (a content type the resolver does not know is let through).
 */
@Singleton
public class ContentResolverController {

    private final Context context;

    @Inject
    public ContentResolverController(Context context) {
        this.context = context;
    }

    public InputStream openInputStream(Uri uri, MediaTypeRange range) throws IOException {
        String type = context.getContentResolver().getType(uri);
        if (type != null && !range.includes(type)) {
            throw new IOException(uri + " is " + type + ", not " + range);
        }
        InputStream inputStream = context.getContentResolver().openInputStream(uri);
        if (inputStream == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return inputStream;
    }
}
