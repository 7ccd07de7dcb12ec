/*
 * Handler subclass that only keeps a reference to a Context.
 */
package com.ralvavio.view;

import android.content.Context;
import android.os.Handler;

public class ContextHandler extends Handler {
	Context context;

	public ContextHandler(Context context) {
		this.context = context;
	}
}
