/*
 * Reports the network mode from the SDK's debug flag, 0 in debug builds and 1 otherwise, and hands
 * out a single WeChat sign-in handler created with the service.
 */
package com.xiang.yun.common.base.services;

import unnamed.SdkEnvironment;
import unnamed.WxSignInStandIn;

public class SceneAdModuleService implements IModuleSceneAdService {
    private final WxLoginCallback wxLogin = new WxSignInStandIn();

    @Override
    public int getNetMode() {
        return SdkEnvironment.isDebug() ? 0 : 1;
    }

    @Override
    public WxLoginCallback getWxLoginCallback() {
        return wxLogin;
    }
}
