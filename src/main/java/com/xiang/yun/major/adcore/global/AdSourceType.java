/*
 * Ad source kinds; BaseAd.reportError logs the constant's name as the error type.
 */
package com.xiang.yun.major.adcore.global;

public enum AdSourceType {
    INTERACTION
}
