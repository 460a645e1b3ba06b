/*
 * Runs a PersistProvider over one calendar-month contract inside Robolectric and checks two
 * behaviours. Inserting a model whose key already exists replaces its row, and the type of a path
 * that no contract serves is null. MonthProvider binds the version, database name, authority and
 * contract. Each test registers it under AUTHORITY before using a resolver or the content
 * resolver.
 */
package kr.co.talvatix.android.libs.db.persist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kr.co.talvatix.android.couple.model.CCalendarMonthModel;

@RunWith(RobolectricTestRunner.class)
public class PersistProviderTest {

    private static final String AUTHORITY = "kr.co.talvatix.android.libs.test";

    /**
     * The contract ties the authority and the table name to the model class, and both the provider
     * and the resolver take it from this constant.
     */
    private static final PersistContract<CCalendarMonthModel> MONTHS =
            PersistContract.create(AUTHORITY, "calendar_month", CCalendarMonthModel.class);

    /**
     * It is public with a no-argument constructor so that Robolectric can instantiate it from its
     * class.
     */
    public static class MonthProvider extends PersistProvider {
        public MonthProvider() {
            super(new PersistProviderConfiguration() {
                @Override
                protected void configure() {
                    setVersion(1);
                    setDatabaseName("months.db");
                    setAuthority(AUTHORITY);
                    addContract(MONTHS);
                }
            });
        }
    }

    @Test
    public void insertOfAnExistingKeyUpdatesTheRow() throws Exception {
        // The provider is registered under the authority the contract uses; without this, the
        // resolver's calls reach no provider.
        Robolectric.setupContentProvider(MonthProvider.class, AUTHORITY);
        Context context = RuntimeEnvironment.getApplication();
        PersistResolver<CCalendarMonthModel> resolver = MONTHS.getResolver(context);

        CCalendarMonthModel month = new CCalendarMonthModel();
        month.setKey("202403");
        month.setCells(new HashMap<>());
        month.setRevision(3);
        resolver.insert(month);
        month.setRevision(4);
        // The second insert has the same key, "202403", but revision 4.
        resolver.insert(month);

        // One row after two inserts shows that the second insert updated the row rather than
        // adding one, and the stored revision is the later 4.
        assertEquals(1, resolver.query(QueryConditions.all()).getCount());
        assertEquals(Integer.valueOf(4), PersistCursors.firstOrNull(resolver.queryByKey("202403")).getRevision());
    }

    @Test
    public void typeOfAnUnknownUriIsNull() {
        Robolectric.setupContentProvider(MonthProvider.class, AUTHORITY);
        Uri unknown = Uri.parse("content://" + AUTHORITY + "/no_such_table");
        assertNull(RuntimeEnvironment.getApplication().getContentResolver().getType(unknown));
    }
}
