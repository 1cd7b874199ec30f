/*
 * Maps an element, given together with its index, to a result.
 */
package unnamed;

public interface BiMapper<T, R> {
    R apply(int index, T t);
}
