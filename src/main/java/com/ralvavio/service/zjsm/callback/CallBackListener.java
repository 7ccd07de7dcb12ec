package com.ralvavio.service.zjsm.callback;

import com.ralvavio.service.PortalRequest;

/**
 * Result of a VOD portal request that returns only a status.
 */
public interface CallBackListener extends PortalRequest.StateListener {
}
