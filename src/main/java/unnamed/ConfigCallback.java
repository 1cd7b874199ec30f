/*
 * Delivers either a parsed result or an error message for a config request.
 */
package unnamed;

public interface ConfigCallback<T> {
    void onSuccess(T result);

    void onFailed(String errorMsg);
}
