package app.wifiprobe;

/*
 * Stand-in for a Vanstone terminal SDK handler interface (AIDL, used by app.sdk.AppSdkClient); the vendor's SDK app is absent.
 */
import android.os.IInterface;

public interface WifiProbeHandler extends IInterface {
}
