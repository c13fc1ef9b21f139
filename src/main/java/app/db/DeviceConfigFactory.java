/*
 * Builds a CashBoxConfigsEntity from a device id and a CachedPayload, in that order. It is
 * stateless, so the shared INSTANCE can be passed wherever a two-argument creator is wanted, and a
 * null in either argument throws before construction.
 */
package app.db;

import cashbox.CachedPayload;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DeviceConfigFactory extends Lambda<CashBoxConfigsEntity> implements Function2<String, CachedPayload, CashBoxConfigsEntity> {

    public static final DeviceConfigFactory INSTANCE = new DeviceConfigFactory();

    DeviceConfigFactory() {
        super(2);
    }

    @Override
    public final CashBoxConfigsEntity invoke(String deviceId_, CachedPayload configs) {
        Intrinsics.checkNotNullParameter(deviceId_, "deviceId_");
        Intrinsics.checkNotNullParameter(configs, "configs");
        return new CashBoxConfigsEntity(deviceId_, configs);
    }
}
