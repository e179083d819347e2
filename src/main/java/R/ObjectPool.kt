/*
 * Holds up to maxSize reusable objects as a stack: release and tryRelease push at index size, and
 * acquire pops from the top, so the last object returned is handed out first.
 */
package R

open class ObjectPool(maxSize: Int) {
    @JvmField val items: Array<Any?>
    @JvmField var size: Int = 0

    init {
        if (maxSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }

        items = arrayOfNulls<Any?>(maxSize)
    }

    open fun acquire(): Any? {
        val item: Any?

        if (size > 0) {
            size--
            item = items[size]
            // Clears the popped slot so the pool keeps no reference to an object it has handed
            // out.
            items[size] = null
            return item
        }

        return null
    }

    /**
     * Puts the specified instance into the pool so that it is recycled
     * later.
     *
     * 与えられたインスタンスを、あとで再利用するためにプールに入れます。
     */
    open fun release(instance: Any) {
        // When the pool is full, the instance is silently dropped.
        if (size < items.size) {
            items[size] = instance
            size++
        }
    }

    open fun tryRelease(instance: Any): Boolean {
        for (i in 0..<size) {
            if (items[i] === instance) { // Check for it the slow way.
                throw IllegalStateException("Already in the pool!")
            }
        }
        if (size < items.size) {
            items[size] = instance
            size++
            return true
        } else {
            return false
        }
    }

    constructor() : this(256)
}
