package com.xiang.yun.common.base.services;

import unnamed.LoginRequest;
import unnamed.LoginResult;
import unnamed.ResultListener;

/** Signs a user in with WeChat and answers the result. */
public interface WxLoginCallback {
    void login(LoginRequest request, ResultListener<LoginResult> listener);
}
