// Stand-in: androidx.work.impl.StartStopToken, under the name this app's Kotlin code calls it by.
package d1

typealias i = androidx.work.impl.StartStopToken
