/*
 * Turns the device media store into album lists and photo or video records, and copies picked
 * content into local files that are then scanned into that store. Each public query builds its SQL
 * selection from which of "image" and "video" appear in the media-type text. It then runs the
 * query on an IO-scheduled observable and maps cursor rows through readMediaInfo. Picked URIs flow
 * through copyToTempFile, then addSpecificMedia, then queryMediaByPath, and end again in
 * readMediaInfo. The only shared state is the injected context and the logger. Every query opens
 * its own resolver wrapper and closes its own cursor.
 */
package kr.co.talvatix.android.couple.feature.gallery;

import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Pair;
import android.webkit.MimeTypeMap;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.primitives.Longs;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.uploadphoto.CBucketInfo;
import kr.co.talvatix.android.couple.feature.uploadphoto.CMediaInfo;
import kr.co.talvatix.android.couple.feature.uploadphoto.CPhotoInfo;
import kr.co.talvatix.android.couple.feature.uploadphoto.CVideoInfo;
import kr.co.talvatix.android.couple.rx.ObservableZygote;
import kr.co.talvatix.android.couple.utils.persist.SafeContentResolver;
import kr.co.talvatix.android.couple.utils.video.VideoSpec;
import kr.co.talvatix.android.libs.FileUtils;
import kr.co.talvatix.android.libs.ImageUtils;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.OSVersion;
import kr.co.talvatix.android.libs.StringUtils;
import kr.co.talvatix.android.libs.cache.CacheUtils;
import kr.co.talvatix.android.libs.io.IOUtils;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Holds no cursors or caches between calls, so its public methods may be called in any order and
 * more than once.
 */
public class GalleryController {

	/**
	 * The Files table of the external volume holds images and videos in one place, so a single
	 * query can mix both kinds and tell them apart by MEDIA_TYPE.
	 */
	public final static Uri CONTENT_URI_EXTERNAL = MediaStore.Files.getContentUri("external");

	/**
	 * The stored context serves content resolver queries, string resources, the cache directory
	 * and media scanning.
	 */
	@Inject
	public GalleryController(Context context) {
		this.context = context;
	}

