package com.ralvavio.formwork.share;

/**
 * com.ralvavio.utils.UrlBuilder under the name the player uses.
 */
public class UrlBuilder extends com.ralvavio.utils.UrlBuilder {
}
