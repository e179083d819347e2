/*
 * Provides one Flow type whose collect behaviour is chosen by mode. In mode 0, block runs against
 * the downstream collector and then upstream values pass straight through. Mode 1 wraps the
 * downstream in a StatefulCollector with a fresh boolean flag, and any other mode wraps it in a
 * BlockCollector. The two-argument constructor fixes mode 0, while the three-argument one accepts
 * any mode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow.coroutines

import app.flow.collectors.StatefulCollector
import app.flow.operators.BlockCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref

class ScopedFlowRunner<T> : Flow<T> {
    val mode: Int
    val block: suspend FlowCollector<T>.() -> Unit
    val inner: Flow<T>

    constructor(block: suspend FlowCollector<T>.() -> Unit, inner: Flow<T>) {
        mode = 0
        this.block = block
        this.inner = inner
    }

    constructor(inner: Flow<T>, block: suspend FlowCollector<T>.() -> Unit, mode: Int) {
        this.mode = mode
        when (mode) {
            2 -> {
                this.inner = inner
                this.block = block
            }
            else -> {
                this.inner = inner
                this.block = block
            }
        }
    }

    override suspend fun collect(collector: FlowCollector<T>) {
        when (mode) {
            0 -> {
                // 先に block を実行してから上流をそのまま流す
                val safeCollector = SafeCollector(collector, coroutineContext)
                try {
                    block(safeCollector)
                } finally {
                    safeCollector.releaseIntercepted()
                }
                inner.collect(collector)
            }
            1 -> inner.collect(StatefulCollector(Ref.BooleanRef(), collector, block))
            else -> inner.collect(BlockCollector(collector, block))
        }
    }
}
