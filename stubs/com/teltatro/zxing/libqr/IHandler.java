// Stand-in for the libqr scan-result callback (not served): receives a decoded zxing Result and its frame.
package com.teltatro.zxing.libqr;

import android.graphics.Bitmap;

import com.google.zxing.Result;

public interface IHandler {
    void handleResult(Result result, Bitmap bitmap);
}
