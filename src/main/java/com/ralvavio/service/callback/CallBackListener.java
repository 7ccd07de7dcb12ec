package com.ralvavio.service.callback;

import com.ralvavio.service.PortalRequest;

/**
 * Result of a portal request that returns only a status.
 */
public interface CallBackListener extends PortalRequest.StateListener {
}
