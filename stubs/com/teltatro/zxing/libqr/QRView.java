// Stand-in for the camera QR-scanner view of the zxing-based libqr library (not served): a plain view with no
// camera; it keeps the result handler and reports nothing by itself.
package com.teltatro.zxing.libqr;

import android.content.Context;
import android.view.View;

public class QRView extends View {
    private IHandler handler;

    public QRView(Context context) {
        super(context);
    }

    public void setIHandler(IHandler handler) {
        this.handler = handler;
    }
}
