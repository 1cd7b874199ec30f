/*
 * Receives a single string result when some work completes.
 */
package unnamed;

public interface Completer {
    void complete(String result);
}
