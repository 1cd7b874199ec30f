/*
 * Single-method callback interfaces for one or three arguments, usable as Kotlin lambdas.
 */
package unnamed

fun interface OneArgCallback<T> {
    fun invoke(value: T)
}

fun interface ThreeArgCallback<A, B, C> {
    fun invoke(first: A, second: B, third: C)
}
