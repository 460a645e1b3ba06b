/*
 * Reads a video file's metadata once, in the constructor, and keeps it in nullable fields exposed
 * by getters. Any value the file does not report, or that follows a failing step, stays null. On
 * API 17 and above, frame size and rotation come from metadata keys, with a fallback to decoding
 * the first frame when width or height is missing or not positive; older versions always decode
 * the frame. getFrameAtTime opens its own retriever per call, and equality and hashing depend only
 * on the file path.
 */
package kr.co.talvatix.android.couple.utils.video;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.support.annotation.NonNull;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import kr.co.talvatix.android.libs.ImageUtils;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.OSVersion;
import kr.co.talvatix.android.libs.io.IOUtils;

import rx.functions.Action1;

public class VideoSpec {

	private final Logger logger = LoggerFactory.getLogger(VideoSpec.class);

	private String filePath;
	private String mime;
	private Integer height;
	private Integer width;
	private Integer rotation;
	private Long duration;
	private String date;
	private Long size;
	private Integer bitRate;
	private String videoCodecName;
	private String audioCodecName;
	private Double latitude;
	private Double longitude;

	public VideoSpec(@NonNull String file) {
		this.filePath = file;
		loadMetadata();
	}

	@TargetApi(17)
	private void loadMetadata() {

		// The retriever reads from the descriptor of a stream opened here; both are released in
		// the finally block whether or not loading succeeds.
		MediaMetadataRetriever mediaMetadataRetriever = null;
		FileInputStream fileInputStream = null;
		try {
			mediaMetadataRetriever = new MediaMetadataRetriever();
			fileInputStream = new FileInputStream(filePath);
			mediaMetadataRetriever.setDataSource(fileInputStream.getFD());
			mime = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);

			Action1<MediaMetadataRetriever> readRotation = metadataRetriever -> readRotationAndSize(metadataRetriever);
			Action1<MediaMetadataRetriever> readSize = metadataRetriever -> readFrameSize(metadataRetriever);

			// METADATA_KEY_VIDEO_ROTATION needs API 17, so older versions go straight to the
			// decoded frame.
			if (OSVersion.hasJellyBeanMR1()) {
				readRotation.call(mediaMetadataRetriever);
				// A missing, zero or negative size from the metadata triggers the frame fallback,
				// which also resets rotation to 0.
				if (width == null || width <= 0 || height == null || height <= 0) {
					readSize.call(mediaMetadataRetriever);
				}
			} else {
				readSize.call(mediaMetadataRetriever);
			}

			String durationStr = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
			// Duration is in milliseconds; a non-numeric value throws here, which skips every
			// later step and leaves those fields null.
			duration = (durationStr == null ? null : Long.parseLong(durationStr));

			date = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DATE);

			try {
				size = new File(filePath).length();
			} catch (Exception e) {
				size = null;
			}

			String s_bitrate = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_BITRATE);
			if (s_bitrate != null) {
				bitRate = Integer.parseInt(s_bitrate);
			} else {
				bitRate = null;
			}


			float[] latlng = new float[2];
			// Coordinates are set only when the EXIF lookup reports success, so a file without
			// location keeps both null.
			if (ImageUtils.getExifLocation(new File(filePath).getAbsolutePath(), latlng)) {
				latitude = (double) latlng[0];
				longitude = (double) latlng[1];
			}

		} catch (Exception ex) {
			logger.error("", ex);
		} finally {
			if (mediaMetadataRetriever != null) {
				try {
					mediaMetadataRetriever.release();
				} catch (IOException ignored) {
					// the retriever is gone either way
				}
			}

			IOUtils.closeSilently(fileInputStream);
		}
	}

	/**
	 * Parses width, height and rotation in that order; a parse failure stops at that key, keeping
	 * any value already set before it.
	 */
	void readRotationAndSize(MediaMetadataRetriever mediaMetadataRetriever) {
		try {
			String s_width = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
			width = (s_width == null ? null : Integer.parseInt(s_width));

			String s_height = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
			height = (s_height == null ? null : Integer.parseInt(s_height));

			String s_rotation = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
			rotation = (s_rotation != null ? Integer.parseInt(s_rotation) : null);
		} catch (Exception ex) {
			// unreadable metadata leaves the values as they are
		}
	}

	/**
	 * Takes width and height from the bitmap decoded at time 0 and sets rotation to 0; when no
	 * frame decodes, all three keep their earlier values.
	 */
	void readFrameSize(MediaMetadataRetriever mediaMetadataRetriever) {
		Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime(0);
		if (bitmap != null) {
			width = bitmap.getWidth();
			height = bitmap.getHeight();
			rotation = 0;
		}
	}

	@NonNull
	public String getFilePath() {
		return filePath;
	}

	public String getMime() {
		return mime;
	}

	public Integer getHeight() {
		return height;
	}

	public Integer getWidth() {
		return width;
	}

	public Integer getRotation() {
		return rotation;
	}

	public Long getDuration() {
		return duration;
	}

	public String getDate() {
		return date;
	}

	public Long getSize() {
		return size;
	}

	public Integer getBitRate() {
		return bitRate;
	}

	public String getVideoCodecName() {
		return videoCodecName;
	}

	public String getAudioCodecName() {
		return audioCodecName;
	}

	public Double getLatitude() {
		return latitude;
	}

	public Double getLongitude() {
		return longitude;
	}

	/**
	 * d is a time in microseconds, as MediaMetadataRetriever expects. Each call opens and releases
	 * its own retriever and file stream, and returns null when the file cannot be read or no frame
	 * is decoded.
	 */
	public Bitmap getFrameAtTime(long d) {

		MediaMetadataRetriever mediaMetadataRetriever = null;
		Bitmap bitmap = null;
		FileInputStream fileInputStream = null;
		try {
			mediaMetadataRetriever = new MediaMetadataRetriever();
			fileInputStream = new FileInputStream(filePath);
			mediaMetadataRetriever.setDataSource(fileInputStream.getFD());
			bitmap = mediaMetadataRetriever.getFrameAtTime(d);
		} catch (Exception ex) {
			logger.error("", ex);
		} finally {
			if (mediaMetadataRetriever != null) {
				try {
					mediaMetadataRetriever.release();
				} catch (IOException ignored) {
					// the retriever is gone either way
				}
			}
			IOUtils.closeSilently(fileInputStream);
		}

		return bitmap;
	}

	@Override
	public int hashCode() {
		// Hashes the path, matching equals, so equal specs hash alike.
		return getFilePath().hashCode();
	}

	@Override
	public boolean equals(Object o) {
		// Two specs are equal when their paths are equal, whatever metadata was read, so a hash
		// set of specs holds one entry per path.
		if (o == null) {
			return false;
		}
		if (this == o) {
			return true;
		} else if (o instanceof VideoSpec) {
			return ((VideoSpec) o).getFilePath().equals(getFilePath());
		} else {
			return false;
		}
	}
}
