package anywheresoftware.b4a.gps;

import android.location.GpsSatellite;

@SuppressWarnings("deprecation")
public class GpsSatelliteWrapper {
	private GpsSatellite satellite;

	public void setObject(GpsSatellite satellite) {
		this.satellite = satellite;
	}

	public boolean IsInitialized() {
		return satellite != null;
	}

	public boolean getUsedInFix() {
		return satellite.usedInFix();
	}
}
