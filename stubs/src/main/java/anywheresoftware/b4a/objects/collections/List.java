package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;

/** A list of objects. */
public class List {
	/**
	 * Unlike the library's List, which throws until Initialize is called, this stub's list is
	 * usable at once.
	 */
	private final java.util.List<Object> list = new ArrayList<Object>();

	public java.util.List<Object> getObject() {
		return list;
	}

	public int getSize() {
		return list.size();
	}

	public Object Get(int index) {
		return list.get(index);
	}
}
