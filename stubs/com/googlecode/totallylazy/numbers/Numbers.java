// Stand-in for totallylazy's Numbers (com.googlecode.totallylazy.numbers): number folds.
package com.googlecode.totallylazy.numbers;

import com.googlecode.totallylazy.Callable2;

public final class Numbers {
    private Numbers() {
    }

    /** Adds two numbers: whole numbers as long, others as double. */
    public static final Callable2<Number, Number, Number> sum = new Callable2<Number, Number, Number>() {
        public Number call(Number a, Number b) {
            if (a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float) {
                return a.doubleValue() + b.doubleValue();
            }
            return a.longValue() + b.longValue();
        }
    };
}
