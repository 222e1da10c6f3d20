package com.rd.framework.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rd.framework.reflection.ReflectUtils;
import com.rd.framework.viewholder.IViewHolder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A fragment whose view comes from the holder its type argument names: the holder's layout is
 * inflated, its views injected, and the holder handed to the subclass as viewHolder.
 */
public abstract class AbstractFragment<T extends IViewHolder> extends Fragment {
	protected T viewHolder;

	public T getViewHolder() {
		return viewHolder;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		viewHolder = ReflectUtils.injectViewHolder(holderClass(), inflater, container);
		return viewHolder.getRootView();
	}

	@SuppressWarnings("unchecked")
	private Class<T> holderClass() {
		for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
			Type type = c.getGenericSuperclass();
			if (type instanceof ParameterizedType) {
				for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
					if (arg instanceof Class && IViewHolder.class.isAssignableFrom((Class<?>) arg)) {
						return (Class<T>) arg;
					}
				}
			}
		}
		throw new IllegalStateException(getClass().getName() + " names no view holder");
	}
}
