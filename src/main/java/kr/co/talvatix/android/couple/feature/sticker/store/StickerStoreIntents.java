/*
 * Builds the intents that open the sticker store. Every store intent goes through
 * StickerStoreWebViewActivity.Companion.intent, with a sticker id, a second argument that is
 * always null here, and an entry point. Several methods are aliases that end in the same call.
 * Only createPackageIntent goes to the native package detail screen instead.
 */
package kr.co.talvatix.android.couple.feature.sticker.store;

import android.content.Context;
import android.content.Intent;

import kr.co.talvatix.android.couple.feature.chat.emoticon.StickerQuery;
import kr.co.talvatix.android.couple.feature.sticker.store.detail.StickerPackageActivity2;
import kr.co.talvatix.android.couple.feature.sticker.store.webview.StickerStoreWebViewActivity;

/**
 * Intents into the sticker store: the web store (optionally opened at a sticker, from an entry
 * point) and a package's detail screen.
 */
public final class StickerStoreIntents {

    private StickerStoreIntents() {
    }

    public static Intent createStoreIntent(Context context) {
        // Has no sticker and no entry point, so the store opens at its front.
        return StickerStoreWebViewActivity.Companion.intent(context, null, null, null);
    }

    public static Intent createIntent(Context context) {
        // Despite its name, this is the one plain factory that tags the More tab as the entry
        // point.
        return createStoreIntentWithEntryPoint(context, StickerStoreWebViewActivity.ENTRY_POINT_MORE_TAB);
    }

    /**
     * Same intent as createStoreIntent(context), with no entry point.
     */
    public static Intent newIntent(Context context) {
        return createStoreIntent(context);
    }

    /**
     * Same intent as createStoreIntent(context), with no entry point.
     */
    public static Intent getStoreIntent(Context context) {
        return createStoreIntent(context);
    }

    public static Intent createStoreIntentWithEntryPoint(Context context, String entryPoint) {
        return StickerStoreWebViewActivity.Companion.intent(context, null, null, entryPoint);
    }

    /**
     * The store opened from the stickers suggested for typed words.
     */
    public static Intent createStoreIntent(Context context, StickerQuery query) {
        // The query is never read. Its presence only selects the text-recommendation entry point.
        return createStoreIntentWithEntryPoint(context, StickerStoreWebViewActivity.ENTRY_POINT_TEXT_STICKER_RECOMMENDATION);
    }

    /**
     * The store opened at the package of the given sticker.
     */
    public static Intent createStickerRedirectIntent(Context context, String stickerId, StickerQuery query) {
        // The entry point is set only when a query is given. Otherwise it stays null.
        return StickerStoreWebViewActivity.Companion.intent(context, stickerId, null,
                query == null ? null : StickerStoreWebViewActivity.ENTRY_POINT_TEXT_STICKER_RECOMMENDATION);
    }

    public static Intent createStickerRedirectIntent(Context context, String stickerId) {
        // Passes a null query, so no entry point is attached.
        return createStickerRedirectIntent(context, stickerId, null);
    }

    public static Intent createStickerDetailIntent(Context context, String stickerId) {
        // Same intent as createStickerRedirectIntent(context, stickerId). It opens the web store
        // at the sticker, not a separate detail screen.
        return createStickerRedirectIntent(context, stickerId, null);
    }

    public static Intent createPackageIntent(Context context, String packageId) {
        // The package id travels under the detail activity's own extra key, which that activity
        // reads back.
        return new Intent(context, StickerPackageActivity2.class)
                .putExtra(StickerPackageActivity2.EXTRA_KEY_PACKAGE_ID, packageId);
    }
}
