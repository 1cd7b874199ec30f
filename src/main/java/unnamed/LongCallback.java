/*
 * Combinators for callbacks that take a long. chain runs two callbacks on the same value, and
 * withErrorFallback wraps a consumer that may throw, passing the same value to a fallback on any
 * Throwable. ignoreErrors is withErrorFallback with a null fallback, so failures are silently
 * swallowed.
 */
package unnamed;

public interface LongCallback {
    void accept(long value);

    class LongCallbacks {
        private LongCallbacks() {
        }

        public static LongCallback ignoreErrors(
                final ThrowingLongConsumer<Throwable> consumer) {
            return withErrorFallback(consumer, null);
        }

        /**
         * left runs first; if it throws, right is skipped and the exception propagates.
         */
        public static LongCallback chain(final LongCallback left, final LongCallback right) {
            return new LongCallback() {
                @Override
                public void accept(long value) {
                    left.accept(value);
                    right.accept(value);
                }
            };
        }

        public static LongCallback withErrorFallback(
                final ThrowingLongConsumer<Throwable> consumer, final LongCallback fallback) {
            return new LongCallback() {
                @Override
                public void accept(long value) {
                    try {
                        consumer.accept(value);
                    } catch (Throwable ex) {
                        if (fallback != null) {
                            fallback.accept(value);
                        }
                    }
                }
            };
        }

    }
}
