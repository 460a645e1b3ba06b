/*
 * Checks against an in-memory Room database that trimming the ad event log deletes the oldest rows
 * and keeps the newest.
 */
package droom.daro.core.data.database

import androidx.room.Room
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdEventLogDaoTest {
    @Test
    fun trimmingTheEventLogKeepsTheNewestEvents() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AdEventLogDatabase::class.java).build()
        val dao = db.adEventLogDao()
        repeat(10) { dao.insert(AdEventLogEntity(eventJson = "{\"n\":$it}")) }

        // Ten inserts get ids 1 to 10. Keeping 3 deletes 7 rows, the oldest, which leaves ids 8, 9
        // and 10.
        assertEquals(7, dao.deleteOldestKeeping(3))
        assertEquals(listOf(8L, 9L, 10L), dao.getAll().map { it.id })
        db.close()
    }
}
