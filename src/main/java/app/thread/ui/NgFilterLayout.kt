/*
 * Turns the activation state of a row of counter buttons into one FilterRule: an "all" button plus
 * seven rule buttons, each tagged with a FilterRules constant. setThread stores the thread and the
 * enabled flag. collectFilter gathers the active rules and passes them through applyFilter, which
 * merges them with this view's own filterRules only when filtering is enabled, and clearFilter
 * resets every button and sends the result to the listener. On attach, provided a thread was set
 * first, two subscriptions are created and kept in disposables, and on detach disposables.c() is
 * called.
 */
package app.thread.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.dispatch.CallbackDispatcher
import filter.FilterRule
import filter.FilterRules
import filter.RuleIdFilter
import filter.RuleSetFilter
import jp.quavomex.R
import jp.quavomex.ui.widget.CounterButton
import app.response.PelriNor
import callbacks.ValueFunction
import rules.FilterRuleCombiner
import app.thread2.ThreadID

class NgFilterLayout(context: Context) : ConstraintLayout(context, null, 0), L3.b_2 {
    @JvmField
    val allButton: CounterButton
    @JvmField
    val ruleButtons: Set<CounterButton>

    /**
     * Receives both observers created in onAttachedToWindow; onDetachedFromWindow calls its c().
     */
    private val disposables = P3.a_2(0)
    /**
     * Created lazily on the first d() call and reused after that; init is the first caller outside
     * edit mode.
     */
    private var componentManager: J3.f_2? = null
    private var injected = false

    /**
     * Set only by setThread; while it is null, onAttachedToWindow returns before subscribing, so
     * setThread has to run before the view is attached.
     */
    var dataSource: ThreadID? = null
    /**
     * Copied from config in setThread; when false, applyFilter returns its argument unchanged and
     * filterRules is not used.
     */
    @JvmField
    var filterEnabled: Boolean = false
    @JvmField
    var listener: NgFilterListener? = null

    @JvmField
    var pelriNor: PelriNor = PelriNor()
    private val filterRules = FilterRules(8)
    /**
     * Read by collectFilter only while allButton is activated, so a change takes effect on the
     * next collectFilter call.
     */
    @JvmField
    var selectedRuleId = 3

    /** The "all" button, under the name the thread screen keeps its state by. */
    val btLabel: CounterButton get() = allButton

    /** Filters the responses of this thread, following the NG setting of config. */
    fun setThread(threadId: ThreadID, config: ResDisplayConfig) {
        dataSource = threadId
        filterEnabled = config.filterEnabled
    }

    init {
        // The cast throws ClassCastException if d() returns an object that is not of the injector
        // type.
        if (!isInEditMode && !injected) {
            injected = true
            // Resolves the generated injector for this view
            d() as NgFilterLayout_GeneratedInjector
        }

        // Inflating with attachToRoot true makes the merge layout's children direct children of
        // this view, which the lookups below need; each !! throws NullPointerException if that id
        // is missing.
        LayoutInflater.from(context).inflate(R.layout.merge_ng_filter, this, true)
        allButton = findViewById<CounterButton>(R.id.all_button)!!
        allButton.isEnabled = false
        allButton.setOnClickListener(ButtonClickListener(this, 0))
        // collectFilter casts each tag back to FilterRule, so any button placed in this set needs
        // a FilterRule tag, or collectFilter throws ClassCastException.
        val ruleButtons1 = HashSet<CounterButton>(7)
        val tag = findViewById<CounterButton>(R.id.ng_contains_button)!!
        tag.tag = FilterRules.CONTAINS
        ruleButtons1.add(tag)
        val tag1: CounterButton = findViewById<CounterButton>(R.id.ng_startswith_button)!!
        tag1.tag = FilterRules.STARTS_WITH
        ruleButtons1.add(tag1)
        val tag2: CounterButton = findViewById<CounterButton>(R.id.ng_endswith_button)!!
        tag2.tag = FilterRules.ENDS_WITH
        ruleButtons1.add(tag2)
        val tag3: CounterButton = findViewById<CounterButton>(R.id.ng_date_button)!!
        tag3.tag = FilterRules.DATE
        ruleButtons1.add(tag3)
        val tag4: CounterButton = findViewById<CounterButton>(R.id.ng_url_button)!!
        tag4.tag = FilterRules.URL
        ruleButtons1.add(tag4)
        val tag5: CounterButton = findViewById<CounterButton>(R.id.ng_bbspink_button)!!
        tag5.tag = FilterRules.BBSPINK
        ruleButtons1.add(tag5)
        val tag6: CounterButton = findViewById<CounterButton>(R.id.ng_ngchain_button)!!
        tag6.tag = FilterRules.NG_CHAIN
        ruleButtons1.add(tag6)
        ruleButtons = ruleButtons1

        val iterator: Iterator<CounterButton?> = ruleButtons.iterator()
        while (iterator.hasNext()) {
            val b = iterator.next()
            b!!.isEnabled = false
            // Rule buttons get listener argument 1, while allButton gets 0; like allButton, each
            // one starts disabled.
            b.setOnClickListener(ButtonClickListener(this, 1))
        }
    }

