/*
 * Completes a login from an identity token on behalf of LoginManager and records the request id in
 * the owner's tokenRequestId. Success finishes the login with the owner's requestState; failure
 * drops the identity token and restarts through autoLogin.
 */
package com.ralvavio.formwork.controller;

import com.ralvavio.service.uportal.callback.GetTokenListener;
import com.zero.tools.debug.Logs;

class TokenCallback implements GetTokenListener {

    final LoginManager owner;

    TokenCallback(LoginManager owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepare(String requestId) {
        // Only one token request is kept: any request still recorded is cancelled first.
        if (owner.tokenRequestId != null) {
            owner.authApi.cancelRequest(owner.tokenRequestId);
        }
        owner.tokenRequestId = requestId;
    }

    @Override
    public void onFail(int ret) {
        owner.tokenRequestId = null;
        Logs.i("ret = " + ret);
        // The identity token is cleared before autoLogin, so the retry uses stored credentials or
        // a guest login instead of the same token.
        owner.setIdentityToken(null);
        owner.autoLogin();
    }

    @Override
    public void onExection(Exception exce) {
        owner.tokenRequestId = null;
        Logs.e(exce.getLocalizedMessage());
        owner.setIdentityToken(null);
        owner.autoLogin();
    }

    @Override
    public void onSuccess(String token) {
        Logs.i("token received");
        // The same order as LoginCallback's success: store the token, apply the state, notify the
        // listeners, then drop the in-memory credentials.
        owner.saveToken(token);
        Logs.i("currentRequestState = " + owner.requestState);
        owner.setState(owner.requestState);
        owner.notifyStateChanged(true, owner.requestState, token);
        owner.clearCredentials();
    }

}
