/*
 * Serves files from the app cache directory through a read-oriented content provider, downloading
 * a missing file on demand. query, getType and openFile each take the Uri's last path segment and
 * resolve it with getCachedFile. From that file they return display metadata, a MIME type or a
 * descriptor, while insert, update and delete always throw. getCachedFile blocks its caller until
 * the download finishes and only prints failures, so each caller re-checks exists() afterwards.
 * onCreate must have set cacheDir before any of these run.
 */
package kr.co.talvatix.android.couple.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.webkit.MimeTypeMap;

import com.google.common.base.Strings;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Callable;

import kr.co.talvatix.android.concurrent.AsyncExecutor;
import kr.co.talvatix.android.couple.utils.ResourceDownloader;
import kr.co.talvatix.android.libs.FileUtils;
import kr.co.talvatix.android.libs.loader.DefaultNamingRule;
import kr.co.talvatix.concurrent.ControllerFuture;

public class CoupleMultimediaProvider extends ContentProvider {

	private static final String[] defaultProjection = {
		OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE };

	private File cacheDir;
	/**
	 * SimpleDateFormat keeps mutable state, so query formats inside synchronized (dateFormat) to
	 * share this instance across calls.
	 */
	SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);

	@Override
	public boolean onCreate() {
		cacheDir = getContext().getCacheDir();
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		String exportName = uri.getLastPathSegment();
		File file = getCachedFile(exportName);
		MatrixCursor cursor = null;
		// If the file is still absent after the download attempt, query returns a null cursor
		// instead of an empty one.
		if (file.exists()) {
			if (projection == null) {
				projection = defaultProjection;
			}

			String extension = FileUtils.getExtension(exportName);

			// A name without an extension is shown as jpg; this changes only the display name, not
			// the stored file.
			if (Strings.isNullOrEmpty(extension)) {
				extension = "jpg";
			}

			Date filedate = new Date(System.currentTimeMillis());
			synchronized (dateFormat) {
				// The display name is built from the current time, not the cached name, for
				// example multimedia_export_ followed by yyyyMMdd_HHmmss and ".png" for a png
				// segment.
				exportName = "multimedia_export_" + dateFormat.format(filedate) + "." + extension;
			}

			int length = projection.length;
			String[] cols = new String[length];
			Object[] values = new Object[length];
			int i = 0;
			// Only DISPLAY_NAME and SIZE are filled, and i counts the matches. For the projection
			// {DISPLAY_NAME, "_data", SIZE}, i ends at 2.
			for (String col : projection) {
				if (OpenableColumns.DISPLAY_NAME.equals(col)) {
					cols[i] = OpenableColumns.DISPLAY_NAME;
					values[i++] = exportName;
				} else if (OpenableColumns.SIZE.equals(col)) {
					cols[i] = OpenableColumns.SIZE;
					values[i++] = file.length();
				}
			}
			// Trims the unused tail slots, so the cursor holds exactly i columns and one row; an
			// unmatched projection yields zero columns.
			cols = copyStrings(cols, i);
			values = copyObjects(values, i);
			cursor = new MatrixCursor(cols, 1);
			cursor.addRow(values);
		}
		return cursor;
	}

	@Override
	public String getType(Uri uri) {
		// Despite its name, this first holds the whole last path segment, and it is reassigned
		// below.
		String extension = uri.getLastPathSegment();
		File file = getCachedFile(extension);

		if (file.exists()) {
			String absolutePath = file.getAbsolutePath();
			// The extension is read from the generated cache path rather than from the Uri
			// segment.
			extension = FileUtils.getExtension(absolutePath);
			String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

			if (mimeType != null) {
				return mimeType;
			}
		}
		// Used both when the file is missing and when the extension has no known MIME type.
		return "application/octet-stream";
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		throw new UnsupportedOperationException("No external inserts");
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException("No external updates");
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException("No external delete");
	}

	@Override
	public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
		String exportName = uri.getLastPathSegment();
		File file = getCachedFile(exportName);
		ParcelFileDescriptor ret;
		if (file.exists()) {
			// parseFileMode throws IllegalArgumentException for any mode other than r, w, wt, wa,
			// rw or rwt.
			ret = ParcelFileDescriptor.open(file, parseFileMode(mode));
		} else {
			// ContentProvider's default openFile throws FileNotFoundException, so a missing file
			// surfaces to the caller that way.
			ret = super.openFile(uri, mode);
		}
		return ret;
	}

	public File getCachedFile(final String name) {
		// The segment is passed through DefaultNamingRule before being joined to cacheDir, so the
		// file on disk carries the generated name.
		final File file = new File(cacheDir, DefaultNamingRule.INSTANCE.generateName(name));
		// The canonical-path check runs before any download, so a name that resolves outside
		// cacheDir is rejected with IllegalArgumentException.
		if (!isInCacheDir(file)) {
			throw new IllegalArgumentException("Invalid name: " + name);
		}
		if (!file.exists()) {
			// The download is submitted to AsyncExecutor, but future.get() below waits for it, so
			// the caller is blocked for the whole download.
			final ControllerFuture future = AsyncExecutor.submit(new Callable() {

				public File downloadFile() throws Exception {
					return ResourceDownloader.download(name, cacheDir, DefaultNamingRule.INSTANCE);
				}

				@Override
				public Object call() throws Exception {
					return downloadFile();
				}

			});

			try {
				future.get();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return file;
	}

	private boolean isInCacheDir(File file) {
		try {
			// The trailing separator stops a sibling directory whose name merely starts with the
			// cache directory's name from passing the prefix test.
			String base = cacheDir.getCanonicalPath() + File.separator;
			return file.getCanonicalPath().startsWith(base);
		} catch (IOException e) {
			// A canonicalisation error counts as outside, which makes getCachedFile throw.
			return false;
		}
	}

	private static String[] copyStrings(String[] ar, int newLength) {
		String[] cpy = new String[newLength];
		System.arraycopy(ar, 0, cpy, 0, newLength);
		return cpy;
	}

	private static Object[] copyObjects(Object[] ar, int newLength) {
		Object[] cpy = new Object[newLength];
		System.arraycopy(ar, 0, cpy, 0, newLength);
		return cpy;
	}

	/**
	 * Convert Uri mode to ParcelFileDescriptor open mode.
	 */
	private static int parseFileMode(String mode) {
		// w and wt both truncate, wa appends, and rw creates without truncating.
		int modeBits;
		if ("r".equals(mode))
			modeBits = ParcelFileDescriptor.MODE_READ_ONLY;
		else if ("w".equals(mode) || "wt".equals(mode))
			modeBits = ParcelFileDescriptor.MODE_WRITE_ONLY
					| ParcelFileDescriptor.MODE_CREATE
					| ParcelFileDescriptor.MODE_TRUNCATE;
		else if ("wa".equals(mode))
			modeBits = ParcelFileDescriptor.MODE_WRITE_ONLY
					| ParcelFileDescriptor.MODE_CREATE
					| ParcelFileDescriptor.MODE_APPEND;
		else if ("rw".equals(mode))
			modeBits = ParcelFileDescriptor.MODE_READ_WRITE
					| ParcelFileDescriptor.MODE_CREATE;
		else if ("rwt".equals(mode))
			modeBits = ParcelFileDescriptor.MODE_READ_WRITE
					| ParcelFileDescriptor.MODE_CREATE
					| ParcelFileDescriptor.MODE_TRUNCATE;
		else
			throw new IllegalArgumentException("Invalid mode: " + mode);
		return modeBits;
	}
}