    /**
     * Creates the component manager on the first call and returns its d() result on each call.
     */
    override fun d(): Any {
        if (componentManager == null) {
            componentManager = J3.f_2(this)
        }
        return componentManager!!.d()
    }

    /**
     * Example: with filterEnabled false, a RuleSetFilter comes back as is; with it true, the
     * result is whatever FilterRuleCombiner.combine builds from filterRules and the argument.
     */
    fun applyFilter(filterRule: FilterRule): FilterRule {
        return if (filterEnabled) FilterRuleCombiner.combine(this.filterRules, filterRule) else filterRule
    }

    /**
     * Example: allButton active, selectedRuleId 3 and only the contains button active gives
     * RuleSetFilter({RuleIdFilter(3), FilterRules.CONTAINS}), which then goes through applyFilter.
     */
    fun collectFilter(): FilterRule {
        val filterRules: MutableSet<FilterRule> = HashSet(10)

        if (allButton.isActivated) {
            // The threshold is 3 unless selectedRuleId is changed before this call.
            filterRules.add(RuleIdFilter(selectedRuleId))
        }

        val iterator: Iterator<CounterButton?> = ruleButtons.iterator()
        while (iterator.hasNext()) {
            val b = iterator.next()
            if (b!!.isActivated) {
                filterRules.add(b.tag as FilterRule)
            }
        }

        // An empty set returns FilterRules.EMPTY without going through applyFilter, even when
        // filterEnabled is true.
        return if (filterRules.isEmpty()) {
            FilterRules.EMPTY
        } else applyFilter(RuleSetFilter(filterRules))
    }

    /**
     * Checks the same activation states collectFilter reads, so it is true exactly when
     * collectFilter would build a non-empty set.
     */
    fun hasActiveRule(): Boolean {
        val iterator: Iterator<CounterButton?> = ruleButtons.iterator()
        while (iterator.hasNext()) {
            if (iterator.next()!!.isActivated) {
                return true
            }
        }

        return allButton.isActivated
    }

    fun hasActiveFilter(): Boolean = hasActiveRule()

    fun setListener(listener: NgFilterListener) {
        this.listener = listener
    }

    /** Switches every button off and hands the emptied filter on, as a button toggle does. */
    fun clearFilter() {
        allButton.isActivated = false
        ruleButtons.forEach { it.isActivated = false }
        // With no listener, the buttons are still cleared but nothing is sent on; otherwise the
        // listener gets FilterRules.EMPTY, since no button is active any more.
        listener?.accepts(collectFilter())
    }

    protected override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // A thread set after attaching takes effect only on the next attach.
        if (dataSource == null) {
            return
        }

        // Maps every rule button on the io scheduler and handles the results on the main thread
        val buttons = ruleButtons
        T3.c_2.b(buttons, "source is null")
        val buttonSource = Y3.i(3, buttons)
        val buttonMapper = CallbackDispatcher(5, CounterFunction(this, 0))
        T3.c_2.c(2, "prefetch")
        val mappedSource = Z3.b_2(buttonSource, buttonMapper, 0)
        val ioScheduler: N3.n_2 = l4.e_2.a
        T3.c_2.b(ioScheduler, "scheduler is null")
        val mappedResults: N3.g_2 = a4.g_2(mappedSource, ioScheduler, 5).i(O3.b_2.a())
        val onError = T3.c_2.e
        val resultsObserver = V3.e_2(CallbackDispatcher(6, ValueFunction(2)), onError)
        mappedResults.c(resultsObserver)
        // Added only after c() returns, so a throw above leaves this observer out of disposables.
        disposables.a(resultsObserver)

        // Runs the count coroutine on the io scheduler and delivers its result on the main thread
        val countSingle = N1.a_2.Y(FilterCountCoroutine(this, null))
        val mainScheduler: O3.e_2 = O3.b_2.a()
        val countObserver = V3.d_2(CallbackDispatcher(7, CounterFunction(this, 1)), 0, onError)
        // Any failure other than NullPointerException is passed to O6.d_2.y and rethrown as a
        // NullPointerException with the original as its cause. The outer handler applies the same
        // rule to building observeOnObserver, so this block surfaces only NullPointerException.
        try {
            val observeOnObserver: N3.p_2<Any?> = Y3.g_2(countObserver, mainScheduler, 1)
            try {
                val subscribeOnObserver = W3.f_2(observeOnObserver, countSingle)
                observeOnObserver.b(subscribeOnObserver)
                val task: P3.b_2 = ioScheduler.b(subscribeOnObserver)
                val taskDisposable = subscribeOnObserver.n as P3.c_2
                S3.a_2.c(taskDisposable, task)
            } catch (e: NullPointerException) {
                throw e
            } catch (e: Throwable) {
                O6.d_2.y(e)
                val failure = NullPointerException("subscribeActual failed")
                failure.initCause(e)
                throw failure
            }
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            O6.d_2.y(e)
            val failure = NullPointerException("subscribeActual failed")
            failure.initCause(e)
            throw failure
        }
        // Reached only when wiring succeeded, so both observers stay in disposables until detach.
        disposables.a(countObserver)
    }

    protected override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pairs with the two disposables.a calls in onAttachedToWindow; attaching again creates
        // new subscriptions.
        disposables.c()
    }
}
