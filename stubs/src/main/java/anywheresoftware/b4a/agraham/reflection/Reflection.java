package anywheresoftware.b4a.agraham.reflection;

import java.util.HashMap;

/** Calls methods by name on Target. */
public class Reflection {
	private static final HashMap<String, Class<?>> PRIMITIVES = new HashMap<String, Class<?>>();
	static {
		for (Class<?> c : new Class<?>[] { boolean.class, byte.class, char.class, short.class, int.class,
				long.class, float.class, double.class })
			PRIMITIVES.put("java.lang." + c.getName(), c);
	}
	public Object Target;

	public Object CreateObject(String className) throws ReflectiveOperationException {
		return Class.forName(className).getDeclaredConstructor().newInstance();
	}

	/** Runs the method of Target whose parameters have the given type names ("java.lang.int" for int). */
	public Object RunMethod4(String method, Object[] args, String[] types) throws ReflectiveOperationException {
		Class<?>[] classes = new Class<?>[types.length];
		for (int i = 0; i < types.length; i++)
			classes[i] = PRIMITIVES.containsKey(types[i]) ? PRIMITIVES.get(types[i]) : Class.forName(types[i]);
		return Target.getClass().getMethod(method, classes).invoke(Target, args);
	}
}
