/*
 * Runnable that cancels the shared ToastUtil toast; ToastUtil.showToast posts it with a delay.
 */
package com.ralvavio.view;

final class ToastDismissTask implements Runnable {

    @Override
    public void run() {
        ToastUtil.toast.cancel();
    }
}
