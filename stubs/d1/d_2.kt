// Stand-in: androidx.work.impl.Processor, under the name this app's Kotlin code calls it by.
package d1

typealias d_2 = androidx.work.impl.Processor
