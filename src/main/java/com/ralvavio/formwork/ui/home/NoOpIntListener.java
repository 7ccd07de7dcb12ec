/*
 * EventListener implementation whose onEvent does nothing with the position.
 */
package com.ralvavio.formwork.ui.home;

final class NoOpIntListener implements EventDispatcher.EventListener {


    @Override
    public void onEvent(int position) {
    }

}
