/*
 * Checks the package's select over two buffered channels: only ready holds a value, so its
 * onReceive clause wins and its block's result is returned.
 */
package unnamed

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SelectTest {
    @Test
    fun selectsTheChannelThatHasAValue() = runBlocking {
        val empty = Channel<String>(1)
        val ready = Channel<String>(1)
        // Capacity 1 lets send return without a receiver, so the value waits in ready before
        // select starts.
        ready.send("second")
        val got = select<String> {
            empty.onReceive { "first:$it" }
            ready.onReceive { "second:$it" }
        }
        assertEquals("second:second", got)
    }
}
