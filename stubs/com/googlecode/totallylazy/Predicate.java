// Stand-in for totallylazy's Predicate (com.googlecode.totallylazy).
package com.googlecode.totallylazy;

public interface Predicate<T> {
    boolean matches(T other);
}
