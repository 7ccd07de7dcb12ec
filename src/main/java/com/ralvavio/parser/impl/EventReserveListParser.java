package com.ralvavio.parser.impl;

/**
 * Reservation lists come in the same form as programme favourite lists.
 */
public class EventReserveListParser extends EventCollectionListParser {
}
