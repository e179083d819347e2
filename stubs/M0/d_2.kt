// Stand-in: androidx.savedstate.SavedStateRegistry.SavedStateProvider, under the name this app's Kotlin code calls it by.
package M0

typealias d_2 = androidx.savedstate.SavedStateRegistry.SavedStateProvider
