/*
 * Empties every table a configuration describes by sending a delete with no selection through each
 * contract's resolver.
 */
package kr.co.talvatix.android.libs.db.persist;

import android.content.Context;

import java.util.List;

public final class PersistProviderHelper {

	/**
	 * 디비테이블을 생성한다.
	 */
	public static void prepareDatabases(final Context context, final PersistProviderConfiguration configuration) {
		// PersistProvider를 대신해 configuration을 실행시켜주어야 한다.
		configuration.configure();
		final List<PersistContract> contracts = configuration.getContracts();
		for (final PersistContract contract : contracts) {
			// A null selection deletes all rows. In PersistResolverImpl the two-argument form also
			// sends a change notification.
			contract.getResolver(context).deleteWhere(null, null);
		}
	}
}
