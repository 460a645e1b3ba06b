// Stand-in for totallylazy's Callable1 (com.googlecode.totallylazy): a one-argument function.
package com.googlecode.totallylazy;

public interface Callable1<A, B> {
    B call(A a) throws Exception;
}
