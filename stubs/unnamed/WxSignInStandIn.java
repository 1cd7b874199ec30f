/*
 * Stand-in for the WeChat sign-in SDK, a sign-in service that can't be had here: it signs nobody
 * in and answers every request "not signed in".
 */
package unnamed;

import com.xiang.yun.common.base.services.WxLoginCallback;

public class WxSignInStandIn implements WxLoginCallback {
    @Override
    public void login(LoginRequest request, ResultListener<LoginResult> listener) {
        LoginResult result = new LoginResult();
        result.setSuccess(false);
        result.setCode(-1);
        result.setMessage("not signed in");
        listener.onResult(result);
    }
}
