/*
 * Keeps receipt settings as two MelleNix entries in a PreferenceStore and picks one by the
 * SettingsManager's printing flag on every read. Both stores come from Koin through Lazy fields,
 * so neither is resolved until first used. An absent entry reads as a new MelleNix with the
 * production URL, zero and false, and nothing is written back on read. setReceiptUrl writes the
 * URL into both entries, and applyChequeConfig rebuilds only the ExternalMelleNixKey entry.
 */
package app.settings.receipt;

import app.mellenix.MelleNix;
import app.preferences.PreferenceStore;
import app.settings.SettingsManager;
import cashbox.CashBoxConfig;
import environment.EnvironmentConfig;
import kotlin.jvm.internal.Intrinsics;
import org.koin.mp.KoinPlatformTools;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

/**
 * Keeps two stored MelleNix. ExternalMelleNixKey is read while printing is enabled,
 * and MelleNixKey is read otherwise.
 */
public final class ReceiptSettings implements MelleNixStore, KoinComponent {
    private final Lazy printerSettings$delegate;
    private final Lazy settingsStore$delegate;

    public ReceiptSettings() {
        KoinPlatformTools koinPlatformTools = KoinPlatformTools.INSTANCE;
        // Passing this makes the lookup use this component's Koin; the two nulls mean no qualifier
        // and no parameters.
        this.settingsStore$delegate = LazyKt.lazy(koinPlatformTools.defaultLazyMode(), new ReceiptSettings$special$$inlined$inject$1(this, null, null));
        this.printerSettings$delegate = LazyKt.lazy(koinPlatformTools.defaultLazyMode(), new ReceiptSettings$special$$inlined$inject$2(this, null, null));
    }

    /**
     * Used only as a fallback or fresh base, so it is never stored unless a writer puts it.
     */
    private final MelleNix createReceipt(String receiptUrl) {
        return new MelleNix(receiptUrl, 0, false);
    }

    private final SettingsManager getPrinterSettings() {
        return (SettingsManager) this.printerSettings$delegate.getValue();
    }

    private final PreferenceStore getSettingsStore() {
        return (PreferenceStore) this.settingsStore$delegate.getValue();
    }

    private final boolean isPrinterEnabled() {
        return getPrinterSettings().isPrintingEnabled();
    }

    private final MelleNix loadPrimaryReceipt() {
        MelleNix melleNix = getSettingsStore().get(PreferenceStore.PreferenceKey.ExternalMelleNixKey.INSTANCE);
        // Example: with no ExternalMelleNixKey saved, this returns a receipt for the production
        // URL with 0 and false.
        return melleNix == null ? createReceipt(EnvironmentConfig.Prod.getUrl()) : melleNix;
    }

    private final MelleNix loadSecondaryReceipt() {
        MelleNix melleNix = getSettingsStore().get(PreferenceStore.PreferenceKey.MelleNixKey.INSTANCE);
        return melleNix == null ? createReceipt(EnvironmentConfig.Prod.getUrl()) : melleNix;
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    @Override // app.settings.receipt.MelleNixStore
    public MelleNix getReceipt() {
        // Because the flag is read on every call, toggling printing switches which stored entry is
        // returned without copying anything between them.
        return isPrinterEnabled() ? loadPrimaryReceipt() : loadSecondaryReceipt();
    }

    @Override // app.settings.receipt.MelleNixStore
    public void setReceiptOptions(int numberOfLines, boolean enumerateItems) {
        // Writes only MelleNixKey. Mask 1 keeps the loaded URL, so the null passed for the
        // URL is ignored.
        getSettingsStore().put(PreferenceStore.PreferenceKey.MelleNixKey.INSTANCE, MelleNix.copyWithDefaults$default(loadSecondaryReceipt(), null, numberOfLines, enumerateItems, 1, null));
    }

    @Override // app.settings.receipt.MelleNixStore
    public void setReceiptUrl(String receiptUrl) {
        Intrinsics.checkNotNullParameter(receiptUrl, "receiptUrl");
        // Mask 6 is 2 and 4, so the loaded line count and numbering flag are kept and only the URL
        // changes.
        getSettingsStore().put(PreferenceStore.PreferenceKey.MelleNixKey.INSTANCE, MelleNix.copyWithDefaults$default(loadSecondaryReceipt(), receiptUrl, 0, false, 6, null));
        // The two writes use different keys, so their order does not affect either result.
        getSettingsStore().put(PreferenceStore.PreferenceKey.ExternalMelleNixKey.INSTANCE, MelleNix.copyWithDefaults$default(loadPrimaryReceipt(), receiptUrl, 0, false, 6, null));
    }

    @Override // app.settings.receipt.MelleNixStore
    public void applyChequeConfig(CashBoxConfig.ChequeConfig chequeConfig) {
        Intrinsics.checkNotNullParameter(chequeConfig, "chequeConfig");
        PreferenceStore settingsStore = getSettingsStore();
        PreferenceStore.PreferenceKey.ExternalMelleNixKey externalMelleNixKey = PreferenceStore.PreferenceKey.ExternalMelleNixKey.INSTANCE;
        // The URL comes from whichever entry is active, but the rest starts from a new receipt,
        // not from the stored one.
        MelleNix receipt = createReceipt(getReceipt().getReceiptUrl());
        Integer nameLines = chequeConfig.getNameLines();
        // Example: nameLines 5 gives 5; null gives the new receipt's count, so a missing value
        // resets the setting instead of keeping the stored one.
        int numberOfLines = nameLines != null ? nameLines.intValue() : receipt.getNumberOfLines();
        Boolean posNum = chequeConfig.getPosNum();
        // Mask 1 keeps the URL taken above; posNum falls back to the new receipt's value the same
        // way nameLines does.
        settingsStore.put(externalMelleNixKey, MelleNix.copyWithDefaults$default(receipt, null, numberOfLines, posNum != null ? posNum.booleanValue() : receipt.isEnumerateItems(), 1, null));
    }
}
