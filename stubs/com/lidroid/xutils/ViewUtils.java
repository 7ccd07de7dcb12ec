// A stand-in for the xUtils library, written for this project.
package com.lidroid.xutils;

import android.app.Activity;
import android.view.View;

import com.lidroid.xutils.view.annotation.ResInject;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Fills the @ViewInject and @ResInject fields of an object and wires its @OnClick methods, for the
 * object's own class and its superclasses up to the framework classes.
 */
public class ViewUtils {

	/** Call after setContentView. */
	public static void inject(Activity activity) {
		inject(activity, activity.getWindow().getDecorView());
	}

	/** Views are looked up under root, resources through root's context. */
	public static void inject(Object handler, View root) {
		try {
			for (Class<?> c = handler.getClass(); c != null && !c.getName().startsWith("android."); c = c.getSuperclass()) {
				for (Field f : c.getDeclaredFields()) {
					ViewInject vi = f.getAnnotation(ViewInject.class);
					ResInject ri = f.getAnnotation(ResInject.class);
					if (vi != null) {
						f.setAccessible(true);
						f.set(handler, root.findViewById(vi.value()));
					} else if (ri != null) {
						// ResType.String is the only type.
						f.setAccessible(true);
						f.set(handler, root.getContext().getResources().getString(ri.id()));
					}
				}
				for (Method m : c.getDeclaredMethods()) {
					OnClick oc = m.getAnnotation(OnClick.class);
					if (oc != null) {
						m.setAccessible(true);
						for (int id : oc.value()) {
							View v = root.findViewById(id);
							if (v != null) {
								v.setOnClickListener(new ClickHandler(handler, m));
							}
						}
					}
				}
			}
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	private static class ClickHandler implements View.OnClickListener {
		private final Object handler;
		private final Method method;

		ClickHandler(Object handler, Method method) {
			this.handler = handler;
			this.method = method;
		}

		@Override
		public void onClick(View v) {
			try {
				method.invoke(handler, v);
			} catch (InvocationTargetException e) {
				Throwable cause = e.getCause();
				throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
	}
}
