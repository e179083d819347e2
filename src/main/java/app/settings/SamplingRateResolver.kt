/*
 * Picks a sampling rate in three steps: a local override in 0.0..1.0 wins, then a remote value in
 * that range, and otherwise 1.0. syncSettings refreshes both sources.
 */
package app.settings

class SamplingRateResolver(
    val localOverrideSettings: SamplingRateSetting,
    val remoteSettings: SamplingRateSetting
) {
    suspend fun syncSettings() {
        localOverrideSettings.sync()
        remoteSettings.sync()
    }

    fun resolveSamplingRate(): Double {
        val localValue = localOverrideSettings.value()?.toDouble()
        // For example, a local 1.5 is skipped, so a remote 0.2 gives 0.2.
        if (localValue != null && localValue in 0.0..1.0) return localValue

        val remoteValue = remoteSettings.value()?.toDouble()
        if (remoteValue != null && remoteValue in 0.0..1.0) return remoteValue

        return 1.0
    }
}
