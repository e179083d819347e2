// Stand-in: Firebase Sessions' SettingsProvider (sync = updateSettings, value = samplingRate), as far as
// SamplingRateResolver calls it; Firebase Sessions is not in the build and analytics sends nothing here.
package app.settings

interface SamplingRateSetting {
    suspend fun sync()
    fun value(): Double?
}
