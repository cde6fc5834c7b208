package anywheresoftware.b4a.gps;

import android.location.Location;

/** A location fix; speed in m/s, bearing in degrees. */
public class LocationWrapper {
	Location location;

	public boolean getSpeedValid() {
		return location.hasSpeed();
	}

	public float getSpeed() {
		return location.getSpeed();
	}

	public boolean getBearingValid() {
		return location.hasBearing();
	}

	public float getBearing() {
		return location.getBearing();
	}
}
