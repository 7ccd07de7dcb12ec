package com.ralvavio.formwork.ui.home;

/**
 * Events by position, as NoOpIntListener receives them.
 */
interface EventDispatcher {

    interface EventListener {
        void onEvent(int position);
    }
}
