/*
 * A callback pair for an asynchronous result: onSuccess gets the value and onFailure gets a
 * message.
 */
package com.blizzard.tool.network.response;

public interface IResponse<T> {
    void onSuccess(T result);

    void onFailure(String message);
}
