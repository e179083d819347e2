// Stand-in: androidx.work.impl.model.WorkGenerationalId, under the name this app's Kotlin code calls it by.
package app.shared

typealias WorkId = androidx.work.impl.model.WorkGenerationalId
