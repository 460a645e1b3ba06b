/*
 * Turns content-provider change notifications for the stored anniversaries into an Rx stream; each
 * subscription registers its own observer and removes it again on unsubscribe.
 */
package kr.co.talvatix.android.couple.green;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import javax.inject.Inject;
import javax.inject.Singleton;

import kr.co.talvatix.android.couple.provider.CoupleContract;

import rx.Observable;
import rx.subscriptions.Subscriptions;

/**
 * The stored anniversaries: tells when they change.
 */
@Singleton
public class AnniversaryRepository {

    private final ContentResolver resolver;

    @Inject
    public AnniversaryRepository(Context context) {
        this.resolver = context.getContentResolver();
    }

    /**
     * Emits the changed uri each time a stored anniversary is written or deleted, until unsubscribed.
     */
    public Observable<Uri> anniversaryChanges() {
        return Observable.create(subscriber -> {
            // The Handler on the main looper makes onChange, and so every emission, run on the
            // main thread.
            final ContentObserver observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
                @Override
                public void onChange(boolean selfChange, Uri uri) {
                    subscriber.onNext(uri);
                }
            };
            // Passing true also reports changes to uris below the anniversary uri, such as single
            // rows.
            resolver.registerContentObserver(CoupleContract.anniversary.getContentUri(), true, observer);
            // Unregistering here keeps the observer from outliving its subscriber.
            subscriber.add(Subscriptions.create(() -> resolver.unregisterContentObserver(observer)));
        });
    }
}
