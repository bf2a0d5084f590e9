/*
 * Callbacks an implementor supplies to receive a new Location, a provider's status with extras,
 * and an integer GPS status.
 */
package com.example.administrator.util;

import android.location.Location;
import android.os.Bundle;

public interface GPSLocationListener {
    public void UpdateLocation(Location location);

    public void UpdateStatus(String provider, int status, Bundle extras);

    public void UpdateGPSProviderStatus(int gpsStatus);
}
