/*
 * Routes a dialog button click to StickerPackageActivity2.access$3300, using one shared stateless
 * listener instance.
 */
package kr.co.talvatix.android.couple.feature.sticker.store.detail;

import android.content.DialogInterface;

final class StickerPackageActivity2Lambda6 implements DialogInterface.OnClickListener {
    private static final StickerPackageActivity2Lambda6 INSTANCE
            = new StickerPackageActivity2Lambda6();

    private StickerPackageActivity2Lambda6() {
    }

    /**
     * The same INSTANCE is returned every time, because the listener captures no activity or data.
     */
    public static DialogInterface.OnClickListener lambdaFactory$() {
        return INSTANCE;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and the index of the clicked button are passed on unchanged.
        StickerPackageActivity2.access$3300(dialogInterface, i);
    }
}
