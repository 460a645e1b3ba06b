package kr.co.talvatix.android.libs.loader.image;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * Tells where an image uri points: a photo of a Google photo service that must be downloaded
 * first (PICASA), other content (CONTENT), or a file (FILE).
 */
public final class ImagePathResolver {

	public enum ImagePathType {
		PICASA,
		CONTENT,
		FILE
	}

	private ImagePathResolver() {
	}

	public static ImagePathType getPathType(Uri uri) {
		if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
			final String authority = uri.getAuthority();
			if (authority != null && authority.startsWith("com.google.android.")
					&& (authority.contains("gallery3d") || authority.contains("photos"))) {
				return ImagePathType.PICASA;
			}
			return ImagePathType.CONTENT;
		}
		return ImagePathType.FILE;
	}
}
