/*
 * Wraps a PersistResolver and adds a delete of rows older than a given version.
 */
package kr.co.talvatix.android.couple.provider;

import kr.co.talvatix.android.libs.db.persist.PersistResolver;
import kr.co.talvatix.android.libs.db.persist.PersistResolverWrapper;
import kr.co.talvatix.android.libs.db.persist.SQLHelper;

public class PersistModelResolverWrapper<T> extends PersistResolverWrapper<T>
	implements PersistModelResolver<T> {

	public PersistModelResolverWrapper(PersistResolver<T> resolver) {
		super(resolver);
	}

  public int deleteBeforeVersion(long version, boolean remote) {
	  // Rows with a NULL version are deleted too. For version 5, rows at 3 or NULL are removed and
	  // rows at 5 stay; remote is passed to deleteWhere unchanged.
	  String sel = String.format("%1$s < ? OR %1$s IS NULL", SQLHelper.quote("version"));
	  String[] args = {Long.toString(version)};
	  return deleteWhere(sel, args, remote);
  }
}
