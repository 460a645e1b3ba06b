// Stand-in for totallylazy's Integers (com.googlecode.totallylazy.numbers): integer ranges.
package com.googlecode.totallylazy.numbers;

import com.googlecode.totallylazy.Sequence;

import java.util.Iterator;

public final class Integers {
    private Integers() {
    }

    /** The integers from start up to, not including, end. */
    public static Sequence<Integer> range(final int start, final int end) {
        return new Sequence<Integer>() {
            @Override
            public Iterator<Integer> iterator() {
                return new Iterator<Integer>() {
                    int next = start;

                    public boolean hasNext() {
                        return next < end;
                    }

                    public Integer next() {
                        return next++;
                    }
                };
            }
        };
    }
}
