package anywheresoftware.b4a.gps;

import android.content.Context;
import android.content.Intent;
import android.location.GnssStatus;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

/**
 * The GPS receiver. Raises LocationChanged(LocationWrapper), GpsStatus(List of GpsSatellite) and
 * UserEnabled(boolean) through the BA that Start gets.
 */
@SuppressWarnings("deprecation")
public class GPS {
	private LocationManager lm;
	private String eventName;
	private BA ba;
	private final LocationListener locationListener = new LocationListener() {
		@Override
		public void onLocationChanged(Location location) {
			LocationWrapper lw = new LocationWrapper();
			lw.location = location;
			ba.raiseEvent(GPS.this, eventName + "_locationchanged", lw);
		}

		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {
		}

		@Override
		public void onProviderEnabled(String provider) {
			ba.raiseEvent(GPS.this, eventName + "_userenabled", true);
		}

		@Override
		public void onProviderDisabled(String provider) {
			ba.raiseEvent(GPS.this, eventName + "_userenabled", false);
		}
	};
	private final GnssStatus.Callback statusCallback = new GnssStatus.Callback() {
		@Override
		public void onSatelliteStatusChanged(GnssStatus status) {
			List satellites = new List();
			for (GpsSatellite s : GpsStatus.create(status, 0).getSatellites())
				satellites.getObject().add(s);
			ba.raiseEvent(GPS.this, eventName + "_gpsstatus", satellites);
		}
	};

	public void Initialize(String eventName) {
		this.eventName = eventName.toLowerCase(BA.cul);
		lm = (LocationManager) BA.applicationContext.getSystemService(Context.LOCATION_SERVICE);
	}

	/** Asks for GPS fixes every minTime ms or minDistance m, and for the satellite status. */
	public void Start(BA ba, long minTime, float minDistance) {
		this.ba = ba;
		lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, minTime, minDistance, locationListener,
				Looper.getMainLooper());
		lm.registerGnssStatusCallback(statusCallback, BA.handler);
	}

	public void Stop() {
		lm.removeUpdates(locationListener);
		lm.unregisterGnssStatusCallback(statusCallback);
	}

	public boolean getGPSEnabled() {
		return lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
	}

	public Intent getLocationSettingsIntent() {
		return new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
	}
}
