/*
 * Holds the gathering configuration from the ICS reply. It declares no fields.
 */
package com.ralvavio.newgatherinformation.bean;

public class IcsConfigBean {
}
