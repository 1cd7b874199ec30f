@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.selects.SelectBuilder
import kotlinx.coroutines.selects.UnbiasedSelectBuilderImpl

/**
 * Registers the clauses of [builder] on an [UnbiasedSelectBuilderImpl] and returns its select result.
 * An exception thrown by [builder] is passed on to the builder instance.
 */
public suspend inline fun <R> select(crossinline builder: SelectBuilder<R>.() -> Unit): R {
    return suspendCoroutineUninterceptedOrReturn { completion ->
        val builderImpl = UnbiasedSelectBuilderImpl<R>(completion)
        try {
            builder(builderImpl)
        } catch (e: Throwable) {
            builderImpl.handleBuilderException(e)
        }
        builderImpl.initSelectResult()
    }
}
