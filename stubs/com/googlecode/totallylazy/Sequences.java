// Stand-in for totallylazy's Sequences (com.googlecode.totallylazy): makes Sequences from values.
package com.googlecode.totallylazy;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;

public final class Sequences {
    private Sequences() {
    }

    public static <T> Sequence<T> sequence(final Iterable<? extends T> iterable) {
        return new Sequence<T>() {
            @Override
            @SuppressWarnings("unchecked")
            public Iterator<T> iterator() {
                return iterable == null ? Collections.<T>emptyIterator() : (Iterator<T>) iterable.iterator();
            }
        };
    }

    /** The given values in order; null values are left out, so one null value gives an empty sequence. */
    @SafeVarargs
    public static <T> Sequence<T> sequence(T... items) {
        return items == null ? sequence(Collections.<T>emptyList()) : sequence(Arrays.asList(items)).filter(Objects::nonNull);
    }

    static <A, B> B call(Callable1<? super A, ? extends B> callable, A value) {
        try {
            return callable.call(value);
        } catch (Exception e) {
            throw unchecked(e);
        }
    }

    static RuntimeException unchecked(Exception e) {
        return e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
    }
}
