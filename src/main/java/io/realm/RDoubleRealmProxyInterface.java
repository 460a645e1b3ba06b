/*
 * Accessor pair through which proxy code reads and writes the double value.
 */
package io.realm;

public interface RDoubleRealmProxyInterface
{

    public abstract double realmGet$value();
    public abstract void realmSet$value(double d);
}
