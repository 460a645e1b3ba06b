/*
 * Shows a report panel, wrapped in a ReportDialogFrame, in an AdReportDialogActivity's transparent
 * content view; a tap outside it calls close(), which finishes the activity.
 */
package com.elvovia.ad.internal.view;

import android.graphics.Color;
import android.os.Build;
import android.view.ViewGroup;

import com.elvovia.ad.AdReportDialogActivity;

public final class ReportDialogController {
    public final AdReportDialogActivity activity;

    public ReportDialogController(AdReportDialogActivity activity) {
        this.activity = activity;
    }

    public void close() {
        activity.finish();
        // Suppresses the exit animation; on API 34 and above this call is skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            activity.overridePendingTransition(0, 0);
        }
    }

    public void show(ReportOptionsView reportOptionView) {
        final ReportDialogFrame container = new ReportDialogFrame(activity, reportOptionView);
        // A null listener still marks the frame clickable, so taps on the panel are consumed and
        // never reach the root's close listener.
        container.setOnClickListener(null);
        final ViewGroup root = activity.findViewById(android.R.id.content);
        root.setBackgroundColor(Color.TRANSPARENT);
        root.setOnClickListener(v -> close());
        root.addView(container);
    }
}
