package anywheresoftware.b4a;

/** An activity that takes the menu items that ActivityWrapper.AddMenuItem2 builds. */
public interface B4AActivity {
	void addMenuItem(B4AMenuItem item);
}
