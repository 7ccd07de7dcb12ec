package com.ralvavio.utils;

/**
 * MessageUtil under the name the lookback screen uses.
 */
public class Notifier extends MessageUtil {
}
