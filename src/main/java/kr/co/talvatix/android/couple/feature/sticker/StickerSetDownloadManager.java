/*
 * Keeps one process-wide registry of running sticker set downloads, keyed by set id.
 * startDownloading creates a StickerSetDownloadTask, records it and runs it. When the task
 * finishes, its own override removes the entry, while stopDownloading removes and cancels it
 * early. Listener calls find the task through the same map, and every map access is synchronized
 * on the manager instance, so an id counts as downloading exactly while its task is in the map.
 */
package kr.co.talvatix.android.couple.feature.sticker;

import android.content.Context;

import java.util.HashMap;

import kr.co.talvatix.android.couple.core.CoupleApplication;

public final class StickerSetDownloadManager {

    private static StickerSetDownloadManager instance = null;
    private final Context context = CoupleApplication.getContext();
    /**
     * An entry exists from startDownloading until the task finishes or stopDownloading removes it.
     */
    private final HashMap<String, StickerSetDownloadTask> downloadTasks = new HashMap<>();

    private StickerSetDownloadManager() {

    }

    /**
     * Lazily creates the single instance; the second null check inside the lock stops two threads
     * that both saw null from creating two managers.
     */
    public static StickerSetDownloadManager getInstance() {
        if (instance == null) {
            synchronized (StickerSetDownloadManager.class) {
                if (instance == null) {
                    instance = new StickerSetDownloadManager();
                }
            }
        }
        return instance;
    }

    public synchronized boolean isDownloading(String stickerSetId) {
        return downloadTasks.containsKey(stickerSetId);
    }

    /**
     * Starting again for an id that is already downloading replaces the map entry without
     * cancelling the older task, which keeps running.
     */
    public synchronized void startDownloading(final String stickerSetId, String downloadUrl, StickerSetDownloadTask.StickerSetDownProgressListener progressListener) {
        StickerSetDownloadTask stickerSetDownloadTask = new StickerSetDownloadTask(this.context) {
            @Override
            protected void onPostExecute(Object o) {
                onDownloadResult((String) o);
            }

            @Override
            protected void onDownloadResult(String result) {
                synchronized (StickerSetDownloadManager.this) {
                    // The identity check keeps an older, replaced task from removing the entry of
                    // a newer task started for the same id.
                    if (StickerSetDownloadManager.this.downloadTasks.get(stickerSetId) == this) {
                        StickerSetDownloadManager.this.downloadTasks.remove(stickerSetId);
                    }
                }
                super.onDownloadResult(result);
            }
        };
        // The task is registered and run even when no listener is given; a listener can be
        // attached later through registerProgressListener.
        downloadTasks.put(stickerSetId, stickerSetDownloadTask);

        if (progressListener != null) {
            stickerSetDownloadTask.setProgressListener(progressListener);
        }
        stickerSetDownloadTask.execute(stickerSetId, downloadUrl);

    }

    /**
     * Returns true only when a task for the id was registered; cancel(true) may also interrupt the
     * task's background thread.
     */
    public synchronized boolean stopDownloading(String stickerId) {
        boolean cancled = false;
        StickerSetDownloadTask downloadTask = downloadTasks.remove(stickerId);
        if (downloadTask != null) {
            downloadTask.cancel(true);
            cancled = true;
        }
        return cancled;
    }

    /**
     * Does nothing when no task is running for the id; otherwise the listener at once receives the
     * current progress.
     */
    public synchronized void registerProgressListener(String stickerId, StickerSetDownloadTask.StickerSetDownProgressListener progressListener) {
        StickerSetDownloadTask downloadTask = downloadTasks.get(stickerId);
        if (downloadTask != null) {
            downloadTask.setProgressListener(progressListener);
        }
    }

    public synchronized void unRegisterProgressListener(String stickerId) {
        StickerSetDownloadTask downloadTask = downloadTasks.get(stickerId);
        if (downloadTask != null) {
            downloadTask.removeProgressListener();
        }
    }

}
