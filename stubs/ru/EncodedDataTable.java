package ru;

/*
 * Stand-in for the scanner device vendor's scan-APK system service interface ("hct.scan_apk_service"), held by
 * com.mitaro.sdk.internal.ScanApkManager; the real one lives in the vendor's firmware, which is absent here.
 */
import android.os.IInterface;

public interface EncodedDataTable extends IInterface {
}
