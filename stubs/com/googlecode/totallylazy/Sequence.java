// Stand-in for totallylazy's Sequence (com.googlecode.totallylazy): a lazy, re-iterable chain of values.
package com.googlecode.totallylazy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Holds only part of totallylazy's Sequence API, and every operation builds a fresh chain of plain
 * iterators on each call to iterator().
 */
public abstract class Sequence<T> implements Iterable<T> {

    public <S> Sequence<S> map(final Callable1<? super T, ? extends S> callable) {
        final Sequence<T> source = this;
        return new Sequence<S>() {
            @Override
            public Iterator<S> iterator() {
                final Iterator<T> it = source.iterator();
                return new Iterator<S>() {
                    public boolean hasNext() {
                        return it.hasNext();
                    }

                    public S next() {
                        return Sequences.call(callable, it.next());
                    }
                };
            }
        };
    }

    public <S> Sequence<S> flatMap(final Callable1<? super T, ? extends Iterable<? extends S>> callable) {
        final Sequence<T> source = this;
        return new Sequence<S>() {
            @Override
            public Iterator<S> iterator() {
                final Iterator<T> outer = source.iterator();
                return new Scan<S>() {
                    Iterator<? extends S> inner = Collections.<S>emptyList().iterator();

                    @Override
                    boolean advance() {
                        while (!inner.hasNext()) {
                            if (!outer.hasNext()) return false;
                            Iterable<? extends S> next = Sequences.call(callable, outer.next());
                            if (next != null) inner = next.iterator();
                        }
                        item = inner.next();
                        return true;
                    }
                };
            }
        };
    }

    public Sequence<T> filter(final Predicate<? super T> predicate) {
        final Sequence<T> source = this;
        return new Sequence<T>() {
            @Override
            public Iterator<T> iterator() {
                final Iterator<T> it = source.iterator();
                return new Scan<T>() {
                    @Override
                    boolean advance() {
                        while (it.hasNext()) {
                            T next = it.next();
                            if (predicate.matches(next)) {
                                item = next;
                                return true;
                            }
                        }
                        return false;
                    }
                };
            }
        };
    }

    public Sequence<T> takeWhile(final Predicate<? super T> predicate) {
        final Sequence<T> source = this;
        return new Sequence<T>() {
            @Override
            public Iterator<T> iterator() {
                final Iterator<T> it = source.iterator();
                return new Scan<T>() {
                    boolean done;

                    @Override
                    boolean advance() {
                        if (done || !it.hasNext()) return false;
                        item = it.next();
                        done = !predicate.matches(item);
                        return !done;
                    }
                };
            }
        };
    }

    public Sequence<T> take(final int count) {
        final Sequence<T> source = this;
        return new Sequence<T>() {
            @Override
            public Iterator<T> iterator() {
                final Iterator<T> it = source.iterator();
                return new Scan<T>() {
                    int taken;

                    @Override
                    boolean advance() {
                        if (taken >= count || !it.hasNext()) return false;
                        taken++;
                        item = it.next();
                        return true;
                    }
                };
            }
        };
    }

    public Sequence<T> drop(final int count) {
        final Sequence<T> source = this;
        return new Sequence<T>() {
            @Override
            public Iterator<T> iterator() {
                Iterator<T> it = source.iterator();
                for (int i = 0; i < count && it.hasNext(); i++) it.next();
                return it;
            }
        };
    }

    public Sequence<Pair<Number, T>> zipWithIndex() {
        final Sequence<T> source = this;
        return new Sequence<Pair<Number, T>>() {
            @Override
            public Iterator<Pair<Number, T>> iterator() {
                final Iterator<T> it = source.iterator();
                return new Iterator<Pair<Number, T>>() {
                    int index;

                    public boolean hasNext() {
                        return it.hasNext();
                    }

                    public Pair<Number, T> next() {
                        return Pair.<Number, T>pair(index++, it.next());
                    }
                };
            }
        };
    }

    public Sequence<T> join(final Iterable<? extends T> other) {
        final Sequence<T> source = this;
        return Sequences.sequence(source, Sequences.<T>sequence(other)).flatMap(new Callable1<Sequence<T>, Sequence<T>>() {
            public Sequence<T> call(Sequence<T> s) {
                return s;
            }
        });
    }

    public Sequence<T> sort(Comparator<? super T> comparator) {
        return Sequences.sequence(toSortedList(comparator));
    }

    public Option<T> find(Predicate<? super T> predicate) {
        return filter(predicate).headOption();
    }

    public boolean exists(Predicate<? super T> predicate) {
        return find(predicate).isDefined();
    }

    public Option<T> headOption() {
        Iterator<T> it = iterator();
        return it.hasNext() ? Option.option(it.next()) : Option.<T>option(null);
    }

    public T first() {
        Iterator<T> it = iterator();
        if (!it.hasNext()) throw new NoSuchElementException();
        return it.next();
    }

    /**
     * The item at the index, counted from 0.
     */
    public T get(int index) {
        int i = 0;
        for (T item : this) {
            if (i++ == index) return item;
        }
        throw new IndexOutOfBoundsException(String.valueOf(index));
    }

    public <S> S fold(S seed, Callable2<? super S, ? super T, ? extends S> callable) {
        S result = seed;
        for (T item : this) {
            try {
                result = callable.call(result, item);
            } catch (Exception e) {
                throw Sequences.unchecked(e);
            }
        }
        return result;
    }

    public Sequence<T> forEach(Callable1<? super T, ?> callable) {
        for (T item : this) Sequences.call(callable, item);
        return this;
    }

    public int size() {
        int size = 0;
        for (Iterator<T> it = iterator(); it.hasNext(); it.next()) size++;
        return size;
    }

    public List<T> toList() {
        List<T> list = new ArrayList<>();
        for (T item : this) list.add(item);
        return list;
    }

    public Set<T> toSet() {
        Set<T> set = new LinkedHashSet<>();
        for (T item : this) set.add(item);
        return set;
    }

    public List<T> toSortedList(Comparator<? super T> comparator) {
        List<T> list = toList();
        Collections.sort(list, comparator);
        return list;
    }

    /** An iterator that looks one item ahead through advance(). */
    abstract static class Scan<T> implements Iterator<T> {
        T item;
        private Boolean ready;

        abstract boolean advance();

        public boolean hasNext() {
            if (ready == null) ready = advance();
            return ready;
        }

        public T next() {
            if (!hasNext()) throw new NoSuchElementException();
            ready = null;
            return item;
        }
    }
}
