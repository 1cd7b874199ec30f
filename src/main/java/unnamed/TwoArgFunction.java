/*
 * Function of two arguments, T and U, returning R.
 */
package unnamed;

public interface TwoArgFunction<T, U, R> {
    R apply(T t, U u);
}
