/*
 * Exercises NG rules from storage to display under Robolectric, with the Realm calls in realm()
 * run before each test. The first test stores one word rule in three scopes. It checks which
 * records the news board's collector keeps and where HasWordMatch reports a duplicate. The second
 * test stores a word rule under key 1_700_000_000_000, reads it back, applies it to a thread of
 * five responses decoded from dat text, saves it again as hidden, and finally deletes it. Each
 * save, each read and the delete use that same key.
 */
package app.response

import android.app.Application
import app.board.data.DeleteRecordAction
import app.board.data.FindByDateSuspend
import app.board.data.HasWordMatch
import app.board.data.ThreadFilterCollector
import app.board.data.SaveHistorySuspend
import app.thread.domain.BoardIdHelperCompanion
import app.thread.domain.HistoryRecord
import app.thread.domain.NgRuleAction
import app.thread.domain.NgRuleFlags
import app.thread.domain.Scope
import app.thread2.ThreadURLs
import app.storage.NgRuleEntity
import io.realm.I_2
import io.realm.Realm
import io.realm.e_2
import jp.quavomex.shitaraba.domain.model.board.BBS
import jp.quavomex.shitaraba.domain.model.ng.RuleTarget
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.ByteArrayInputStream
import java.nio.charset.Charset
import java.util.TreeMap
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking

/**
 * NG rules: a rule saved to Realm by the NG screen's write, read back, and applied to a thread by
 * PelriNor.applyNgRules as the thread screen's reducer does; editing and deleting the rule take effect.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NgRuleApplyTest {
    /**
     * In the five dat lines, #2 holds the word, #3 quotes >>2 (escaped as &gt;&gt;2), and #2 and
     * #4 share the ID bbbb2222.
     */
    private val dat = "A<><>2024/01/01(Mon) 00:00:00.00 ID:aaaa1111<> spam first <>Title\n" +
        "B<><>2024/01/01(Mon) 00:00:01.00 ID:bbbb2222<> buy SPAM spam now <>\n" +
        "C<><>2024/01/01(Mon) 00:00:02.00 ID:cccc3333<> &gt;&gt;2 no thanks <>\n" +
        "D<><>2024/01/01(Mon) 00:00:03.00 ID:bbbb2222<> hello again <>\n" +
        "E<><>2024/01/01(Mon) 00:00:04.00 ID:dddd4444<> unrelated <>\n"

    /** The thread as PelriNorLoader builds it from the decoded dat. */
    private fun thread(): PelriNor {
        // The text goes in as ms932 bytes for the decoder. The decoded responses fill the index,
        // which also keeps the ID, BE, slip and host counts passed on below.
        val index = ThreadIndex().apply { addResponses(BBS.Net5ch.decoder().decode(ByteArrayInputStream(dat.toByteArray(Charset.forName("ms932"))), 0)) }
        @Suppress("UNCHECKED_CAST")
        return PelriNor(TreeMap(index.postsByNumber as Map<Int, ThreadResponse>), index.idCounts, index.beCounts, index.slipCounts, index.hostCounts)
    }

    private fun rule(hidden: Boolean) = HistoryRecord(1_700_000_000_000L, Scope.anyScope(),
        NgRuleAction("spam", RuleTarget.Word, NgRuleFlags.fromFlags(true, hidden, false, true, false)), "label", true)

    private fun stored(): HistoryRecord? = FindByDateSuspend(1_700_000_000_000L, null).q(Unit) as HistoryRecord?

    @Before
    fun realm() {
        Realm.K(RuntimeEnvironment.getApplication())
        Realm.M(I_2(e_2.r).apply { c = 43L }.a())
    }

    @Test
    fun aBoardsRulesAreTheGlobalOnesAndItsOwnAndADuplicateIsFoundOnlyInItsScope() {
        val news = ThreadURLs.parseThreadURL("https://agree.5ch.net/test/read.cgi/news/1700000000/").getBoardURL()
        val newsplus = ThreadURLs.parseThreadURL("https://agree.5ch.net/test/read.cgi/newsplus/1700000000/").getBoardURL()
        val word = NgRuleAction("spam", RuleTarget.Word, NgRuleFlags.fromFlags(false, false, false, false, false))
        // The first value of each pair becomes the record's key. The same word rule is stored
        // globally, for news and for newsplus.
        listOf(1L to Scope.anyScope(), 2L to BoardIdHelperCompanion.forBoard(news), 3L to BoardIdHelperCompanion.forBoard(newsplus))
            .forEach { SaveHistorySuspend(HistoryRecord(it.first, it.second, word, null, true), null).q(Unit) }

        var rules: List<Any> = emptyList()
        val realm = Realm.C()
        // emit is a suspending call, so runBlocking runs it. The collector keeps the list it
        // receives in rules, after ThreadFilterCollector has narrowed the records to the news
        // board's scope.
        runBlocking { ThreadFilterCollector(FlowCollector { rules = it }, BoardIdHelperCompanion.forBoard(news), 1).emit(realm.N(NgRuleEntity::class.java).k()) }
        realm.close()
        // Keys 1 and 2 remain: the global record and the news record. Record 3, for newsplus, is
        // left out. Sorting removes any dependence on order.
        assertEquals(listOf(1L, 2L), rules.map { (it as HistoryRecord).id }.sorted())

        assertEquals(true, HasWordMatch(word, BoardIdHelperCompanion.forBoard(news), null).resume(Unit))
        // A duplicate needs both the same pattern and the same target. Changing either one gives
        // false, even though records for this scope exist.
        assertEquals(false, HasWordMatch(word.copy(pattern = "other"), BoardIdHelperCompanion.forBoard(news), null).resume(Unit))
        assertEquals(false, HasWordMatch(word.copy(target = RuleTarget.Name), BoardIdHelperCompanion.forBoard(news), null).resume(Unit))
    }

    @Test
    fun aStoredWordRuleMarksOrHidesItsResponsesTheirRepliesAndSameIdUntilDeleted() {
        SaveHistorySuspend(rule(hidden = false), null).q(Unit)
        val marked = thread().applyNgRules(listOf(stored()!!))
        // #2 matches; #3 replies to it (chain), #4 shares its ID; #1 is never NG, #5 does not match.
        assertEquals(mapOf(1 to false, 2 to true, 3 to true, 4 to true, 5 to false), marked.associate { it.response.number to it.ngs.rules.isNotEmpty() })

        // Saving again under the same key is what stored() finds next, so the hidden flag now
        // applies.
        SaveHistorySuspend(rule(hidden = true), null).q(Unit)
        // Hidden responses are dropped from the result instead of being marked, which leaves only
        // #1 and #5.
        assertEquals(listOf(1, 5), thread().applyNgRules(listOf(stored()!!)).map { it.response.number })

        DeleteRecordAction(1_700_000_000_000L, null).resume(Unit)
        assertNull(stored())
    }
}
