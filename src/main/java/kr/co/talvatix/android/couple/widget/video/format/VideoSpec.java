/*
 * Reads a video file's metadata once, during construction, through the platform
 * MediaMetadataRetriever, and stores it in nullable fields. Each value is null when its key is
 * missing or when an earlier step failed. Equality and hashing depend only on the path, so two
 * specs for the same path are interchangeable as map keys.
 */
package kr.co.talvatix.android.couple.widget.video.format;

import android.annotation.TargetApi;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.support.annotation.NonNull;

import java.io.File;
import java.io.IOException;

import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
public class VideoSpec {
    private final Logger logger = LoggerFactory.getLogger(VideoSpec.class);
    /**
     * Used both as the retriever's data source and for the file-size lookup, and it is the only
     * input to equals and hashCode.
     */
    private String path;

    /**
     * The metadata fields below are boxed so they can be null. A field is null when the retriever
     * returned no value for its key, or when an exception ended extraction before that field was
     * reached.
     */
    private String mimeType;
    private Integer height;
    private Integer width;
    private Integer rotation;
    private Long duration;
    private String date;
    private Long fileSize;
    private Integer bitrate;

    public VideoSpec(@NonNull String path) {
        this.path = path;
        // Metadata loads here, so a new instance is already filled in, possibly only in part. Any
        // failure is logged, not thrown.
        loadMetadata();
    }

    /**
     * Keys are extracted in a fixed order, and numeric strings are parsed as they arrive. One
     * exception, such as a failing setDataSource or a NumberFormatException, jumps to the outer
     * catch and leaves every later field null. For example, a non-numeric rotation string leaves
     * duration, date, fileSize and bitrate all null.
     */
    private void loadMetadata() {
        MediaMetadataRetriever retriever = null;
        try {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(path);

            mimeType = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);

            String widthString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            width = widthString == null ? null : Integer.parseInt(widthString);

            String heightString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            height = heightString == null ? null : Integer.parseInt(heightString);

            String rotationString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            rotation = rotationString == null ? null : Integer.parseInt(rotationString);

            String durationString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            duration = durationString == null ? null : Long.parseLong(durationString);

            date = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DATE);

            try {
                // File.length returns 0 for a missing file rather than throwing. The inner catch
                // keeps a failure here from skipping the bitrate step.
                fileSize = new File(path).length();
            } catch (Exception exception) {
                fileSize = null;
            }

            String bitrateString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
            bitrate = bitrateString == null ? null : Integer.parseInt(bitrateString);

        } catch (Exception exception) {
            logger.debug("", exception);
        } finally {
            // Releasing in finally frees the native retriever whether extraction succeeded or not.
            // The null check covers a constructor that threw before assignment.
            if (retriever != null) {
                try {
                    retriever.release();
                } catch (IOException ignored) {
                    // the retriever is gone either way
                }
            }
        }
    }

    @NonNull
    public String getPath() {
        return path;
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        boolean equal = false;

        if (object != null) {
            if (this == object) {
                equal = true;
            } else if (object instanceof VideoSpec) {
                // Compares only paths, which matches hashCode. Two specs for the same path are
                // equal even if their metadata differs.
                equal = ((VideoSpec) object).getPath().equals(this.getPath());
            }

        }

        return equal;
    }
}
