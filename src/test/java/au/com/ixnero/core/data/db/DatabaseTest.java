/*
 * Writes through the verdict, scan and outbox DAOs of the container's database and reads the
 * results back, bridging each suspend call with AppScreen.block. Each step depends on the ones
 * before it, so the steps must run in this order.
 */
package au.com.ixnero.core.data.db;

import static au.com.ixnero.ui.AppScreen.block;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.household.Rating;
import au.com.ixnero.IxneroApplication;
import java.util.List;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** E5: the database the app's container opens keeps verdicts, scans and the outbox queue. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    @Test
    public void eachDaoReturnsWhatWasStored() throws Exception {
        IxneroDatabase db = au.com.ixnero.ui.AppScreen.container().getDatabase();
        VerdictDao verdicts = db.verdictDao();
        block(c -> verdicts.upsert(new VerdictEntity("a.b", "AB", Rating.KNOWN_BAD, 80, "[]", 5L, null, null), c));
        block(c -> verdicts.upsert(new VerdictEntity("c.d", "CD", Rating.SUSPICIOUS, 50, "[]", 6L, null, null), c));
        assertEquals(Rating.KNOWN_BAD, ((VerdictEntity) block(c -> verdicts.byPackage("a.b", c))).getBand());
        // Dismissing c.d at 9 leaves a.b as the only active verdict. It also puts 9 on the first
        // history entry.
        block(c -> verdicts.dismiss("c.d", 9L, c));
        assertEquals(1, ((List<?>) block(c -> FlowKt.first(verdicts.observeActive(), c))).size());
        List<?> history = (List<?>) block(c -> FlowKt.first(verdicts.observeHistory(), c));
        assertEquals(Long.valueOf(9L), ((VerdictEntity) history.get(0)).getDismissedAtMillis());
        // Marking a.b removed takes off the last active verdict, so the active list is empty.
        block(c -> verdicts.markRemoved("a.b", 10L, c));
        assertEquals(0, ((List<?>) block(c -> FlowKt.first(verdicts.observeActive(), c))).size());
        block(c -> verdicts.deletePackage("c.d", c));
        assertNull(block(c -> verdicts.byPackage("c.d", c)));

        block(c -> db.scanDao().insert(new ScanRecordEntity(0, 100L, 3, 1, "periodic"), c));
        block(c -> db.scanDao().insert(new ScanRecordEntity(0, 200L, 3, 0, "manual"), c));
        // Of the scans at 100 and 200, the latest is the manual one, and only it is later than
        // 150.
        assertEquals("manual", ((ScanRecordEntity) block(c -> FlowKt.first(db.scanDao().observeLatest(), c))).getTrigger());
        assertEquals(1, block(c -> db.scanDao().countSince(150L, c)));

        block(c -> db.outboxDao().enqueue(new OutboxEntity(0, "k", "{}", 3L, 0), c));
        block(c -> db.outboxDao().enqueue(new OutboxEntity(0, "j", "{}", 1L, 0), c));
        // j was enqueued second but has 1 against k's 3, and it comes first, so peek does not
        // follow insertion order.
        List<?> queue = (List<?>) block(c -> db.outboxDao().peek(10, c));
        assertEquals("j", ((OutboxEntity) queue.get(0)).getKind());
        block(c -> db.outboxDao().delete(((OutboxEntity) queue.get(0)).getId(), c));
        // Deleting by the peeked id leaves only k.
        assertEquals(1, ((List<?>) block(c -> db.outboxDao().peek(10, c))).size());
    }
}
