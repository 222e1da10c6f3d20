/*
 * Wraps an object so code can read its fields, private and inherited ones too, and call its public
 * methods by name; get wraps the field's value, so reads chain, and reflection failures come out
 * as RefException.
 */
package com.rd.framework.reflection;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reaches an object's fields and methods by name.
 */
public class RefObject {
	private final Object target;

	private RefObject(Object target) {
		this.target = target;
	}

	public static RefObject wrap(Object target) {
		return new RefObject(target);
	}

	/** The value of the named field, searched up the class hierarchy. */
	public RefObject get(String fieldName) throws RefException {
		try {
			// Walks from the runtime class up its superclasses; the first declaration found wins,
			// so a subclass field hides a parent's of the same name.
			for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
				try {
					Field field = c.getDeclaredField(fieldName);
					field.setAccessible(true);
					return new RefObject(field.get(target));
				} catch (NoSuchFieldException ignored) {
				}
			}
			throw new NoSuchFieldException(fieldName);
		} catch (Exception e) {
			throw new RefException("field " + fieldName, e);
		}
	}

	/** Calls the public method of that name whose parameters take the given arguments. */
	public Object call(String methodName, Object... args) throws RefException {
		try {
			for (Method method : target.getClass().getMethods()) {
				// The first public method whose name and arguments fit is called; among overloads,
				// the order getMethods gives decides.
				if (method.getName().equals(methodName) && accepts(method.getParameterTypes(), args)) {
					return method.invoke(target, args);
				}
			}
			throw new NoSuchMethodException(methodName);
		} catch (Exception e) {
			throw new RefException("method " + methodName, e);
		}
	}

	private static boolean accepts(Class<?>[] types, Object[] args) {
		if (types.length != args.length) {
			return false;
		}
		for (int i = 0; i < types.length; i++) {
			Class<?> type = types[i].isPrimitive() ? box(types[i]) : types[i];
			// A null fits any reference parameter but no primitive; otherwise the argument must be
			// an instance of the type, boxed for primitives, so an Integer fits an int parameter.
			if (args[i] != null ? !type.isInstance(args[i]) : types[i].isPrimitive()) {
				return false;
			}
		}
		return true;
	}

	private static Class<?> box(Class<?> primitive) {
		if (primitive == int.class) return Integer.class;
		if (primitive == boolean.class) return Boolean.class;
		if (primitive == long.class) return Long.class;
		if (primitive == float.class) return Float.class;
		if (primitive == double.class) return Double.class;
		if (primitive == char.class) return Character.class;
		if (primitive == short.class) return Short.class;
		return Byte.class;
	}
}
