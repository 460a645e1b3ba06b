/*
 * An empty layout that fills its parent and keeps the context it was built with in context2.
 */
package com.teltatro.qbonsdk.view.layout;

import android.content.Context;

public class LandingPageLayout extends FreeLayout {
    Context context2;

    public LandingPageLayout(Context context) {
        super(context);

        this.context2 = context;

        matchParent();
    }

}
