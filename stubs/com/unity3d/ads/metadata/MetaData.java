// Stand-in for Unity Ads' com.unity3d.ads.metadata.MetaData (not served): privacy values set and committed; this
// ad-network stand-in keeps and sends nothing.
package com.unity3d.ads.metadata;

import android.content.Context;

public class MetaData {
    public MetaData(Context context) {
    }

    public boolean set(String key, Object value) {
        return true;
    }

    public void commit() {
    }
}
