/*
 * Empty subclass of the Getui SDK's PushService; it adds no behavior.
 */
package com.jalsalio.bestla.service;

import com.igexin.sdk.PushService;

public class GetuiPushService extends PushService {

}
