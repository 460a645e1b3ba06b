package kr.co.talvatix.android.libs.db.persist;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * Subclasses fill in version, name, contracts and indexes inside configure().
 */
public abstract class PersistProviderConfiguration {

	private int											version;
	private String										databaseName;
	private String										authority;
	/**
	 * Contract order decides the URI codes and the table creation order.
	 */
	private List<PersistContract>						contracts	= Lists.newArrayList();
	private List<TableIndexDescriber>	indexes	= Lists.newArrayList();

	/**
	 * Returns database version.
	 */
	public int getVersion() {
		return version;
	}

	/**
	 * Sets database version.
	 */
	public void setVersion(final int version) {
		this.version = version;
	}

	public String getDatabaseName() {
		return databaseName;
	}

	/**
	 * Sets database name.
	 */
	public void setDatabaseName(final String databaseName) {
		this.databaseName = databaseName;
	}

	/**
	 * Sets authority to use on Content Provider.
	 */
	public void setAuthority(final String authority) {
		this.authority = authority;
	}

	/**
	 * Adds a contract describing a table.
	 * 
	 * @param contract
	 */
	public void addContract(final PersistContract contract) {
		contracts.add(contract);
	}

	/**
	 * Add index descriptions to build index.
	 * 
	 * @param contract
	 * @param columns
	 */
	public void addIndex(final PersistContract contract, final String... columns) {
		final String tableName = contract.getTableName();
		final List<String> columnList = Lists.newArrayList(columns);
		// The index is built as non-unique.
		final TableIndexDescriber indexDescriber = new TableIndexDescriber(tableName, columnList, false);
		indexes.add(indexDescriber);
	}

	/**
	 * Actual method to call to configure table and contract descriptions.
	 */
	protected abstract void configure();

	/**
	 * Read contract info.
	 */
	public List<PersistContract> getContracts() {
		return contracts;
	}

	/**
	 * Read table describers.
	 */
	public List<TableDescriber> getTableDescribers() {
		List<TableDescriber> describers = Lists.newArrayList();
		for (final PersistContract contract : contracts) {
			describers.add(new TableDescriber(contract.getTableName(), contract.getObjectClass()));
		}
		return describers;
	}

	/**
	 * Read index describers.
	 */
	public List<TableIndexDescriber> getIndexDescribers() {
		return indexes;
	}
}
