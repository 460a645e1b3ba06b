// Stand-in for totallylazy's Option (com.googlecode.totallylazy): a value that may be absent (null).
package com.googlecode.totallylazy;

import java.util.NoSuchElementException;
import java.util.concurrent.Callable;

/**
 * Unlike totallylazy, where Some and None are separate subclasses, this one final class marks
 * absence with a null value.
 */
public final class Option<T> {
    private static final Option<Object> NONE = new Option<>(null);
    private final T value;

    private Option(T value) {
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    public static <T> Option<T> option(T value) {
        return value == null ? (Option<T>) NONE : new Option<>(value);
    }

    public boolean isDefined() {
        return value != null;
    }

    public boolean isEmpty() {
        return value == null;
    }

    public T get() {
        if (value == null) throw new NoSuchElementException();
        return value;
    }

    public T getOrNull() {
        return value;
    }

    public T getOrElse(T other) {
        return value != null ? value : other;
    }

    public <S> Option<S> map(Callable1<? super T, ? extends S> callable) {
        return value == null ? Option.<S>option(null) : Option.<S>option(Sequences.call(callable, value));
    }

    public Option<T> filter(Predicate<? super T> predicate) {
        return value != null && predicate.matches(value) ? this : Option.<T>option(null);
    }

    public <S> Option<S> each(Callable1<? super T, ? extends S> callable) {
        return map(callable);
    }

    @SuppressWarnings("unchecked")
    public Option<T> orElse(Callable<? extends Option<T>> other) {
        if (value != null) return this;
        try {
            return other.call();
        } catch (Exception e) {
            throw Sequences.unchecked(e);
        }
    }

    @SuppressWarnings("unchecked")
    public <S> Option<S> unsafeCast(Class<S> type) {
        return (Option<S>) this;
    }
}
