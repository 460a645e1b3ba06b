package kr.co.talvatix.android.libs.db.persist;

public class QueryCondition {
	public String selection;
	public String[] selectionArgs;
	public String orderBy;
	public Integer limit;
	public Integer offset;
	public boolean distinct;
	public boolean reversed;

	public QueryCondition() {
	}

	public QueryCondition(String selection, String[] selectionArs, String orderBy) {
		this.selection = selection;
		this.selectionArgs = selectionArs;
		this.orderBy = orderBy;
	}

	public String getSelection() {
		return selection;
	}

	public void setSelection(String selection) {
		this.selection = selection;
	}

	public String[] getSelectionArgs() {
		return selectionArgs;
	}

	public void setSelectionArgs(String... selectionArgs) {
		this.selectionArgs = selectionArgs;
	}

	public String getOrderBy() {
		return orderBy;
	}

	/**
	 * Replaces any earlier ordering rather than appending, e.g. ("name", DESC) gives "name DESC".
	 */
	public void orderBy(String column, SQLiteOrder order) {
		this.orderBy = String.format("%s %s", column, order.getName());
	}

	/**
	 * Appends to the ordering, e.g. ("a", ASC) then ("b", DESC) gives "a ASC, b DESC".
	 */
	public void addOrder(String column, SQLiteOrder order) {
		final String clause = String.format("%s %s", column, order.getName());
		this.orderBy = orderBy == null ? clause : orderBy + ", " + clause;
	}

	public String getSortOrder() {
		return orderBy;
	}

	/**
	 * The LIMIT clause text (see toLimitClause).
	 */
	public String getLimit() {
		return toLimitClause();
	}

	public void limit(int limit) {
		setLimit(limit);
	}

	public void setLimit(Integer limit) {
		this.limit = limit;
	}

	/**
	 * Throws NullPointerException when limit is unset, because auto-unboxing a null Integer fails;
	 * call setLimit first.
	 */
	public void addToLimit(Integer delta) {
		this.limit += delta;
	}

	public void addLimit(int delta) {
		addToLimit(delta);
	}

	public void increaseLimit(int delta) {
		addToLimit(delta);
	}

	public boolean isReversed() {
		return reversed;
	}

	/**
	 * Reversed results come in the opposite order of the sort order (the provider's "reverse"
	 * query parameter), e.g. the newest page of messages oldest first.
	 */
	public void setReversed(boolean reversed) {
		this.reversed = reversed;
	}

	/**
	 * Returns null when no limit is set, so no LIMIT clause is emitted. With offset 20 and limit
	 * 10 it gives "20, 10", SQLite's offset-first form; an offset without a limit is ignored.
	 */
	public String toLimitClause() {
		if (this.limit == null) {
			return null;
		} else if (this.offset == null) {
			return String.valueOf(limit);
		} else {
			return String.format("%s, %s", String.valueOf(offset),
					String.valueOf(limit));
		}
	}

	public boolean isDistinct() {
		return distinct;
	}

	public void setDistinct(boolean distinct) {
		this.distinct = distinct;
	}

}
