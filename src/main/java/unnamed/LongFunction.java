package unnamed;

public interface LongFunction<R> {
    R apply(long j);


    class LongFunctions {
        private LongFunctions() {
        }

        public static <R> LongFunction<R> withFallback(ThrowingSupplier<? extends R, Throwable> supplier, R fallback) {
            return new LongFunction<R>() {
                @Override
                public R apply(long value) {
                    try {
                        return supplier.apply(value);
                    } catch (Throwable unused) {
                        return fallback;
                    }
                }
            };
        }

        public static <R> LongFunction<R> of(ThrowingSupplier<? extends R, Throwable> supplier) {
            return withFallback(supplier, null);
        }
    }
}
