package com.rd.framework.reflection;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.framework.annotation.ViewInject;
import com.rd.framework.viewholder.IViewHolder;

import java.lang.reflect.Field;

/**
 * Makes view holders: inflates the holder's layout and fills its @ViewInject fields.
 */
public class ReflectUtils {

	public static <T extends IViewHolder> T injectViewHolder(Class<T> holderClass, LayoutInflater inflater,
			ViewGroup parent) {
		try {
			T holder = holderClass.newInstance();
			View root = inflater.inflate(holder.getRId(), parent, false);
			holder.setRootView(root);
			injectViews(holder, root);
			return holder;
		} catch (InstantiationException | IllegalAccessException e) {
			throw new IllegalArgumentException("cannot make " + holderClass.getName(), e);
		}
	}

	/** Sets each @ViewInject field of the holder, its superclasses' too, to the view of its id. */
	public static void injectViews(Object holder, View root) {
		for (Class<?> c = holder.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				ViewInject inject = field.getAnnotation(ViewInject.class);
				if (inject == null) {
					continue;
				}
				try {
					field.setAccessible(true);
					field.set(holder, root.findViewById(inject.rid()));
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(field.toString(), e);
				}
			}
		}
	}
}
