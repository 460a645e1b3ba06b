// Stand-in for totallylazy's Callable2 (com.googlecode.totallylazy): a two-argument function.
package com.googlecode.totallylazy;

public interface Callable2<A, B, C> {
    C call(A a, B b) throws Exception;
}
