/*
 * Holds one shared INSTANCE; the class declares no other state or behaviour.
 */
package droom.daro.mediation.sdk.revenue2;

/**
 * Singleton instance holder.
 */
public final class SingletonHolder {

    public static final SingletonHolder INSTANCE = new SingletonHolder();

}
