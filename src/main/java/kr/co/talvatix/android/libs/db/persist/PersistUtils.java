/*
 * Static helpers that ask a provider to bring its database up to date and that turn an object into
 * ContentValues through a generated class.
 */
package kr.co.talvatix.android.libs.db.persist;

import android.annotation.TargetApi;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import kr.co.talvatix.android.libs.OSVersion;
import kr.co.talvatix.persist.apt.AptGeneratorNames;
import kr.co.talvatix.persist.apt.ContentValuesCreator;

public final class PersistUtils {

	@TargetApi(11)
	public static void checkUpgrade(final Context context, final Uri versionCheckUri) {
		// From API 11 the provider's call method is used with "check_upgrade". Before that, a
		// one-row query for _id 1 opens the database instead, and the cursor is closed at once.
		if (OSVersion.isHoneycombOrLater()) {
			context.getContentResolver().call(versionCheckUri, "check_upgrade", null, null);
		} else {
			final Cursor cursor = context.getContentResolver().query(versionCheckUri, new String[] { "_id" }, "_id = ?", new String[] { "1" }, null);
			if (cursor != null) {
				cursor.close();
			}
		}
	}

	public static <T> ContentValues toContentValues(final T object, final Class<T> clazz) {
		try {
			// The generated class is found by a name derived from the object's class and built
			// with a constructor that takes that class. Any failure is rethrown as an
			// IllegalStateException naming the generated class.
			Class<?> clazz2 = Class.forName(AptGeneratorNames.getContentValuesCreatorName(clazz.getName()));
			return ((ContentValuesCreator) clazz2.getConstructor(clazz).newInstance(object)).createContentValues();
		} catch (Exception e) {
			throw new IllegalStateException("Can not find " + AptGeneratorNames.getContentValuesCreatorName(clazz.getName()));
		}
	}

}
