package ru;

/*
 * Stand-in for the scanner vendor's scan-APK system service interface, held by com.mitaro.sdk.internal.ScanApkManager.
 * The real one ("hct.scan_apk_service") lives in the vendor's firmware, which is absent here.
 */
import android.os.IInterface;

public interface EncodedDataTable extends IInterface {
}
