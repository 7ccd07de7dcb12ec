/*
 * Empty serializable type with no fields.
 */
package com.ralvavio.formwork.bean;

import java.io.Serializable;

public class ReplayInfo implements Serializable {
}
