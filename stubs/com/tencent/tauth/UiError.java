/*
 * Plain stand-in for the Tencent QQ SDK's com.tencent.tauth.UiError: a failed call (the app reads
 * none of its details).
 */
package com.tencent.tauth;

/**
 * Empty, unlike the SDK's, which carries an error code and message.
 */
public class UiError {
}
