package com.tencent.tauth;

/**
 * Stand-in for the QQ Connect SDK's error of a request (the SDK is not served); nothing reads its
 * details.
 */
public class UiError {
}
