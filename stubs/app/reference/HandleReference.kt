// Stand-in: java.util.concurrent.atomic.AtomicReference<io.reactivex.disposables.Disposable>, under the name this app's Kotlin code calls it by.
package app.reference

typealias HandleReference = java.util.concurrent.atomic.AtomicReference<io.reactivex.disposables.Disposable>
