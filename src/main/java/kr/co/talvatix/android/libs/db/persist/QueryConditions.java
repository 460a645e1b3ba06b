/*
 * Static factories for QueryCondition objects. They give either an empty condition, with no
 * selection, ordering or limit, or a one-argument equality filter on a contract's key column.
 */
package kr.co.talvatix.android.libs.db.persist;

import com.google.common.base.Preconditions;

public final class QueryConditions {

	public static QueryCondition create() {
		return new QueryCondition();
	}

	public static QueryCondition whereKeyEquals(PersistContract<?> contract,
			Object keyValue) {
		// Throws IllegalArgumentException when the contract has no key column, before any
		// selection text is built.
		Preconditions
				.checkArgument(contract.hasKey(),
						"Type of ItemContract doesn't have field with PersistKey annotation! (%s)",
						contract.getObjectClass().getSimpleName());
		String selection = String.format("%s = ?", contract.getKeyColumn());
		// The key is bound as text through String.valueOf, so a key of 42 becomes the argument
		// "42".
		String[] selectionArgs = new String[] { String.valueOf(keyValue) };
		QueryCondition condition = new QueryCondition(selection, selectionArgs,
				null);
		return condition;
	}


	/**
	 * Every row, in table order.
	 */
	public static QueryCondition all() {
		return new QueryCondition();
	}

	public static QueryCondition byKey(PersistContract<?> contract, Object keyValue) {
		return whereKeyEquals(contract, keyValue);
	}
}
