/*
 * Holds one table's identity and finds its key column once, on first use. The content URI is built
 * in the constructor and never changes. The table name is simply the path. The key name is looked
 * up lazily under the object's lock, then cached. Resolvers made from a contract get the contract
 * itself.
 */
package kr.co.talvatix.android.libs.db.persist;

import android.content.Context;
import android.net.Uri;

import java.lang.reflect.Field;

import kr.co.talvatix.persist.apt.AptGeneratorNames;
import kr.co.talvatix.persist.apt.TablePreBuilder;

/**
 * One table of the persist provider: its content URI (content://authority/path), its table name
 * (the path) and the type of its rows. The key column comes from the type's generated table
 * builder, or else from its field marked with PersistKey.
 */
public class PersistContract<T> {

	private final String	authority;
	private final String	path;
	private final Class<T>	objectClass;
	private final Uri		uri;
	private String			keyName;
	private boolean			keyRead;

	private PersistContract(final String authority, final String path, final Class<T> objectClass) {
		this.authority = authority;
		this.path = path;
		this.objectClass = objectClass;
		this.uri = Uri.parse(String.format("content://%s/%s", authority, path));
	}

	public static <T> PersistContract<T> create(final String authority, final String path, final Class<T> objectClass) {
		return new PersistContract<T>(authority, path, objectClass);
	}

	public String getAuthority() {
		return authority;
	}

	public String getPath() {
		return path;
	}

	public String getTableName() {
		return path;
	}

	public Class<T> getObjectClass() {
		return objectClass;
	}

	public Uri getUri() {
		return uri;
	}

	public Uri getContentUri() {
		return uri;
	}

	public Uri contentUri() {
		return uri;
	}

	public String getContentType() {
		return PersistProtocol.getDirType(this);
	}

	/**
	 * keyRead is set before the lookup, so a type with no key answers null at once on later calls
	 * instead of searching again.
	 */
	private synchronized String getKeyName() {
		if (!keyRead) {
			keyRead = true;
			try {
				// Any failure here, such as no generated builder class, falls through to the
				// annotated-field search.
				final Object builder = Class.forName(AptGeneratorNames.getTablePreBuilderClassName(objectClass.getName())).newInstance();
				keyName = ((TablePreBuilder<?>) builder).getPersistKeyName();
			} catch (final Exception e) {
				// The search starts at the row type itself, so the subclass's own key wins over an
				// inherited one; superclasses are searched only while no key has been found.
				for (Class<?> type = objectClass; type != null && keyName == null; type = type.getSuperclass()) {
					for (final Field field : type.getDeclaredFields()) {
						if (field.isAnnotationPresent(PersistKey.class)) {
							keyName = field.getName();
						}
					}
				}
			}
		}
		return keyName;
	}

	public boolean hasKey() {
		return getKeyName() != null;
	}

	public String getKeyColumn() {
		return SQLHelper.columnName(getKeyName());
	}

	/**
	 * A new resolver is made on each call.
	 */
	public PersistResolver<T> getResolver(final Context context) {
		return new PersistResolverImpl<T>(context, this);
	}

	public PersistResolver<T> createResolver(final Context context) {
		return getResolver(context);
	}

	public PersistResolver<T> get(final Context context) {
		return getResolver(context);
	}

}
