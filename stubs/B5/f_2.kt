// Stand-in: io.reactivex.functions.Function, under the name this app's Kotlin code calls it by.
package B5

typealias f_2<T, R> = io.reactivex.functions.Function<T, R>
