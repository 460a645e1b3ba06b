/*
 * Null check that serves as a method reference when filtering sequences of any type.
 */
package kr.co.talvatix.android.couple.utils;

/**
 * Predicates for filtering sequences.
 */
public final class CouplePredicates {

    private CouplePredicates() {
    }

    public static <T> boolean notNull(T value) {
        return value != null;
    }
}
