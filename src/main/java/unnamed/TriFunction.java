/*
 * A function of an int and two objects; ofBiFunction adapts a two-argument function by ignoring
 * the int.
 */
package unnamed;

public interface TriFunction<T, U, R> {
    R apply(int i, T t, U u);


    class TriFunctions {
        private TriFunctions() {
        }

        public static <T, U, R> TriFunction<T, U, R> ofBiFunction(TwoArgFunction<? super T, ? super U, ? extends R> biFunction) {
            // Checks biFunction once when the adapter is built, not on each apply call.
            Preconditions.requireNonNull(biFunction);
            return new TriFunction<T, U, R>() {
                @Override
                public R apply(int i, T t, U u) {
                    return biFunction.apply(t, u);
                }
            };
        }
    }
}
