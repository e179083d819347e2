// Stand-in: kotlinx.coroutines.flow.internal.NULL (internal to kotlinx), the marker a flow operator keeps for a pending null value.
package app.flow

object Markers {
    @JvmField
    val NULL_VALUE = Any()
}