	/**
	 * Emits one list: a leading "select all" entry followed by one entry per bucket that has at
	 * least one matching file, or an empty list when nothing matches or the query fails.
	 */
	public Observable<List<CBucketInfo>> queryLocalBucketList(final String mediaTypes) {
		return new ObservableZygote<List<CBucketInfo>>() {
			@Override
			public List<CBucketInfo> call() throws Exception {
				boolean hasPhoto = mediaTypes.contains("image");
				boolean hasVideo = mediaTypes.contains("video");
				List<CBucketInfo> buckets = Lists.newArrayList();
				Cursor cursor = queryBucketMediaCursor(hasPhoto,hasVideo);

				// A null cursor comes from a failed query or from asking for neither kind, and
				// both give an empty list rather than an error.
				if(cursor == null) {
					logger.warn("cannot find bucket CONTENT_URI_EXTERNAL="+CONTENT_URI_EXTERNAL);
				} else {
					try {
						while(cursor.moveToNext()) {

							int bucketId = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID));

							// The query groups rows by bucket and media type, so a bucket holding
							// both photos and videos comes back as two rows; a probe built from
							// the id alone lets the second row be skipped before another count
							// query runs.
							if(buckets.contains(new CBucketInfo(bucketId, null, null, 0))) {
								continue;
							}

							// Each new bucket costs one extra count query, because the grouped
							// cursor carries no per-bucket totals.
							int count = countBucketMedia(bucketId,hasPhoto,hasVideo);

							// Buckets whose files all fail the MIME filter count zero and are left
							// out.
							if(count > 0) {
								String bucketName = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
								String path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
								buckets.add(new CBucketInfo(bucketId, bucketName, path, count));
							}
						}
					} finally {
						cursor.close();
					}

					// The combined entry is added only when a real bucket exists, so an empty
					// device yields an empty list rather than a lone "select all" row.
					if(buckets.size() > 0) {

						// Add select all album
						int totalSize = 0;
						for(CBucketInfo bucket : buckets) {
							totalSize += bucket.getCount();
						}

						// The cover path is taken from the first bucket kept, which comes from the
						// group with the newest taken date under the MAX(datetaken) DESC order.
						String path = buckets.get(0).getPath();

						// A null bucket id marks this entry; passing that null on as the bucketId
						// of queryLocalMediaList selects media from every bucket.
						CBucketInfo selectAll = new CBucketInfo(null, context.getString(R.string.common_select_all_album), path, totalSize);
						buckets.add(0, selectAll);
					}
				}

				return buckets;
			}

		}.toObservable(Schedulers.io());
	}


	/**
	 * Returns one row per bucket and media type, newest group first, or null when neither kind is
	 * requested.
	 */
	private Cursor queryBucketMediaCursor(boolean hasPhoto, boolean hasVideo) {
		String[] bucketScope = {
				MediaStore.Images.ImageColumns.BUCKET_ID,
				MediaStore.Files.FileColumns.MEDIA_TYPE,
				MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
				MediaStore.MediaColumns.DATA
		};
		String bucketSelection;
		String bucketOrderBy;
		String[] bucketSelectionArgs;
		if (hasPhoto && hasVideo) {
			// The provider wraps the selection in parentheses, so the trailing text closes that
			// group and becomes "GROUP BY 1,(2)", grouping by the first two projection columns,
			// bucket id and media type. Because of this, the ORDER BY can use an aggregate.
			bucketSelection =
				"("+MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR " +
					MediaStore.Files.FileColumns.MEDIA_TYPE + "=?) AND (" +
					MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " +
					MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " +
					MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " +
					MediaStore.Files.FileColumns.MIME_TYPE + "=?)) GROUP BY 1,(2";

			// With grouping in place, MAX(datetaken) orders whole groups by their newest item.
			bucketOrderBy = "MAX(datetaken) DESC";
			bucketSelectionArgs = new String[]{
				String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
				String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO),
				"image/jpeg",
				"image/png",
				"video/mp4",
				"video/3gpp"
			};
		} else if (hasPhoto) {
			// Both media-type codes stay in the arguments, so the MIME list alone decides that
			// only JPEG and PNG files pass.
			bucketSelection =
				"("+MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR " +
					MediaStore.Files.FileColumns.MEDIA_TYPE + "=?) AND (" +
					MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " +
					MediaStore.Files.FileColumns.MIME_TYPE + "=?)) GROUP BY 1,(2";

			bucketOrderBy = "MAX(datetaken) DESC";
			bucketSelectionArgs = new String[]{
				String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
				String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO),
				"image/jpeg",
				"image/png"
			};
		} else if (hasVideo) {
			// As in the photo branch, only MP4 and 3GPP MIME types decide what passes here.
			bucketSelection =
				"("+MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR " +
					MediaStore.Files.FileColumns.MEDIA_TYPE + "=?) AND (" +
					MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " +
					MediaStore.Files.FileColumns.MIME_TYPE + "=?)) GROUP BY 1,(2";

			bucketOrderBy = "MAX(datetaken) DESC";
			bucketSelectionArgs = new String[]{
				String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
				String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO),
				"video/mp4",
				"video/3gpp"
			};
		} else {
			// Callers treat this null like a failed query.
			return null;
		}

		SafeContentResolver safeContentResolver = new SafeContentResolver(context.getContentResolver());
		return safeContentResolver.query(
			CONTENT_URI_EXTERNAL,
			bucketScope,
			bucketSelection,
			bucketSelectionArgs,
			bucketOrderBy
		);

	}

	/**
	 * Applies the same type and MIME filters as the bucket query, limited to one bucket id, so
	 * each count matches the files the list query will later return.
	 */
	private int countBucketMedia(@NonNull Integer bucketId,boolean hasPhoto, boolean hasVideo) {
		// A single aggregate column, read by index 0 below.
		String[] projection = {
			"count(*)"
		};

		String selection;
		String[] selectionArgs;
		Cursor cursor;
		if (hasPhoto && hasVideo) {
			selection = MediaStore.Images.ImageColumns.BUCKET_ID + "=? AND (" +
				MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR " +
				MediaStore.Files.FileColumns.MEDIA_TYPE + "=?) AND (" +
				MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " +
				MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " +
				MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " +
				MediaStore.Files.FileColumns.MIME_TYPE + "=?)";

			selectionArgs = new String[]{
				String.valueOf(bucketId),
				String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
				String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO),
				"image/jpeg",
				"image/png",
				"video/mp4",
				"video/3gpp"
			};
		} else if (hasPhoto) {
			selection = MediaStore.Images.ImageColumns.BUCKET_ID + "=? AND (" +
				MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR " +
				MediaStore.Files.FileColumns.MEDIA_TYPE + "=?) AND (" +
				MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " +
				MediaStore.Files.FileColumns.MIME_TYPE + "=?)";

			selectionArgs = new String[]{
				String.valueOf(bucketId),
				String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
				String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO),
				"image/jpeg",
				"image/png"
			};
		} else if (hasVideo) {
			selection = MediaStore.Images.ImageColumns.BUCKET_ID + "=? AND (" +
				MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR " +
				MediaStore.Files.FileColumns.MEDIA_TYPE + "=?) AND (" +
				MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " +
				MediaStore.Files.FileColumns.MIME_TYPE + "=?)";

			selectionArgs = new String[]{
				String.valueOf(bucketId),
				String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
				String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO),
				"video/mp4",
				"video/3gpp"
			};
		} else {
			// Asking for neither kind counts nothing and skips the query.
			return 0;
		}

		SafeContentResolver safeContentResolver = new SafeContentResolver(context.getContentResolver());
		cursor = safeContentResolver.query(CONTENT_URI_EXTERNAL, projection, selection, selectionArgs, null);

		// A failed count returns 0, and the caller then drops the bucket instead of failing the
		// whole list.
		if(cursor == null) {
			logger.warn("count query fail");
			return 0;
		} else {
			try {
				// An aggregate query normally returns one row; an empty cursor still yields 0.
				if(cursor.moveToFirst()) {
					int count = cursor.getInt(0);
					return count;
				} else {
					return 0;
				}
			} finally {
				cursor.close();
			}
		}

	}

	/**
	 * Emits one page of media records ordered by taken date, newest first; limit and skip are
	 * optional and page the results.
	 */
	public Observable<List<CMediaInfo>> queryLocalMediaList(final String mediaTypes, @Nullable final Integer bucketId, final Integer limit, final Integer skip) {
		return new ObservableZygote<List<CMediaInfo>>() {
			@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
			@Override
			public List<CMediaInfo> call() throws Exception {

				boolean hasIamge= mediaTypes.contains("image");
				boolean hasVideo= mediaTypes.contains("video");

				List<CMediaInfo> medias = Lists.newArrayList();
				// The flag with the misspelled name carries the image choice into
				// queryMediaCursor.
				Cursor cursor = queryMediaCursor(bucketId, hasIamge,hasVideo, limit, skip);

				if(cursor == null) {
					logger.warn("cannot find media in bucket=" + String.valueOf(bucketId) + " CONTENT_URI_EXTERNAL="+CONTENT_URI_EXTERNAL);
				} else {
					try {
						// Rows that readMediaInfo cannot map, such as other media types or rows
						// that throw, come back null and are left out, so a page may hold fewer
						// than limit items.
						while(cursor.moveToNext()) {
							CMediaInfo media = readMediaInfo(cursor);
							if(media != null) {
								medias.add(media);
							}
						}
					} finally {
						IOUtils.closeSilently(cursor);
					}
				}

				return medias;
			}
		}.toObservable(Schedulers.io());
	}

	/**
	 * Builds one of six selections from the media kinds and whether a bucket is given; every one
	 * keeps the same MIME whitelist used by the bucket queries.
	 */
	private Cursor queryMediaCursor(@Nullable Integer bucketId, boolean hasImage,boolean hasVideo, Integer limit, Integer skip) {
		// A null bucketId queries media of every bucket.
		String selection;
		String[] selectionArgs;
		// With a bucket id, the first argument binds BUCKET_ID and the type and MIME arguments
		// follow in the order of the placeholders.
		if (hasImage && hasVideo) {
			if (bucketId == null) {
				selection = "(" +
					MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR " +
					MediaStore.Files.FileColumns.MEDIA_TYPE + "=?) AND (" +
					MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " +
					MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " +
					MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " +
					MediaStore.Files.FileColumns.MIME_TYPE + "=?)";
				selectionArgs = new String[]{
					String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
					String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO),
					"image/jpeg",
					"image/png",
					"video/mp4",
					"video/3gpp"
				};
			} else {
				selection = "(" +
					MediaStore.Images.ImageColumns.BUCKET_ID + "=?) AND (" +
					MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR " +
					MediaStore.Files.FileColumns.MEDIA_TYPE + "=?) AND (" +
					MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " +
					MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " +
					MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " +
					MediaStore.Files.FileColumns.MIME_TYPE + "=?)";
				selectionArgs = new String[]{
					String.valueOf(bucketId),
					String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
					String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO),
					"image/jpeg",
					"image/png",
					"video/mp4",
					"video/3gpp"
				};
			}

		} else if (hasImage) {
			if (bucketId == null) {
				selection = "(" +
					MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR " +
					MediaStore.Files.FileColumns.MEDIA_TYPE + "=?) AND (" +
					MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " +
					MediaStore.Files.FileColumns.MIME_TYPE + "=?)";
				selectionArgs = new String[]{
					String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
					String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO),
					"image/jpeg",
					"image/png"
				};
			} else {
				selection = "(" +
					MediaStore.Images.ImageColumns.BUCKET_ID + "=?) AND (" +
					MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR " +
					MediaStore.Files.FileColumns.MEDIA_TYPE + "=?) AND (" +
					MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " +
					MediaStore.Files.FileColumns.MIME_TYPE + "=?)";
				selectionArgs = new String[]{
					String.valueOf(bucketId),
					String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
					String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO),
					"image/jpeg",
					"image/png"
				};
			}
		} else if (hasVideo) {
			if (bucketId == null) {
				selection = "(" +
					MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR " +
					MediaStore.Files.FileColumns.MEDIA_TYPE + "=?) AND (" +
					MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " +
					MediaStore.Files.FileColumns.MIME_TYPE + "=?)";
				selectionArgs = new String[]{
					String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
					String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO),
					"video/mp4",
					"video/3gpp"
				};
			} else {
				selection = "(" +
					MediaStore.Images.ImageColumns.BUCKET_ID + "=?) AND (" +
					MediaStore.Files.FileColumns.MEDIA_TYPE + "=? OR " +
					MediaStore.Files.FileColumns.MEDIA_TYPE + "=?) AND (" +
					MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " +
					MediaStore.Files.FileColumns.MIME_TYPE + "=?)";
				selectionArgs = new String[]{
					String.valueOf(bucketId),
					String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE),
					String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO),
					"video/mp4",
					"video/3gpp"
				};
			}
		} else {
			return null;
		}


		// Paging is appended to the sort order, because the resolver query takes no separate limit
		// argument.
		String sortOrder = MediaStore.Images.ImageColumns.DATE_TAKEN + " DESC";

		// For example, limit 30 and skip 60 give "datetaken DESC LIMIT 30 OFFSET 60".
		if(limit != null && skip != null) {
			sortOrder += " LIMIT " + limit + " OFFSET " + skip;
		} else if(limit != null) {
			sortOrder += " LIMIT " + limit;
		} else if(skip != null) {
			// SQLite accepts OFFSET only after a LIMIT, and LIMIT -1 means no limit, so skip 60
			// alone gives "LIMIT -1 OFFSET 60".
			sortOrder += " LIMIT -1 OFFSET " + skip;
		}


		SafeContentResolver safeContentResolver = new SafeContentResolver(context.getContentResolver());
		// A null projection returns all columns, which readMediaInfo needs because it reads dates,
		// size, orientation, location and duration from the same row.
		return safeContentResolver.query(CONTENT_URI_EXTERNAL, null, selection, selectionArgs, sortOrder);
	}

	/**
	 * The id must parse as an int; a non-numeric id throws here, and inside readMediaInfo that
	 * turns the whole row into null.
	 */
	private static Uri buildContentUri(CMediaInfo mediaInfo) {
		return ContentUris.withAppendedId(CONTENT_URI_EXTERNAL, Integer.parseInt(mediaInfo.getId()));
	}

	/**
	 * Copies the picked content off the IO thread, then scans the copy into the media store and
	 * emits its record; a copy that produced no path ends the stream with no item.
	 */
	public Observable<CMediaInfo> addTempStream(@NonNull final Uri mediaUri) {
		Observable<Pair> result = new ObservableZygote<>(() -> copyToTempFile(mediaUri))
			.toObservable(Schedulers.io());

		// The pair's second element is the local path and its first is the MIME type, which may be
		// null; both go to the scanner.
		return result.filter((result1) -> result1 != null && !(StringUtils.isEmptyOrNull((String) result1.second)))
			.flatMap((result1) -> addSpecificMedia(context, (String) result1.second, (String) result1.first))
			.subscribeOn(Schedulers.io());
	}

	/**
	 * Returns a pair of MIME type and local path, or null when the stream cannot be opened. File
	 * URIs are used in place with no copy and no MIME type.
	 */
	Pair copyToTempFile(Uri mediaUri) throws Exception {
		InputStream input = null;
		Pair<String, String> result = null;

		if ("file".equalsIgnoreCase(mediaUri.getScheme())) {
			result = new Pair<>(null, mediaUri.getPath());
		} else {
			SafeContentResolver safeContentResolver = new SafeContentResolver(context.getContentResolver());
			// A metadata query on the picked URI, used only for the MIME type and a modification
			// time; a null or empty cursor leaves both null and the copy still proceeds.
			Cursor c = safeContentResolver.query(mediaUri, null, null, null, null);
			String moveTime = null;
			String mimeType = null;
			try {
				if (c != null && c.moveToFirst()) {

					Map<String, String> columnMap = Maps.newHashMap();
					// Only non-blank values are kept, and the literal text "null" also counts as
					// blank, so later lookups see missing columns as absent keys.
					for (int i = 0; i < c.getColumnCount(); i++) {
						String columnValue = c.getString(i);
						if (!StringUtils.isEmptyOrNull(columnValue)
							&& !"null".equalsIgnoreCase(columnValue)) {
							columnMap.put(c.getColumnName(i), c.getString(i));
						}
					}
					logger.debug("addTempStream() columnMap=" + columnMap);

					String mimeTypeType = columnMap.get(MediaStore.Files.FileColumns.MIME_TYPE);

					// DATE_MODIFIED is in seconds and is turned into milliseconds, so "1500000000"
					// becomes "1500000000000"; a value that does not parse is kept as it is.
					moveTime = columnMap.get(MediaStore.MediaColumns.DATE_MODIFIED);
					Long modifiedSeconds = moveTime == null ? null : Longs.tryParse(moveTime);
					if (modifiedSeconds != null) {
						moveTime = String.valueOf(TimeUnit.SECONDS.toMillis(modifiedSeconds));
					}
					// If there is no media-store date, the "last_modified" column is used, read as
					// it stands with no unit conversion.
					if (moveTime == null) {
						moveTime = columnMap.get("last_modified");
					}

					mimeType = mimeTypeType;
				}
			} finally {
				IOUtils.closeSilently(c);
			}

			File outputFile;
			{
				// The copy goes to the "pick" disk cache directory under a random name, with an
				// extension derived from the MIME type so the scanner can recognise the file.
				outputFile = new File(FileUtils.getRandomFile(CacheUtils.getDiskCacheDir(this.context, "pick").getAbsolutePath()) + "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType));
			}

			try {
				logger.debug("addTempStream() mediaUri=" + mediaUri);
				input = new SafeContentResolver(this.context.getContentResolver()).openInputStream(mediaUri);
				// A null stream leaves result null, which the filter in addTempStream drops.
				if (input != null) {
					FileUtils.saveFromInputStream(outputFile, input);
					if (moveTime != null) {
						try {
							// An unparseable time makes tryParse return null and the unboxing
							// throw; this is caught and logged, and the copy is still returned.
							outputFile.setLastModified(Longs.tryParse(moveTime));
						} catch (Exception e) {
							logger.error(e.getMessage(), e);
						}
					}
					logger.debug("addTempStream() file.getAbsolutePath()=" + outputFile.getAbsolutePath());
					result = new Pair<>(mimeType, outputFile.getAbsolutePath());
				}
			} finally {
				if (input != null) {
					input.close();
				}
			}
		}

		return result;
	}

	/**
	 * Emits one list once every URI has been handled. Because flatMap merges inner streams as they
	 * finish, the list follows completion order, not input order. Dropped URIs make it shorter,
	 * and one failing URI fails the whole list.
	 */
	public Observable<List<CMediaInfo>> addTempStream(@NonNull List<Uri> mediaUris) {
		return Observable.range(0,mediaUris.size())
			.map(mediaUris::get)
			.flatMap((Uri uri) -> addTempStream(uri))
			.toList()
			.subscribeOn(Schedulers.io());
	}

	/**
	 * Each subscription starts its own scan. When the scan finishes, it emits one record and
	 * completes, or errors if the scanned file cannot be found or read.
	 */
	public Observable<CMediaInfo> addSpecificMedia(final Context context, final String mediaPath, final String mimeType) {
		return Observable.create(new Observable.OnSubscribe<CMediaInfo>() {
			@Override
			public void call(final Subscriber<? super CMediaInfo> subscriber) {

				// The callback runs once the scanner has indexed the path; the uri it supplies is
				// used for the lookup and becomes the record's content URI.
				MediaScannerConnection.scanFile(context, new String[]{mediaPath}, mimeType == null ? null : new String[]{mimeType},
					(String path, Uri uri) -> {
						try {
							Cursor cursor = queryMediaByPath(path, uri);

							if (cursor == null || cursor.getCount() <= 0) {
								logger.warn("addSpecificMedia() cannot find media. mediaPath=" + mediaPath + " uri=" + uri);
							}

							try {
								// An empty lookup is logged above and then raised as an error,
								// because the subscriber expects exactly one item.
								if (cursor == null || !cursor.moveToFirst()) {
									throw new IllegalStateException("Can not find info");
								}

								// A null from readMediaInfo makes the next line throw, and the
								// outer catch sends that to onError.
								CMediaInfo mediaInfo = readMediaInfo(cursor);
								// This overrides the URI that readMediaInfo built from the id with
								// the one the scanner returned.
								mediaInfo.setContentUri(uri);

								if (!subscriber.isUnsubscribed()) {
									subscriber.onNext(mediaInfo);
								}

							} finally {
								IOUtils.closeSilently(cursor);
							}

							// Completion is sent only after the cursor is closed; any failure
							// along the way goes to onError instead.
							if (!subscriber.isUnsubscribed()) {
								subscriber.onCompleted();
							}
						} catch (Exception e) {
							if (!subscriber.isUnsubscribed()) {
								subscriber.onError(e);
							}
						}
					}
				);
			}
		});
	}

	/**
	 * Looks up the scanned file by its exact path, within the same four MIME types the gallery
	 * lists, so an unsupported file type yields no row.
	 */
	private Cursor queryMediaByPath(String mediaPath, Uri uri) {
		String selection;
		String[] selectionArgs;

		selection = "(" +
			MediaStore.MediaColumns.DATA + "=?) AND (" +
			MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " +
			MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " +
			MediaStore.Files.FileColumns.MIME_TYPE + "=? OR " +
			MediaStore.Files.FileColumns.MIME_TYPE + "=?)";
		selectionArgs = new String[]{
			mediaPath,
			"image/jpeg", "image/png",
			"video/mp4", "video/3gpp"};


		SafeContentResolver safeContentResolver = new SafeContentResolver(context.getContentResolver());
		return safeContentResolver.query(uri, null, selection, selectionArgs, null);
	}


	/**
	 * Maps the current cursor row to a photo or video record. It returns null for other media
	 * types and for any row that throws, and it never moves the cursor.
	 */
	private CMediaInfo readMediaInfo(Cursor cursor) {
		try {
			CMediaInfo mediaInfo = null;

			String mimeType = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.MIME_TYPE));

			// A projection without MEDIA_TYPE keeps the default "0", so the MIME prefix below
			// decides the kind.
			String mediaTypeString = String.valueOf(0);
			int mediaTypeColumnIndex = cursor.getColumnIndex(MediaStore.Files.FileColumns.MEDIA_TYPE);
			if (mediaTypeColumnIndex > -1) {
				mediaTypeString = cursor.getString(mediaTypeColumnIndex);
			}

			Integer mediaType = null;

			// A null MEDIA_TYPE value, or a type such as audio, matches no branch and leaves
			// mediaType null.
			if (String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE).equals(mediaTypeString)) {
				mediaType = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
			} else if (String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO).equals(mediaTypeString)) {
				mediaType = MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
			} else if (String.valueOf(0).equals(mediaTypeString)) {
				// For type 0, an image/ or video/ MIME prefix chooses the kind; anything else
				// stays 0, and 0 takes the non-image branch below.
				if (!StringUtils.isEmptyOrNull(mimeType) && mimeType.startsWith("image")) {
					mediaType = MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
				} else if (!StringUtils.isEmptyOrNull(mimeType) && mimeType.startsWith("video")) {
					mediaType = MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO;
				} else {
					mediaType = 0;
				}
			}

			// A null here means the row is not one this gallery can show.
			if (mediaType == null) {
				return null;
			}

			if(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE == mediaType) {
				// DATE_TAKEN is already in milliseconds, while DATE_ADDED and DATE_MODIFIED are in
				// seconds and are converted, so 1500000000 becomes 1500000000000.
				Long datetaken = getLongColumn(cursor, MediaStore.Images.ImageColumns.DATE_TAKEN);

				if(datetaken == null) {
					Long dateadded = getLongColumn(cursor, MediaStore.Images.ImageColumns.DATE_ADDED);

					if(dateadded != null) {
						datetaken = TimeUnit.SECONDS.toMillis(dateadded);
					}
				}

				if(datetaken == null) {
					Long datemodified = getLongColumn(cursor, MediaStore.MediaColumns.DATE_MODIFIED);

					if(datemodified != null) {
						datetaken = TimeUnit.SECONDS.toMillis(datemodified);
					}
				}

				String id = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID));
				String photoPath = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
				int orientation = cursor.getInt(cursor.getColumnIndex(MediaStore.Images.ImageColumns.ORIENTATION));

				int width;
				int height;

				// Older platforms read the size by decoding only the image bounds from the file,
				// which costs a file read for each row.
				if(OSVersion.hasJellyBean()) {
					width  = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns.WIDTH));
					height = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns.HEIGHT));
				} else {
					BitmapFactory.Options opt = new BitmapFactory.Options();
					opt.inJustDecodeBounds = true;
					BitmapFactory.decodeFile(photoPath, opt);

					width  = opt.outWidth;
					height = opt.outHeight;
				}

				Double latitude;
				Double longitude;

				// getColumnIndexOrThrow turns a missing location column into an exception, so both
				// coordinates end up null together.
				try {
					latitude = cursor.getDouble(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.LATITUDE));
					longitude = cursor.getDouble(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.LONGITUDE));
				} catch (Exception e) {
					latitude = null;
					longitude = null;
				}

				// A position of 0,0 counts as no location, and the EXIF data in the file is tried
				// instead.
				if (latitude == null || longitude == null || (0.0 == latitude && 0.0 == longitude)) {
					float[] latlng = new float[2];
					if (ImageUtils.getExifLocation(new File(photoPath).getAbsolutePath(), latlng)) {
						latitude = Double.valueOf(latlng[0]);
						longitude = Double.valueOf(latlng[1]);
					}
				}

				mediaInfo = new CPhotoInfo(id, datetaken, photoPath, mimeType, orientation);

				// A size of zero or less, as from a failed bounds decode, is left unset rather
				// than stored.
				if(width > 0 && height > 0) {
					mediaInfo.setWidth(width);
					mediaInfo.setHeight(height);
				}

				// Coordinates are set only as a pair and only when not both zero, so 0,0 from
				// every source means no location.
				if(latitude != null && longitude != null && (0.0 != latitude || 0.0 != longitude)) {
					mediaInfo.setLatitude(latitude);
					mediaInfo.setLongitude(longitude);
				}

			} else {

				Long datetaken = getLongColumn(cursor, MediaStore.Images.ImageColumns.DATE_TAKEN);

				if(datetaken == null) {
					Long dateadded = getLongColumn(cursor, MediaStore.Images.ImageColumns.DATE_ADDED);

					if(dateadded != null) {
						datetaken = TimeUnit.SECONDS.toMillis(dateadded);
					}
				}

				if(datetaken == null) {
					Long datemodified = getLongColumn(cursor, MediaStore.MediaColumns.DATE_MODIFIED);

					if(datemodified != null) {
						datetaken = TimeUnit.SECONDS.toMillis(datemodified);
					}
				}

				String id = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID));
				String videoPath = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));

				VideoSpec videoSpec = new VideoSpec(videoPath);

				// The duration column is read first; a null or missing value falls back to the
				// duration that VideoSpec reads from the file.
				Long duration = null;
				try {
					// A missing or NULL column yields null, so the VideoSpec fallback runs.
					duration  = getLongColumn(cursor, MediaStore.Video.VideoColumns.DURATION);
				} catch (Exception e) {

				}

				if(duration == null) {
					duration = videoSpec.getDuration();
				}

				int originWidth  = videoSpec.getWidth() == null ? 0 : videoSpec.getWidth();
				int originHeight = videoSpec.getHeight() == null ? 0 : videoSpec.getHeight();

				// Odd multiples of 90 degrees swap the width and height: 90 gives 1 and 270 gives
				// 3, so both swap, while 180 gives 2 and does not.
				boolean rotated = (videoSpec.getRotation() != null && (videoSpec.getRotation() / 90) % 2 != 0);
				int width = rotated ? originHeight : originWidth;
				int height = rotated ? originWidth : originHeight;

				Double latitude;
				Double longitude;

				try {
					latitude = cursor.getDouble(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.LATITUDE));
					longitude = cursor.getDouble(cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.LONGITUDE));
				} catch (Exception e) {
					latitude = null;
					longitude = null;
				}

				// As with photos, 0,0 counts as missing, and the file's own metadata from
				// VideoSpec is used instead.
				if(latitude == null || longitude == null || (0.0 == latitude && 0.0 == longitude)) {
					latitude = videoSpec.getLatitude();
					longitude = videoSpec.getLongitude();
				}

				mediaInfo = new CVideoInfo(id, datetaken, videoPath, mimeType, duration);

				if(width > 0 && height > 0) {
					mediaInfo.setWidth(width);
					mediaInfo.setHeight(height);
				}

				if(latitude != null && longitude != null && (0.0 != latitude || 0.0 != longitude)) {
					mediaInfo.setLatitude(latitude);
					mediaInfo.setLongitude(longitude);
				}

			}

			// Both branches set mediaInfo, so the URI is always built here from the row's _ID; a
			// non-numeric id throws and the row becomes null.
			mediaInfo.setContentUri(buildContentUri(mediaInfo));

			return mediaInfo;

		} catch (Exception e) {
			// Every failure while reading the row is logged and turned into a null record instead
			// of an exception.
			logger.error("", e);
		}

		return null;
	}

	/**
	 * Returns null for a missing column, a blank value, the text "null", or a value that does not
	 * parse as a long, so callers can move on to their next fallback.
	 */
	private Long getLongColumn(Cursor cursor, String columnName) {
		Long result = null;
		int columnIndex = cursor.getColumnIndex(columnName);
		if (columnIndex >= 0) {
			String columnValue = cursor.getString(columnIndex);
			if (!StringUtils.isEmptyOrNull(columnValue)
				&& !"null".equalsIgnoreCase(columnValue)) {
				try {
					result = Longs.tryParse(columnValue);
				} catch (Exception e) {
				}
			}
		}
		return result;
	}

	/**
	 * The injected context, used for resolvers, strings, the cache directory and media scanning.
	 */
	private final Context context;

	private final Logger logger = LoggerFactory.getLogger(GalleryController.class);
}
