/*
 * Holds an EncodedDataTable supplied by the caller, and every public method has an empty body, so
 * calling any of them has no effect. The SERVICE constant is a service name string.
 */
package com.mitaro.sdk.internal;

import ru.EncodedDataTable;

/**
 * Manager for apk scanner.
 */
public final class ScanApkManager {

	// Class name for log tag
	private static final String TAG = "ScanApkManager";

	/**
	 * Stored once by the constructor and not read by any method in this class.
	 */
	private final EncodedDataTable apkService;

	public static final String SERVICE = "hct.scan_apk_service";

	public ScanApkManager(EncodedDataTable apkService) {
		this.apkService = apkService;
	}

	public final void initConfig() {

	}

	public final void openFinger(String scanActivityName, String appPackage) {
	}

	public final void closeFinger(String scanActivityName, String appPackage) {
	}

	public final void registerBroadcastReceiver(String permission) {

	}

	public final void startDecoding() {
	}

	public final void stopDecoding() {
	}

	public final void scanPause() {
	}

	public final void scanResume() {
	}

	public final void scanDestroy() {
	}
}
