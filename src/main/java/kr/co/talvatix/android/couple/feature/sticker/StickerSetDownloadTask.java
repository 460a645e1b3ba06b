/*
 * Runs one sticker set job on an AsyncTask and reports its state to an optional listener. execute
 * passes the set id and download URL, and the background step yields the set id. onPostExecute
 * then hands that id to onDownloadResult, which marks the set downloaded in StickerSetManager,
 * adds it to the keyboard sets and tells the listener completed or failed. Progress and the
 * listener reference are shared between these callbacks, and setProgressListener replays the last
 * known state to a listener attached late.
 */
package kr.co.talvatix.android.couple.feature.sticker;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;
import java.lang.ref.WeakReference;

import kr.co.talvatix.android.couple.between.sticker.model.CStickerSet;
import kr.co.talvatix.android.libs.AsyncTaskCompat;
import kr.co.talvatix.android.libs.DiskUtils;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.cache.CacheUtils;

import rx.Observable;

public class StickerSetDownloadTask extends AsyncTaskCompat {

    private static final Logger logger = LoggerFactory.getLogger("StickerSetDownloadTask");

    public static final String STICKER_CACHE_PATH = "sticker";
    /**
     * Last reported progress value; 1000 marks a finished task, which setProgressListener reports
     * as completed.
     */
    private int progress = 0;
    private File diskDirectory;
    private File diskCacheDir;
    /**
     * Weak, so the task does not keep a listener alive; once a listener is collected it simply
     * stops getting callbacks.
     */
    private WeakReference<StickerSetDownProgressListener> progressListenerRef;

    @Override
    protected Object doInBackground(Object[] objects) {
        return getStickerSetId((String[]) objects);
    }

    @Override
    protected void onPostExecute(Object o) {
        onDownloadResult((String) o);
    }

    @Override
    protected void onProgressUpdate(Object[] values) {
        reportProgress((Integer[]) values);
    }

    public StickerSetDownloadTask(Context context) {
        diskDirectory = DiskUtils.getDiskDirectory(context, STICKER_CACHE_PATH);
        diskCacheDir = CacheUtils.getDiskCacheDir(context, STICKER_CACHE_PATH);
    }

    /**
     * The order matters: index 0 must be the set id, which getStickerSetId reads, and index 1 the
     * URL.
     */
    public AsyncTask<String, Integer, String> execute(String stickerSetId, String downloadUrl) {
        return super.executeCompat(new String[]{stickerSetId, downloadUrl});
    }

    protected String getStickerSetId(String... downloadInfo) {
        String stickerSetId = downloadInfo[0];
        return stickerSetId;
    }

    /**
     * Only the first value is used; calling this with no values throws
     * ArrayIndexOutOfBoundsException.
     */
    protected void reportProgress(Integer... params) {
        super.onProgressUpdate(params);

        updateProgress(params[0]);
    }

    protected void onDownloadResult(String stickerSetId) {
        super.onPostExecute(stickerSetId);

        //TODO StickerManager가 초기화 되지 않은상태라면?
        CStickerSet stickerSet = StickerSetManager.getInstance().getStickerSetById(stickerSetId);
        // False when StickerSetManager does not know the id; in that case nothing is stored and
        // the listener gets onFailed.
        boolean result = (stickerSet != null);

        if (result) {
            stickerSet.setDownloaded(true);
            StickerSetManager.getInstance().putStickerSet(stickerSet);

            // Blocks the calling thread until the observable yields; any emitted value maps to
            // true and an error maps to false, and single requires exactly one item.
            result = StickerSetManager.getInstance().addKeyboardStickerSetId(stickerSetId)
                    .map(b -> true)
                    .onErrorResumeNext(throwable -> Observable.just(false))
                    .toBlocking()
                    .single();
        }

        // Set whether or not the result succeeded, so a listener attached afterwards through
        // setProgressListener receives onCompleted.
        progress = 1000;
        if(progressListenerRef != null) {
            StickerSetDownProgressListener progressListener = progressListenerRef.get();
            if (progressListener!=null) {
                if (!result) {
                    progressListener.onFailed();
                } else {
                    progressListener.onCompleted();
                }
            }
        }

    }

    @Override
    protected void onCancelled() {
        super.onCancelled();

        if (progressListenerRef != null) {
            StickerSetDownProgressListener progressListener = progressListenerRef.get();
            if (progressListener != null) {
                progressListener.onCanceled();
            }
        }

    }

    private void updateProgress(int progress) {
        this.progress = progress;
        if (progressListenerRef != null) {
            StickerSetDownProgressListener progressListener = progressListenerRef.get();
            if (progressListener != null) {
                progressListener.onProgress(this.progress);
            }
        }
    }

    /**
     * Replaces any earlier listener and at once replays the current state; a null listener throws
     * NullPointerException here.
     */
    public void setProgressListener(StickerSetDownProgressListener progressListener) {
        progressListenerRef = new WeakReference<StickerSetDownProgressListener>(progressListener);
        if (progress == 1000) {
            progressListener.onCompleted();
        } else {
            progressListener.onProgress(progress);
        }
    }

    /**
     * Clears the reference, so later progress and result callbacks are skipped.
     */
    public void removeProgressListener() {
        if (progressListenerRef != null) {
            progressListenerRef.clear();
            progressListenerRef = null;
        }
    }


    public interface StickerSetDownProgressListener {
        public void onProgress(int progress);

        public void onCompleted();

        public void onFailed();

        public void onCanceled();
    }

}
