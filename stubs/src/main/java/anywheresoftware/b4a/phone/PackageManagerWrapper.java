package anywheresoftware.b4a.phone;

import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

/** Reads installed packages from the PackageManager. */
public class PackageManagerWrapper {
	private final PackageManager pm = BA.applicationContext.getPackageManager();

	public String GetVersionName(String packageName) throws PackageManager.NameNotFoundException {
		return pm.getPackageInfo(packageName, 0).versionName;
	}

	public String GetApplicationLabel(String packageName) throws PackageManager.NameNotFoundException {
		return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
	}
}
