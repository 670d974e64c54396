// Stand-in for the Reflection library: sets fields and calls methods of its Target by name. A type
// name "java.lang.int" or "java.lang.float" stands for the primitive type.
package anywheresoftware.b4a.agraham.reflection;

import java.lang.reflect.Field;

public class Reflection {
	public Object Target;

	private static Class<?> type(String name) throws ClassNotFoundException {
		if (name.equals("java.lang.int"))
			return int.class;
		if (name.equals("java.lang.float"))
			return float.class;
		return Class.forName(name);
	}

	/** Sets the Target's field, declared in its class or a superclass, to the value given as text. */
	public void SetField(String field, String value, String typeName) throws Exception {
		Class<?> type = type(typeName);
		for (Class<?> c = Target.getClass(); c != null; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(field);
				f.setAccessible(true);
				f.set(Target, type == int.class ? (Object) (int) Double.parseDouble(value) : type == float.class ? (Object) Float.parseFloat(value) : value);
				return;
			} catch (NoSuchFieldException e) {
			}
		}
		throw new NoSuchFieldException(field);
	}

	public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++)
			classes[i] = type(types[i]);
		return Target.getClass().getMethod(method, classes).invoke(Target, args);
	}
}
