package kr.co.talvatix.android.libs.loader.file;

import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.io.File;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import kr.co.talvatix.android.concurrent.HandlerExecutor;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.StringUtils;
import kr.co.talvatix.android.libs.loader.AbstractAsyncLoader;
import kr.co.talvatix.android.libs.loader.DefaultNamingRule;
import kr.co.talvatix.android.libs.loader.file.FileLoader.FileResult;
import kr.co.talvatix.android.libs.loader.file.FileLoader.FileResultType;
import kr.co.talvatix.concurrent.Controller;
import kr.co.talvatix.concurrent.ControllerFuture;
import kr.co.talvatix.concurrent.ControllerTask;
import kr.co.talvatix.concurrent.ControllerTaskExecutors;
import kr.co.talvatix.concurrent.DummyControllerFuture;
import kr.co.talvatix.concurrent.PausableControllerExecutor;

/**
 *
 * <p>
 * {@link AsyncFileLoadingHandler#startLoading(String)} submit
 * {@link ControllerTask} to the shared pausable executor
 *
 * <ul>
 * <li>3회까지 loading 재시도</li>
 * <li>{@link ControllerTask#run(kr.co.talvatix.concurrent.Controller)} asynchronous
 * </ul>
 *
 */
public class AsyncFileLoadingHandler extends AbstractAsyncLoader {
	/**
	 * Shared by all instances; a single worker thread means file loads run one at a time, with
	 * results delivered on the main looper.
	 */
	private static final Logger logger = LoggerFactory.getLogger("FileLoader");
	private static final PausableControllerExecutor pausableExecutor;

	static {
		ThreadFactory threadFactory = new ThreadFactoryBuilder().setNameFormat("AsyncFileWorker-%d").build();
		final HandlerExecutor executor = new HandlerExecutor(new Handler(Looper.getMainLooper()));
		// One static pausable executor, so pausing any handler pauses every handler.
		pausableExecutor = ControllerTaskExecutors.createPausableExecutor(Executors.newFixedThreadPool(1, threadFactory), executor);
	}

	private final CacheFileLoader cacheFileLoader;
	private final DownloadingFileLoader downloadingFileLoader;
	private final LocalFileLoader localFileLoader;

	public AsyncFileLoadingHandler(File baseFileCacheStorage) {
		super(pausableExecutor);
		this.cacheFileLoader = new CacheFileLoader(baseFileCacheStorage,
				new DefaultNamingRule());
		this.downloadingFileLoader = new DownloadingFileLoader(
				baseFileCacheStorage, new DefaultNamingRule());
		this.localFileLoader = new LocalFileLoader(
				baseFileCacheStorage, new DefaultNamingRule());
	}

	/**
	 * Returns the cached result at once if present, otherwise submits a
	 * loading {@link ControllerTask} on the executor.
	 */
	public ControllerFuture<FileResult> startLoading(final String fileId) {
		// Null or empty ids are rejected before any lookup.
		if(StringUtils.isEmptyOrNull(fileId)) {
			throw new IllegalArgumentException("Url is not nullable");
		}

		// A cache hit is returned synchronously, without using the worker thread.
		FileResult resultType = this.cacheFileLoader.load(fileId);
		ControllerFuture<FileResult> result;

		if(resultType.getResultType() == FileResultType.FINISH) {
			result = DummyControllerFuture.create(resultType);
		} else {
			FileLoadingRequest request = new FileLoadingRequest(fileId);
			ControllerTask<FileResult> asyncLoadTask = createLoadingTask(request);
			result = this.executor.submit(asyncLoadTask);
		}

		return result;
	}

	/**
	 * Looks up the local file cache only.
	 */
	public FileResult quickLookLocalCache(String fileId) {
		return this.cacheFileLoader.load(fileId);
	}

	private ControllerTask<FileResult> createLoadingTask(final FileLoadingRequest request) {
		return new ControllerTask<FileLoader.FileResult>() {
			@Override
			public FileResult run(Controller<FileResult> controller) throws Exception {
				final String fileId = request.fileId;
				// Each pass re-reads the cache after a download or local read; the cache is read
				// once more after the third pass, and if that never produces FINISH or ERROR,
				// the task ends with an ERROR result.
				for (int tryCount = 0; tryCount < 3; tryCount++) {
					logger.trace("TRY FILE CACHE, {}", fileId);
					FileResult cacheResult = AsyncFileLoadingHandler.this.cacheFileLoader.load(fileId);
					switch (cacheResult.getResultType()) {
						case FINISH:
							/**
							 * 정상적인 상황으로 file caching 성공
							 */
							return cacheResult;
						case ERROR:
							/**
							 * file caching 실패, 에러 결과 전달
							 */
							return cacheResult;
						case NOT_EXIST:
							/**
							 * 캐싱이 안된 상태, prefix에 따라 download 또는 local file 읽기
							 */
							if (fileId.startsWith("http://") || fileId.startsWith("https://")) {
								logger.trace("NO CACHE, START DOWNLOAD, {}", fileId);
								// The return value is ignored; success is detected only by the
								// next cache read.
								AsyncFileLoadingHandler.this.downloadingFileLoader.load(fileId);
							} else {
								logger.trace("NO CACHE, START READ FILE {}", fileId);
								AsyncFileLoadingHandler.this.localFileLoader.load(fileId);
							}
							break;
					}
				}
				FileResult lastCacheResult = AsyncFileLoadingHandler.this.cacheFileLoader.load(fileId);
				if (lastCacheResult.getResultType() == FileResultType.FINISH
						|| lastCacheResult.getResultType() == FileResultType.ERROR) {
					return lastCacheResult;
				}
				return new FileResult(FileResultType.ERROR, null);
			}
		};

	}

	private static class FileLoadingRequest {
		public final String fileId;
		public FileLoadingRequest(String fileId) {
			super();
			this.fileId = fileId;
		}
	}
}
