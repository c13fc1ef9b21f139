package app.card;

/*
 * Stand-in for the Vanstone terminal SDK (AIDL handler interface, used by app.sdk.AppSdkClient): the real one is
 * served by the vendor's SDK service app (com.vanstone.appsdk.api), which is absent here.
 */
import android.os.IInterface;

public interface PiccHandler extends IInterface {
}
