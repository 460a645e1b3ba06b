/*
 * Singleton NativeLayoutHolder that adds nothing beyond the interface's layoutIds constant.
 */
package droom.daro.mediation.sdk.admob;

public final class DefaultNativeLayoutHolder implements NativeLayoutHolder {
    public static final DefaultNativeLayoutHolder INSTANCE = new DefaultNativeLayoutHolder();
}
