/*
 * Receives a login request through onWxLogin or an error message through onError.
 */
package unnamed;

public interface WxLoginListener {
    void onWxLogin(LoginRequest loginRequest);

    void onError(String message);
}
