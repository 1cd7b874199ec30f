package unnamed;

import com.xiang.yun.common.base.services.IModuleSceneAdService;

public final class CallbackHub {
    private static final CallbackHub INSTANCE = new CallbackHub();

    private CallbackHub() {
    }

    public static CallbackHub getInstance() {
        return INSTANCE;
    }

    /** Passes the request to the service's WeChat sign-in and its result to {@code callback}. */
    public void handleLogin(LoginRequest request, ResultListener<LoginResult> callback) {
        ModuleManager.getService(IModuleSceneAdService.class).getWxLoginCallback().login(request, callback);
    }
}
