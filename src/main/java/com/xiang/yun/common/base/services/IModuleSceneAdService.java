package com.xiang.yun.common.base.services;

public interface IModuleSceneAdService {
    /** 1 for the production servers, 0 for the test ones. */
    int getNetMode();

    /** The WeChat sign-in. */
    WxLoginCallback getWxLoginCallback();
}
