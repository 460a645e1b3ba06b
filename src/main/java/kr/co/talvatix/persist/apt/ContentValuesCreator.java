package kr.co.talvatix.persist.apt;

import android.content.ContentValues;

/**
 * Turns the model given to its constructor into one table row.
 */
public interface ContentValuesCreator {

    ContentValues createContentValues() throws Exception;
}
