package app.store

import java.util.concurrent.atomic.AtomicReference

// Guess: holds the latest state handed to it; read by whoever owns the holder.
class StoreHolder {
    @JvmField
    val current = AtomicReference<Any?>()
}
