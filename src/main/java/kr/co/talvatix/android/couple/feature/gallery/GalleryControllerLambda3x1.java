/*
 * Passes a MediaScannerConnection scan callback back to GalleryController.MediaScanOnSubscribe.
 * The factory captures the requested path and the RxJava subscriber. When the scanner reports
 * completion, onScanCompleted hands both captured values, plus the scanner's own path and Uri, to
 * handleScanCompleted.
 */
package kr.co.talvatix.android.couple.feature.gallery;

import android.media.MediaScannerConnection;
import android.net.Uri;

import rx.Subscriber;

final class GalleryControllerLambda3x1 implements MediaScannerConnection.OnScanCompletedListener {
    private final GalleryController.MediaScanOnSubscribe onSubscribe;
    private final String path;
    private final Subscriber subscriber;

    private GalleryControllerLambda3x1(GalleryController.MediaScanOnSubscribe onSubscribe, String str,
            Subscriber subscriber) {
        this.onSubscribe = onSubscribe;
        this.path = str;
        this.subscriber = subscriber;
    }

    public static MediaScannerConnection.OnScanCompletedListener lambdaFactory$(
            GalleryController.MediaScanOnSubscribe onSubscribe, String str, Subscriber subscriber) {
        return new GalleryControllerLambda3x1(onSubscribe, str, subscriber);
    }

    @Override
    public void onScanCompleted(String str, Uri uri) {
        // The captured path comes before the scanner-reported path in the argument list, so keep
        // that order if either signature changes.
        this.onSubscribe.handleScanCompleted(this.path, this.subscriber, str, uri);
    }
}
