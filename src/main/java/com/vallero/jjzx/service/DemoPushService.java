/*
 * Subclasses the push SDK's PushService as is, adding and overriding nothing.
 */
package com.vallero.jjzx.service;

import com.igexin.sdk.PushService;

public class DemoPushService extends PushService {

}
