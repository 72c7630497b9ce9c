package com.welrovex.mobile.android.location;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.OnNmeaMessageListener;
import android.os.Handler;
import android.os.Looper;

import androidx.core.view.WindowInsetsControllerCompat$1;

import com.welrovex.mobile.android.device.LocationCollector;
import com.welrovex.mobile.android.device.Report;
import com.welrovex.mobile.android.listener.LocationListenerAdapter;

import java.util.Map;

import kotlinx.coroutines.AwaitKt$1;

/**
 * Collects data for the location.
 */
@SuppressWarnings("deprecation")
public class LocationTracker
		implements LocationCollector {
	public static Location lastLocation;
	public LocationListener listener;
	public Context context;
	public int fixCount = 0;

	@Override
	public void collectData(Context context, Report report) {
		int permissionSeed = WindowInsetsControllerCompat$1.equals();
		String LOCATION_FIX_COUNT;
		String locationFixCount;

		if (context.checkCallingOrSelfPermission(WindowInsetsControllerCompat$1.equals(2457,
				permissionSeed * 4 % permissionSeed != 0 ? AwaitKt$1.endsWith("", 39)
				: "")) == PackageManager.PERMISSION_GRANTED) {
			int serviceSeed = WindowInsetsControllerCompat$1.equals();
			Object systemService = context.getSystemService(WindowInsetsControllerCompat$1.equals(17,
					serviceSeed * 3 % serviceSeed != 0
					? WindowInsetsControllerCompat$1.equals(120, "")
					: ""));
			String blank = "0";
			int parsed = Integer.parseInt("0");
			String blankCopy = "0";
			LocationManager lm;
			LocationManager locationManager;
			String checkText;
			int managerStep;
			if (parsed != 0) {
				lm = null;
				locationManager = null;
				checkText = "0";
				managerStep = 7;
			} else {
				lm = (LocationManager) systemService;
				locationManager = lm;
				checkText = "0";
				managerStep = 8;
			}
			int providerAddend;
			int providerBase;
			if (managerStep != 0) {
				providerAddend = 19;
				providerBase = 21;
				checkText = "0";
			} else {
				providerAddend = 0;
				providerBase = 0;
			}
			int providerSeed;
			int providerDivisor;
			int providerIndex;
			if (Integer.parseInt(checkText) != 0) {
				providerSeed = 1;
				providerDivisor = 1;
				providerIndex = 1;
			} else {
				providerIndex = providerBase + providerAddend;
				providerSeed = WindowInsetsControllerCompat$1.equals();
				providerDivisor = providerSeed;
			}
			String bestProvider = WindowInsetsControllerCompat$1.equals(providerIndex,
					providerSeed * 4 % providerDivisor != 0 ? AwaitKt$1.endsWith("", 31) : "");

			boolean gps_enabled = false;
			try {
				int gpsIndex;
				int gpsSeed;
				int gpsDivisor;
				if (Integer.parseInt("0") != 0) {
					gpsIndex = 1;
					gpsSeed = 1;
					gpsDivisor = 1;
				} else {
					gpsSeed = WindowInsetsControllerCompat$1.equals();
					gpsIndex = 154;
					gpsDivisor = gpsSeed;
				}
				gps_enabled = lm.isProviderEnabled(WindowInsetsControllerCompat$1.equals(gpsIndex,
						gpsSeed * 2 % gpsDivisor == 0 ? ""
						: WindowInsetsControllerCompat$1.equals(95, "")));
			} catch (Exception e) {
			}
			boolean network_enabled = false;
			try {
				int networkSeed = WindowInsetsControllerCompat$1.equals();
				network_enabled = locationManager.isProviderEnabled(WindowInsetsControllerCompat$1.equals(86,
						networkSeed * 5 % networkSeed != 0
						? WindowInsetsControllerCompat$1.equals(56, "") : ""));
			} catch (Exception e) {
			}

			int typeKeySeed = WindowInsetsControllerCompat$1.equals();
			String typeKey = WindowInsetsControllerCompat$1.equals(5,
					typeKeySeed * 2 % typeKeySeed != 0
					? WindowInsetsControllerCompat$1.equals(37, "")
					: "");
			int typeValueSeed = WindowInsetsControllerCompat$1.equals();
			String typeValue = WindowInsetsControllerCompat$1.equals(561,
					typeValueSeed * 5 % typeValueSeed == 0 ? "" : WindowInsetsControllerCompat$1.equals(76, ""));
			report.values.put(typeKey, typeValue);

			// Choose the provider and the entries that describe it from the enabled providers
			select: {
				String LOCATION_TYPE;
				String LOCATION_FIX_TYPE;
				if (gps_enabled && !network_enabled) {
					int typeSeed = WindowInsetsControllerCompat$1.equals();
					LOCATION_TYPE = WindowInsetsControllerCompat$1.equals(37,
							typeSeed * 3 % typeSeed != 0
							? WindowInsetsControllerCompat$1.equals(87,
							"")
							: "");
					int fixSeed = WindowInsetsControllerCompat$1.equals();
					LOCATION_FIX_TYPE = WindowInsetsControllerCompat$1.equals(38,
							fixSeed * 5 % fixSeed != 0
							? WindowInsetsControllerCompat$1.equals(33, "") : "");
				} else {
					if (!gps_enabled && network_enabled) {
						int entryKeySeed = WindowInsetsControllerCompat$1.equals();
						String entryKey = WindowInsetsControllerCompat$1.equals(32,
								entryKeySeed * 2 % entryKeySeed != 0
								? AwaitKt$1.endsWith("", 8) : "");
						int entryValueSeed = WindowInsetsControllerCompat$1.equals();
						String entryValue = WindowInsetsControllerCompat$1.equals(185,
								entryValueSeed * 2 % entryValueSeed == 0 ? "" : AwaitKt$1.endsWith("", 69));
						Map<String, String> values = report.values;
						int entryStep;
						if (Integer.parseInt("0") != 0) {
							blankCopy = "0";
							entryStep = 4;
						} else {
							values.put(entryKey, entryValue);
							entryStep = 7;
						}
						int networkBase;
						int networkAddend;
						if (entryStep != 0) {
							networkBase = 94;
							networkAddend = 58;
						} else {
							blank = blankCopy;
							networkBase = 0;
							networkAddend = 0;
						}
						int networkProviderSeed;
						int networkProviderIndex;
						int networkProviderCheck;
						if (Integer.parseInt(blank) != 0) {
							networkProviderSeed = 1;
							networkProviderIndex = 1;
							networkProviderCheck = 1;
						} else {
							networkProviderSeed = WindowInsetsControllerCompat$1.equals();
							networkProviderIndex = networkBase + networkAddend;
							networkProviderCheck = networkProviderSeed;
						}
						bestProvider = WindowInsetsControllerCompat$1.equals(networkProviderIndex,
								networkProviderCheck * 2 % networkProviderSeed != 0 ? AwaitKt$1.endsWith("", 6)
								: "");
						break select;
					}
					if (!gps_enabled && !network_enabled) {
						int noneKeySeed = WindowInsetsControllerCompat$1.equals();
						String noneKey = WindowInsetsControllerCompat$1.equals(87,
								noneKeySeed * 5 % noneKeySeed != 0 ? WindowInsetsControllerCompat$1.equals(39, "")
								: "");
						int noneValueSeed = WindowInsetsControllerCompat$1.equals();
						String noneValue = WindowInsetsControllerCompat$1.equals(861,
								noneValueSeed * 2 % noneValueSeed == 0 ? ""
								: AwaitKt$1.endsWith("", 120));
						report.values.put(noneKey, noneValue);
						break select;
					}
					if (!gps_enabled || !network_enabled) {
						break select;
					}
					int typeSeed = WindowInsetsControllerCompat$1.equals();
					LOCATION_TYPE = WindowInsetsControllerCompat$1.equals(1505,
							typeSeed * 3 % typeSeed == 0 ? ""
							: WindowInsetsControllerCompat$1.equals(116, ""));
					int fixSeed = WindowInsetsControllerCompat$1.equals();
					LOCATION_FIX_TYPE = WindowInsetsControllerCompat$1.equals(22,
							fixSeed * 2 % fixSeed != 0 ? WindowInsetsControllerCompat$1.equals(96, "") : "");
				}
				report.values.put(LOCATION_TYPE, LOCATION_FIX_TYPE);
				int dividend;
				int tailStep;
				int divisor;
				if (Integer.parseInt("0") != 0) {
					dividend = 256;
					tailStep = 9;
					divisor = 256;
				} else {
					dividend = 822;
					divisor = 214;
					tailStep = 7;
				}
				int computedIndex;
				int computedSeed;
				int computedCheck;
				if (tailStep != 0) {
					computedIndex = dividend / divisor;
					computedSeed = WindowInsetsControllerCompat$1.equals();
					computedCheck = computedSeed;
				} else {
					computedIndex = 1;
					computedSeed = 1;
					computedCheck = 1;
				}
				bestProvider = WindowInsetsControllerCompat$1.equals(computedIndex,
						computedCheck * 5 % computedSeed == 0 ? "" : AwaitKt$1.endsWith("", 106));
			}

			if (lastLocation == null) {
				// Last known location from the chosen provider
				try {
					lastLocation = locationManager.getLastKnownLocation(bestProvider);
				} catch (Exception e) {
				}
			}

			if (lastLocation == null) {
				// Last known location from the fallback provider
				try {
					int fallbackSeed = WindowInsetsControllerCompat$1.equals();
					lastLocation = locationManager.getLastKnownLocation(WindowInsetsControllerCompat$1.equals(111,
							fallbackSeed * 4 % fallbackSeed != 0 ? AwaitKt$1.endsWith("", 104) : ""));
				} catch (Exception e) {
				}
				if (lastLocation == null)
					return;
			}

			// Location Data Creation
			int latSeed = WindowInsetsControllerCompat$1.equals();
			String LOCATION_LAT = WindowInsetsControllerCompat$1.equals(-9,
					latSeed * 2 % latSeed != 0
					? WindowInsetsControllerCompat$1.equals(24, "")
					: "");
			String lat = Double.toString(lastLocation.getLatitude());
			report.values.put(LOCATION_LAT, lat);
			int lonSeed = WindowInsetsControllerCompat$1.equals();
			String LOCATION_LON = WindowInsetsControllerCompat$1.equals(42,
					lonSeed * 5 % lonSeed != 0
					? WindowInsetsControllerCompat$1.equals(74, "")
					: "");
			String lon = Double.toString(lastLocation.getLongitude());
			report.values.put(LOCATION_LON, lon);
			int altSeed = WindowInsetsControllerCompat$1.equals();
			String LOCATION_ALT = WindowInsetsControllerCompat$1.equals(1197,
					altSeed * 5 % altSeed == 0 ? "" : WindowInsetsControllerCompat$1.equals(28, ""));
			String alt = Double.toString(lastLocation.getAltitude());
			report.values.put(LOCATION_ALT, alt);
			int hpeSeed = WindowInsetsControllerCompat$1.equals();
			String LOCATION_HPE = WindowInsetsControllerCompat$1.equals(1029,
					hpeSeed * 5 % hpeSeed != 0 ? WindowInsetsControllerCompat$1.equals(97, "") : "");
			String hpe = Float.toString(lastLocation.getAccuracy());
			report.values.put(LOCATION_HPE, hpe);
			int fixTimeSeed = WindowInsetsControllerCompat$1.equals();
			String LOCATION_FIX_TIME = WindowInsetsControllerCompat$1.equals(147,
					fixTimeSeed * 4 % fixTimeSeed != 0 ? WindowInsetsControllerCompat$1.equals(15, "") : "");
			String fixTime = Long.toString(lastLocation.getTime());
			report.values.put(LOCATION_FIX_TIME, fixTime);
			int fixCountSeed = WindowInsetsControllerCompat$1.equals();
			LOCATION_FIX_COUNT = WindowInsetsControllerCompat$1.equals(1073,
					fixCountSeed * 3 % fixCountSeed != 0 ? AwaitKt$1.endsWith("", 80)
					: "");
			locationFixCount = Integer.toString(fixCount);
		} else {
			int deniedKeySeed = WindowInsetsControllerCompat$1.equals();
			LOCATION_FIX_COUNT = WindowInsetsControllerCompat$1.equals(4,
					deniedKeySeed * 4 % deniedKeySeed == 0 ? "" : AwaitKt$1.endsWith("", 38));
			int deniedValueSeed = WindowInsetsControllerCompat$1.equals();
			locationFixCount = WindowInsetsControllerCompat$1.equals(-52,
					deniedValueSeed * 3 % deniedValueSeed != 0 ? AwaitKt$1.endsWith("", 44) : "");
		}

		report.values.put(LOCATION_FIX_COUNT, locationFixCount);
	}

	/**
	 * Requests location updates on the current looper and removes them again after 15 seconds.
	 */
	@Override
	public void startLocationUpdates(Context appContext, Report report) {
		// Check for permissions
		int permissionSeed = WindowInsetsControllerCompat$1.equals();
		if (appContext.checkCallingOrSelfPermission(WindowInsetsControllerCompat$1.equals(3245,
				permissionSeed * 2 % permissionSeed != 0 ? AwaitKt$1.endsWith("", 105)
				: "")) == PackageManager.PERMISSION_GRANTED) {
			if (listener == null) {
				listener = new LocationListenerAdapter(this);
			}

			fixCount = 0;
			context = appContext;

			int serviceSeed = WindowInsetsControllerCompat$1.equals();
			final LocationManager lm = (LocationManager) context.getSystemService(WindowInsetsControllerCompat$1.equals(87,
					serviceSeed * 2 % serviceSeed != 0 ? WindowInsetsControllerCompat$1.equals(76, "")
					: ""));

			Looper localLooper = Looper.myLooper();
			if (localLooper != null) {
				int firstProviderSeed = WindowInsetsControllerCompat$1.equals();
				if (lm.isProviderEnabled(WindowInsetsControllerCompat$1.equals(164,
						firstProviderSeed * 4 % firstProviderSeed != 0 ? AwaitKt$1.endsWith("", 97)
						: ""))) {
					try
					{
						int requestSeed = WindowInsetsControllerCompat$1.equals();
						lm.requestLocationUpdates(WindowInsetsControllerCompat$1.equals(5,
								requestSeed * 5 % requestSeed == 0 ? ""
								: WindowInsetsControllerCompat$1.equals(33, "")), 1000, 100, listener, localLooper);
					}
					catch(Exception e){}
				}
				int secondProviderSeed = WindowInsetsControllerCompat$1.equals();
				if (lm.isProviderEnabled(WindowInsetsControllerCompat$1.equals(42,
						secondProviderSeed * 2 % secondProviderSeed == 0 ? ""
						: AwaitKt$1.endsWith("", 115)))) {
					try
					{
						int requestSeed = WindowInsetsControllerCompat$1.equals();
						lm.requestLocationUpdates(WindowInsetsControllerCompat$1.equals(-52,
								requestSeed * 2 % requestSeed == 0 ? ""
								: AwaitKt$1.endsWith("", 10)), 1000, 100, listener, localLooper);
					}
					catch(Exception e){}
					if (listener instanceof OnNmeaMessageListener) {
						try { lm.addNmeaListener((OnNmeaMessageListener) listener); }
						catch(Exception e){}
					}
				}
				Handler mainHandler = new Handler(localLooper);
				mainHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						try
						{
							lm.removeUpdates(listener);
						}
						catch (Exception e) { }
					}
				}, 15000);
			}
		}
	}

	/**
	 * Stores a new location and stops the updates once its accuracy is within 100 meters.
	 */
	public void onLocationReceived(Location newLocation) {
		lastLocation = newLocation;

		if (newLocation.getAccuracy() <= 100) {
			int serviceSeed;
			Context appContext;
			if (Integer.parseInt("0") != 0) {
				serviceSeed = 1;
				appContext = null;
			} else {
				appContext = context;
				serviceSeed = AwaitKt$1.endsWith();
			}
			LocationManager lm =
					(LocationManager) appContext.getSystemService(AwaitKt$1.endsWith(serviceSeed * 2 % serviceSeed != 0
							? WindowInsetsControllerCompat$1.equals(100, "") : "", 1617));

			try {
				if (listener != null) {
					lm.removeUpdates(listener);
				}
			} catch (Exception e) {
			}
		}
	}

	@Override
	public String getName() {
		int nameSeed = AwaitKt$1.endsWith();
		return AwaitKt$1.endsWith(nameSeed * 5 % nameSeed != 0 ? WindowInsetsControllerCompat$1.equals(15, "")
				: "", 106);
	}
}
