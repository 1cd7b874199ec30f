/*
 * Unit tests for the functional helper types Func, LongFunction, LongCallback and TriFunction.
 * Each test wraps small lambdas with the static helpers nested in those types and checks the
 * results, including what comes back when the wrapped lambda throws. The tests share no state and
 * need no order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class FunctionHelpersTest {
    @Test
    public void funcComposesAndFallsBack() {
        Func<Integer, Integer> plusOne = x -> x + 1;
        Func<Integer, Integer> twice = x -> x * 2;
        // andThen applies the first function and then the second: 3 + 1 = 4, then 4 * 2 = 8.
        assertEquals(Integer.valueOf(8), Func.FunctionUtils.andThen(plusOne, twice).apply(3));
        // compose runs the second function first: 3 * 2 = 6, then 6 + 1 = 7. Swapping the order
        // changes the result.
        assertEquals(Integer.valueOf(7), Func.FunctionUtils.compose(plusOne, twice).apply(3));
        // Integer::parseInt throws NumberFormatException on text that is not a number.
        // withFallback turns that into the given -1 instead of letting it escape.
        Func<String, Integer> parse = Func.FunctionUtils.withFallback(Integer::parseInt, -1);
        assertEquals(Integer.valueOf(12), parse.apply("12"));
        assertEquals(Integer.valueOf(-1), parse.apply("x"));
        // Without a fallback, a failing call gives null.
        assertNull(Func.FunctionUtils.<String, Integer>withoutFallback(Integer::parseInt).apply("x"));
    }

    @Test
    public void longFunctionFallsBack() {
        // An input of -5 makes the wrapped lambda throw, so withFallback answers "none". An input
        // of 5 passes through as "v5".
        LongFunction<String> f = LongFunction.LongFunctions.withFallback(v -> {
            if (v < 0) {
                throw new Exception("negative");
            }
            return "v" + v;
        }, "none");
        assertEquals("v5", f.apply(5));
        assertEquals("none", f.apply(-5));
        // of has no fallback, so a throwing lambda gives null.
        assertNull(LongFunction.LongFunctions.of(v -> {
            throw new Exception();
        }).apply(1));
    }

    @Test
    public void longCallbackChainsAndFallsBack() {
        List<String> seen = new ArrayList<>();
        LongCallback failing = LongCallback.LongCallbacks.withErrorFallback(v -> {
            throw new Exception();
        }, v -> seen.add("fallback" + v));
        // chain calls the left callback first and then the right one, both with the same value 3.
        // The right one throws, so its fallback records "fallback3".
        LongCallback.LongCallbacks.chain(v -> seen.add("left" + v), failing).accept(3);
        // ignoreErrors swallows the exception and records nothing, which is why seen ends with
        // exactly two entries.
        LongCallback.LongCallbacks.ignoreErrors(v -> {
            throw new Exception();
        }).accept(4);
        assertEquals(List.of("left3", "fallback3"), seen);
    }

    @Test
    public void triFunctionIgnoresIndex() {
        // ofBiFunction adapts a two-argument function to three arguments by dropping the first.
        // apply(9, "a", 1) therefore gives "a" + 1.
        TriFunction<String, Integer, String> f = TriFunction.TriFunctions.ofBiFunction((s, n) -> s + n);
        assertEquals("a1", f.apply(9, "a", 1));
        // A null function is refused at once with NullPointerException, not later on apply.
        assertThrows(NullPointerException.class, () -> TriFunction.TriFunctions.ofBiFunction(null));
    }
}
