// Stand-in for Fabric's io.fabric.sdk.android.Fabric (not served): keeps the kits it is started with, so that a
// kit's getInstance() finds it; it reaches no network.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class Fabric {
    private static final List<Kit> kits = new ArrayList<>();

    public static synchronized Fabric with(Context context, Kit... started) {
        for (Kit kit : started) kits.add(kit);
        return new Fabric();
    }

    public static synchronized <T extends Kit> T getKit(Class<T> type) {
        for (Kit kit : kits) if (type.isInstance(kit)) return type.cast(kit);
        return null;
    }
}
