/*
 * Turns login events into JSON replies delivered through a Completer. onWxLogin sends the request
 * on to the CallbackHub singleton only when the scene ad service has a login callback set and the
 * request is not null. The hub's answer comes back through sendResponse, which serializes it.
 * onError builds its own failed LoginResult instead. With a null completer every result is dropped
 * without notice.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.xiang.yun.common.base.services.IModuleSceneAdService;

public class LoginCallbackAdapter implements WxLoginListener {

    private final Completer completer;

    public LoginCallbackAdapter(Completer completer) {
        this.completer = completer;
    }

    private void sendResponse(LoginResult loginResult) {
        if (completer != null) {
            completer.complete(JSON.toJSONString(loginResult));
        }
    }

    @Override
    public void onWxLogin(LoginRequest loginRequest) {
        // Either condition ends the call without any reply, so the completer is never completed
        // for that request.
        if (ModuleManager.getService(IModuleSceneAdService.class).getWxLoginCallback() == null || loginRequest == null) {
            return;
        }
        CallbackHub.getInstance().handleLogin(loginRequest, this::sendResponse);
    }

    @Override
    public void onError(String errorMessage) {
        String message = Strings.withPrefix("") + errorMessage;
        if (completer != null) {
            LoginResult loginResult = new LoginResult();
            loginResult.setSuccess(false);
            // A code of -1 with success false and null data marks a failure produced locally
            // rather than one returned by the hub.
            loginResult.setCode(-1);
            loginResult.setMessage(errorMessage);
            loginResult.setData(null);
            completer.complete(JSON.toJSONString(loginResult));
        }
    }
}
