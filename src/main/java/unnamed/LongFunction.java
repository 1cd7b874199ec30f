/*
 * Maps a primitive long to an object without boxing. The nested factories adapt a
 * ThrowingLongFunction into this interface.
 */
package unnamed;

public interface LongFunction<R> {
    R apply(long value);


    class LongFunctions {
        private LongFunctions() {
        }

        public static <R> LongFunction<R> withFallback(ThrowingLongFunction<? extends R, Throwable> function, R fallback) {
            return new LongFunction<R>() {
                @Override
                public R apply(long value) {
                    try {
                        return function.apply(value);
                    } catch (Throwable unused) {
                        return fallback;
                    }
                }
            };
        }

        public static <R> LongFunction<R> of(ThrowingLongFunction<? extends R, Throwable> function) {
            // The fallback is null here, so any failure shows up to callers as a null result.
            return withFallback(function, null);
        }
    }
}
