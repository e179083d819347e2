/*
 * Wraps a generator as a lazy Iterator. hasNext and next fetch a value only when none is held, and
 * a null result ends the iteration.
 */
package app.sequence

import app.sequence.f_2

class SequenceIterator<T : Any>(
    private val generator: f_2<T>
) : Iterator<T> {

    // -2: 初期値未取得, -1: 次の値が必要, 0: 終端, 1: 値あり
    private var state: Int = -2
    private var nextValue: T? = null

    /**
     * The first call reads b; later calls pass the previous value to c.
     */
    private fun computeNext() {
            if (state == -2) {
                nextValue = generator.b()
            } else {
            nextValue = generator.c(nextValue!!)
        }
            state = if (nextValue == null) 0 else 1
        }

        override fun next(): T {
            if (state < 0) computeNext()
            if (state == 0) throw NoSuchElementException()
            val result = nextValue as T
        state = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (state < 0) computeNext()
            return state == 1
        }
    }
