/*
 * Holds a thread's responses keyed and ordered by number, with four maps passed along unchanged.
 * Changing operations never alter this instance; when they change anything they return a new one
 * over a new TreeMap. buildDeduplicated walks reply trees down from visible responses through
 * collectPaths, and the other helpers follow child or reference links recursively.
 */
package app.response

import app.thread.domain.HistoryRecord
import app.thread.domain.NgRuleFlag
import filter.FilterRule
import java.util.ArrayList
import jp.quavomex.shitaraba.domain.model.response.ID
import jp.quavomex.shitaraba.domain.model.response.ResponseNumber
import java.util.EnumSet
import java.util.HashMap
import java.util.HashSet
import java.util.SortedMap
import java.util.TreeMap

/**
 * nodes is sorted by response number, so iteration and build see responses in ascending number
 * order.
 */
class PelriNor(
    @JvmField val nodes: SortedMap<Int, ThreadResponse>,
    @JvmField val links: Map<*, *>,
    @JvmField val tags: Map<*, *>,
    @JvmField val ancestors: Map<*, *>,
    @JvmField val descendants: Map<*, *>
) : Iterable<ThreadResponse> {
    constructor() : this(
        TreeMap<Int, ThreadResponse>(),
        HashMap<Any?, Any?>(),
        HashMap<Any?, Any?>(),
        HashMap<Any?, Any?>(),
        HashMap<Any?, Any?>()
    )

    fun build(): ResponseStats {
        return ResponseStats(
            ArrayList(nodes.values),
            links,
            tags,
            ancestors,
            descendants
        )
    }

    /**
     * Each visible response seeds collectPaths with its own path. A response reachable from
     * several roots ends up once in the map, with the path chosen there, and the result is sorted
     * by number.
     */
    fun buildDeduplicated(): ResponseStats {
        val map = HashMap<Int, ThreadResponse>(nodes.size)

        for (node in nodes.values) {
            if (isVisible(node)) {
                collectPaths(map, node.path)
            }
        }

        return ResponseStats(
            map.values.sortedWith(compareBy<ThreadResponse> { it.response.number }),
            links,
            tags,
            ancestors,
            descendants
        )
    }

    /**
     * Only nodes and links take part in equality and hashCode; instances differing just in tags,
     * ancestors or descendants compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as PelriNor
        if (nodes != other.nodes) return false
        if (links != other.links) return false
        return true
    }

    override fun hashCode(): Int {
        var result = nodes.hashCode()
        result = 31 * result + links.hashCode()
        return result
    }

    override fun iterator(): Iterator<ThreadResponse> {
        return nodes.values.iterator()
    }

    override fun toString(): String {
        return nodes.toString()
    }

    operator fun get(number: Int): ThreadResponse? {
        return nodes[number]
    }

    /**
     * Copies the map before inserting, so a same-numbered entry is replaced only in the result.
     */
    fun put(response: ThreadResponse): PelriNor {
        val i = TreeMap(nodes)
        i[response.response.number] = response

        return PelriNor(
            i,
            links,
            tags,
            ancestors,
            descendants
        )
    }

    fun addTag(number: Int, tag: RequestType): PelriNor {
        val current = get(number) ?: return this
        return put(current.withTag(tag))
    }

    fun removeTag(number: Int, tag: RequestType): PelriNor {
        val current = get(number) ?: return this
        val tags = current.tags
        // EnumSet.copyOf of an EnumSet also accepts an empty set, so an untagged response works
        // here.
        val set = EnumSet.copyOf(tags.tags)
        set.remove(tag)

        // 991 keeps every field but the tags.
        return put(ThreadResponse.copy(current, ResponseTags(set), null, null, null, false, 991))
    }

    /**
     * Passes this collection to the rule for each response; count < 0 catches a wrap past
     * Int.MAX_VALUE.
     */
    fun count(filter: FilterRule): Int {
        var count = 0

        for (node in nodes.values) {
            if (filter.matches(node, this)) {
                count++
                if (count < 0) {
                    throw ArithmeticException("Count overflow has happened.")
                }
            }
        }

        return count
    }

    fun filter(filter: FilterRule): PelriNor {
        if (filter.isEmpty()) {
            return this
        }

        val filtered = TreeMap<Int, ThreadResponse>()
        for (current in nodes.values) {
            if (filter.matches(current, this)) {
                filtered[current.response.number] = current
            }
        }

        return PelriNor(
            filtered,
            links,
            tags,
            ancestors,
            descendants
        )
    }

    /**
     * Applies each matching record in list order; matching always runs against the unmodified
     * collection while results go into modified. Hidden removes responses, otherwise withNg marks
     * them; Chain and IdAlso spread the action to the reply subtree or to same-ID responses.
     */
    fun applyNgRules(ngRules: List<HistoryRecord>): PelriNor {
        val modified = TreeMap(nodes)
        responses@ for (current in nodes.values) {
            val number = current.response.number
            // A response already removed by an earlier response's chain or ID rule is skipped.
            var currentModified = modified[number] ?: continue

            for (record in ngRules) {
                val action = record.action
                // Response 1 and responses for which isWriting() is true are never acted on
                // through their own match.
                if (!record.filter.value.matches(
                        current,
                        this
                    ) ||
                    number == 1 ||
                    current.isWriting()
                ) {
                    continue
                }
                // 連鎖NG
                if (action.flags.flags.contains(NgRuleFlag.Chain)) {
                    // The subtree includes current itself, so Chain with Hidden removes it here
                    // too.
                    val target = TreeMap<Int, ThreadResponse>()
                    collectSubtree(target, current)
                    for (node in target.values) {
                        val e_ =
                            node
                        val n_ =
                            e_.response.number
                        if (action.flags.flags.contains(NgRuleFlag.Hidden)) {
                            modified.remove(n_)
                            continue
                        }
                        if (node.isWriting()) {
                            continue
                        }
                        modified[n_] = node.withNg(
                            record
                        )
                    }
                }
                // ID付け合わせ
                if (action.flags.flags.contains(NgRuleFlag.IdAlso)) {
                    // Other responses with the same valid ID, except response 1 and writing ones.
                    val target = nodes.values.filter {
                        ID.isValidId(it.response.id) && it.response.id == current.response.id && it.response.number != number && it.response.number != 1 && !it.isWriting()
                    }

                    for (node in target) {
                        if (action.flags.flags.contains(NgRuleFlag.Hidden)) {
                            modified.remove(node.response.number)
                            continue
                        }
                        modified[node.response.number] = node.withNg(
                            record
                        )
                    }
                }
                // NG
                if (action.flags.flags.contains(NgRuleFlag.Hidden)) {
                    // Skipping the write-back below keeps the response removed and ignores its
                    // remaining records.
                    modified.remove(number)
                    continue@responses
                }
                currentModified = currentModified.withNg(record)
            }

            // Written after all records so their marks accumulate on one copy, replacing any mark
            // the chain loop put on this number.
            modified[number] = currentModified
        }

        return PelriNor(
            modified,
            links,
            tags,
            ancestors,
            descendants
        )
    }

    /**
     * Stores in i, keyed by number, the path each response is reached by, then recurses into
     * children present in nodes, extending the path.
     */
    fun collectPaths(i: HashMap<Int, ThreadResponse>, path: IntArray) {
        // Of two paths, the one whose parent (element before last, or sole element) is higher
        // wins: stored [1, 5] gives way to [1, 3, 5], but a later [2, 5] is dropped since 3 > 2;
        // equal parents overwrite.
        if (i.containsKey(path.lastNumber()) && i[path.lastNumber()]!!.path.let { it[if (it.size == 1) 0 else it.size - 2] }
            .compareTo(path[if (path.size == 1) 0 else path.size - 2]) > 0) {
            return
        }

        val current = nodes[path.lastNumber()] ?: return
        // 767 keeps every field but the path.
        i[path.lastNumber()] = ThreadResponse.copy(current, null, null, null, path, false, 767)

        for (child in current.children.responseNumbers()) {
            val n = child.value
            if (!nodes.containsKey(n)) {
                continue
            }
            collectPaths(i, path + n)
        }
    }

    /**
     * False when the response refers to a lower-numbered response still in nodes: 7 referring to 3
     * present is hidden, 7 referring only to 9 is visible.
     */
    fun isVisible(
        response: ThreadResponse
    ): Boolean {
        for (n in response.response.getReferencedNumbers().responseNumbers()) {
            val n_ = n.value
            if (response.response.number > n_ && nodes.containsKey(
                    n_
                )) {
                return false
            }
        }

        return true
    }

    /**
     * Adds current and, depth first, each present child; a number already in target is not entered
     * again.
     */
    fun collectSubtree(target: TreeMap<Int, ThreadResponse>, current: ThreadResponse) {
        target[current.response.number] = current
        for (number in current.children.responseNumbers()) {
            val n = number.value
            val node = nodes[n] ?: continue
            if (target.containsKey(n)) {
                continue
            }
            val sub =
                node
            collectSubtree(target, sub)
        }
    }

    /**
     * Follows referenced numbers upward from n and returns the responses where the walk stops:
     * ones that refer to nothing or are visible. visited is shared, so each number is expanded
     * once; a missing number contributes nothing.
     */
    fun collectDescendantIds(n: Int, visited: HashSet<Int>): Set<ThreadResponse> {
        visited.add(n)
        val current = nodes[n] ?: return setOf()
        val response = current.response
        if (response.getReferencedNumbers().isEmpty() || isVisible(current)) {
            return setOf(current)
        }

        val all = HashSet<ThreadResponse>()
        for (number in response.getReferencedNumbers().responseNumbers()) {
            val n_ = number.value
            if (visited.contains(n_)) {
                continue
            }
            all.addAll(collectDescendantIds(n_, visited))
        }
        return all
    }

    /**
     * Adds current and every reachable child number to ancestor; a number already present stops
     * the walk there.
     */
    fun markDescendants(current: ThreadResponse, ancestor: HashSet<Int>) {
        val number = current.response.number
        if (ancestor.contains(number)) {
            return
        }
        ancestor.add(number)
        for (child in current.children.responseNumbers()) {
            val d = child.value
            val descendant = nodes[d] ?: continue
            markDescendants(descendant, ancestor)
        }
    }
}

// The numbers of a response's children (a set of Ints) and of the responses it refers to, as ResponseNumbers.
@Suppress("UNCHECKED_CAST")
private fun Set<*>.responseNumbers(): Iterable<ResponseNumber> =
    Iterable { ResponseNumberSet.responseNumbers(this) as Iterator<ResponseNumber> }

/**
 * Wraps each number in a ResponseNumber, keeping array order.
 */
private fun IntArray.responseNumbers(): Iterable<ResponseNumber> = map { ResponseNumber(it) }

// A path ends with the response's own number.
private fun IntArray.lastNumber(): Int = last()
