/*
 * Static lookups into two parallel colour arrays, where one colour index selects both a letter's
 * paper colour and its text colour.
 */
package kr.co.talvatix.android.couple.feature.letter;

import android.content.Context;
import android.content.res.TypedArray;

import kr.co.talvatix.android.couple.R;

/**
 * The letters' colours: a letter's colour is its index into the paper and text colour arrays.
 */
final class LetterPalette {

    private LetterPalette() {
    }

    /**
     * The count comes from the paper array alone.
     */
    static int size(Context context) {
        TypedArray colors = context.getResources().obtainTypedArray(R.array.letter_paper_colors);
        try {
            return colors.length();
        } finally {
            colors.recycle();
        }
    }

    static int paperColor(Context context, int index) {
        return color(context, R.array.letter_paper_colors, index);
    }

    static int textColor(Context context, int index) {
        return color(context, R.array.letter_text_colors, index);
    }

    /**
     * Each call obtains and recycles its own TypedArray, and finally recycles it even if getColor
     * throws; an undefined entry yields the default 0.
     */
    private static int color(Context context, int arrayId, int index) {
        TypedArray colors = context.getResources().obtainTypedArray(arrayId);
        try {
            return colors.getColor(index, 0);
        } finally {
            colors.recycle();
        }
    }
}
