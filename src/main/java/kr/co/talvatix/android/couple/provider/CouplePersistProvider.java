/*
 * Runs the shared PersistProvider with the couple contracts and, after each schema upgrade,
 * records the upgrade through DatabaseStates.
 */
package kr.co.talvatix.android.couple.provider;

import android.database.sqlite.SQLiteDatabase;

import kr.co.talvatix.android.couple.inject.Injector;
import kr.co.talvatix.android.couple.state.DatabaseStates;
import kr.co.talvatix.android.libs.db.persist.PersistProvider;
import kr.co.talvatix.android.libs.state.StateCtx;

public class CouplePersistProvider extends PersistProvider {

	public CouplePersistProvider() {
		super(CoupleContract.providerConfiguration());
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		super.onCreate(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldV, int newV) {
		super.onUpgrade(db, oldV, newV);

		// Runs after super.onUpgrade, so the upgrade state is recorded only once the library's
		// upgrade has returned.
		DatabaseStates.onDatabaseUpgraded(Injector.getGraph().get(StateCtx.class));
	}

}
