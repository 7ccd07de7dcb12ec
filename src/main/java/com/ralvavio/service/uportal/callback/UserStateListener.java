package com.ralvavio.service.uportal.callback;

import com.ralvavio.service.PortalRequest;

/**
 * Result of a user portal request that returns only a status.
 */
public interface UserStateListener extends PortalRequest.StateListener {
}
