/*
 * Immutable row value pairing a device identifier with its cached configuration payload, with
 * equality and hashing over both fields. The nested holder carries the ColumnAdapter that converts
 * the payload to and from a String column, so the database layer can store it as text.
 */
package app.db;

import app.cash.sqldelight.ColumnAdapter;
import cashbox.CachedPayload;
import kotlin.jvm.internal.Intrinsics;

public final class CashBoxConfigsEntity {

  private final String deviceId;

  private final CachedPayload configs;

  /**
   * Both arguments throw when null, since hashCode and the getters rely on the fields being
   * non-null.
   */
  public CashBoxConfigsEntity(String deviceId, CachedPayload configs) {
    Intrinsics.checkNotNullParameter(deviceId, "deviceId");
    Intrinsics.checkNotNullParameter(configs, "configs");
    this.deviceId = deviceId;
    this.configs = configs;
  }

  public final CachedPayload getConfigs() {
    return this.configs;
  }

  public final String getDeviceId() {
    return this.deviceId;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof CashBoxConfigsEntity)) return false;
    CashBoxConfigsEntity that = (CashBoxConfigsEntity) other;
    if (!Intrinsics.areEqual(this.deviceId, that.deviceId)) return false;
    if (!Intrinsics.areEqual(this.configs, that.configs)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // The hash is 31·hash(deviceId) + hash(configs), covering the same two fields equals compares,
    // so equal entities hash equally.
    var result = deviceId.hashCode() * 31;
    result = result + configs.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "CashBoxConfigsEntity(deviceId=" + deviceId + ", configs=" + configs + ")";
  }

  public static final class CashBoxConfigsEntityAdapter {

    private final ColumnAdapter<CachedPayload, String> configsAdapter;

    public CashBoxConfigsEntityAdapter(ColumnAdapter<CachedPayload, String> configsAdapter) {
      Intrinsics.checkNotNullParameter(configsAdapter, "configsAdapter");
      this.configsAdapter = configsAdapter;
    }

    public final ColumnAdapter<CachedPayload, String> getConfigsAdapter() {
      return this.configsAdapter;
    }
  }
}
