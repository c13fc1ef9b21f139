/*
 * Implements the PrinterConnection methods on top of Android platform data: the app's package
 * info, Build fields, global time settings and the package manager. The Context and an
 * EffectChannel come lazily from Koin, and a tagged logger is injected lazily. The constructor
 * reads package info at once, so a Context must already be resolvable from Koin when an instance
 * is created. Checked exceptions are thrown on unchanged through rethrow$ instead of being
 * declared.
 */
package platform;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.pm.PackageInfoCompat;

import by.altavia.smartx.domain.exception.PlatformException;

import app.printer9.PrinterConnection;

import app.di.LoggerKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import kotlin.ranges.RangesKt;

import logging.Logger;

import app.options.Effect;
import app.options.EffectChannel;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;

import org.koin.core.Koin;

import org.koin.core.component.KoinComponent;

import kotlin.text.StringsKt;

public final class PlatformUtils implements PrinterConnection, KoinComponent {
    private final Lazy context$delegate;
    private final PackageInfo packageInfo;
    private final Lazy<EffectChannel> preferences$delegate;
    private final Lazy logger$delegate = LoggerKt.lazyInjectWithTag(this, "PlatformUtils");

    public PlatformUtils() {
        try {
            org.koin.mp.KoinPlatformTools platformTools = org.koin.mp.KoinPlatformTools.INSTANCE;
            // The context delegate must exist before the next line, because getContext reads it.
            // Swapping the two lines would make getContext fail on an unset field.
            this.context$delegate = LazyKt.lazy(platformTools.defaultLazyMode(), new ContextProvider(this, null, null));
            // Flags 0 ask only for basic package data. Both the version code and the version name
            // below come from this single snapshot, taken once.
            this.packageInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
            this.preferences$delegate = LazyKt.lazy(platformTools.defaultLazyMode(), new PreferencesProvider(this, null, null));
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private final EffectChannel getPreferences() {
        return this.preferences$delegate.getValue();
    }

    private final Context getContext() {
        return (Context) this.context$delegate.getValue();
    }

    private final Logger getLogger() {
        return (Logger) this.logger$delegate.getValue();
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override
    public String getAddress() {
        // Returns the app's long version code as decimal text. Since PackageInfoCompat is used,
        // this works on API levels both before and after longVersionCode was added.
        return String.valueOf(PackageInfoCompat.getLongVersionCode(this.packageInfo));
    }

    @Override
    public void setConnected(boolean enabled) {
        EffectChannel channel;
        Effect effect;
        // true sends KeepScreenOn and false sends AllowScreenOff. Each call sends one effect, and
        // nothing is remembered about the previous state.
        if (enabled) {
            channel = getPreferences();
            effect = Effect.KeepScreenOn.INSTANCE;
        } else {
            channel = getPreferences();
            effect = Effect.AllowScreenOff.INSTANCE;
        }
        channel.send(effect);
    }

    @Override
    public String getStatus() {
        String release = Build.VERSION.RELEASE;
        Intrinsics.checkNotNullExpressionValue(release, "RELEASE");
        // Splitting "12.1" gives ["12", "1"]. A release with no dots gives a single part.
        List parts = StringsKt.split(release, new char[]{'.'}, false, 0);
        // pad the version to three components with zeros
        Iterable missing = RangesKt.until(0, 3 - parts.size());
        Collection zeros = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(missing, 10));
        Iterator iterator = missing.iterator();
        while (iterator.hasNext()) {
            ((IntIterator) iterator).nextInt();
            zeros.add("0");
        }
        // A limit of -1 means no truncation, so the "..." marker is never used here.
        return "Android " + CollectionsKt.joinToString(CollectionsKt.plus(parts, zeros), ".", "", "", -1, "...", null);
    }

    @Override
    public String getModel() {
        String device = Build.DEVICE;
        Intrinsics.checkNotNullExpressionValue(device, "DEVICE");
        // Returns Build.DEVICE, the device code name, and throws if the platform reports it as
        // null.
        return device;
    }

    @Override
    public void disconnect() {
        try {
            getLogger().info("Validating time sync");
            try {
                // getInt without a default throws SettingNotFoundException when a key is absent.
                // That case is turned into TimeSyncDisabled below.
                int autoTimeZone = Settings.Global.getInt(getContext().getContentResolver(), "auto_time_zone");
                int autoTime = Settings.Global.getInt(getContext().getContentResolver(), "auto_time");
                getLogger().info("Auto time zone: " + autoTimeZone + ", auto time: " + autoTime);
                // Both automatic time and automatic time zone must be on. A value of 0 in either
                // fails.
                if (autoTime == 0 || autoTimeZone == 0) {
                    throw PlatformException.TimeSyncDisabled.INSTANCE;
                }
                // Uses the offset at the current instant, so daylight saving time counts. Dividing
                // milliseconds by 3,600,000 gives hours, so an offset of 10,800,000 ms gives 3.0.
                double offsetHours = TimeZone.getDefault().getOffset(new Date().getTime()) / 3.6E06;
                getLogger().info("Offset from utc: " + offsetHours);
                // Only an offset of exactly three hours passes. Any other value, fractional
                // offsets included, throws WrongTimeZone.
                if (offsetHours != 3.0) {
                    throw PlatformException.WrongTimeZone.INSTANCE;
                }
            } catch (Settings.SettingNotFoundException e) {
                getLogger().error("Time settings missing on device", e);
                throw PlatformException.TimeSyncDisabled.INSTANCE;
            }
        } catch (Throwable undeclared$) {
            // Every failure, including the PlatformException values thrown above, leaves here
            // unchanged.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public String getLabel() {
        String versionName = this.packageInfo.versionName;
        // Throws if the package has no version name.
        Intrinsics.checkNotNullExpressionValue(versionName, "packageInfo.versionName");
        return versionName;
    }

    @Override
    public boolean isSupported(String packageName) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        getLogger().info("Checking app availability " + packageName);
        boolean available = true;
        try {
            // Flag 1 asks for more than the basic package data. Only the presence of the package
            // matters, and the returned info is discarded.
            getContext().getPackageManager().getPackageInfo(packageName, 1);
            getLogger().info("App " + packageName + " available");
        } catch (PackageManager.NameNotFoundException e) {
            getLogger().warn("Package " + packageName + " not found\n" + e);
            // Only NameNotFoundException maps to false. Any other exception from the package
            // manager propagates to the caller.
            available = false;
        }
        return available;
    }

    /**
     * The unchecked cast lets any Throwable, checked or not, be thrown from methods that do not
     * declare it. The RuntimeException return type only lets callers write "throw rethrow$(...)"
     * so the compiler sees the path end; the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
