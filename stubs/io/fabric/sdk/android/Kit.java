// Stand-in for Fabric's io.fabric.sdk.android.Kit (not served): a part started by Fabric.with().
package io.fabric.sdk.android;

public abstract class Kit {
}
