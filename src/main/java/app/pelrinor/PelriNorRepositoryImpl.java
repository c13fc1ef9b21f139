/*
 * Stores cheque header fields as one list under a single preference key, each field flagged
 * external or internal. Saving one kind rereads the stored list, keeps the stored fields of the
 * other kind and writes both back together. Loading returns only the fields whose flag matches the
 * current printing setting. The logger, preference store and settings manager are resolved lazily
 * from Koin on first use.
 */
package app.pelrinor;

import app.di.LoggerKt;
import logging.Logger;
import app.preferences.PreferenceStore;
import app.settings.SettingsManager;
import cashbox.CashBoxConfig;
import cheque2.ChequeField;
import cheque2.ChequeFieldType;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.mp.KoinPlatformTools;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PelriNorRepositoryImpl implements PelriNorSource, KoinComponent {
    private final Lazy logger;

    private final Lazy storage;

    private final Lazy settings;

    public PelriNorRepositoryImpl() {
        // Log lines from this class carry the PelriNorRepository tag.
        this.logger = LoggerKt.lazyInjectWithTag(this, "PelriNorRepository");
        // Resolved on first use in Koin's default lazy mode, from this object's own scope when it
        // is a scope component, otherwise from the root scope.
        this.storage = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new Function0<PreferenceStore>() {
            @Override
            public PreferenceStore invoke() {
                final KoinComponent component = PelriNorRepositoryImpl.this;
                return (PreferenceStore)(component instanceof KoinScopeComponent ? ((KoinScopeComponent)component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
            }
        });
        // Same resolution rule as storage; read again by each isExternal call.
        this.settings = LazyKt.lazy(KoinPlatformTools.INSTANCE.defaultLazyMode(), new Function0<SettingsManager>() {
            @Override
            public SettingsManager invoke() {
                final KoinComponent component = PelriNorRepositoryImpl.this;
                return (SettingsManager)(component instanceof KoinScopeComponent ? ((KoinScopeComponent)component).getScope() : component.getKoin().getScopeRegistry().getRootScope()).get(Reflection.getOrCreateKotlinClass(SettingsManager.class), null, null);
            }
        });
    }

    private final Logger getLogger() {
        return ((Logger)this.logger.getValue());
    }

    private final PreferenceStore getStorage() {
        return ((PreferenceStore)this.storage.getValue());
    }

    private final SettingsManager getSettings() {
        return ((SettingsManager)this.settings.getValue());
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    /**
     * Stored internal fields come first and the four rebuilt fields last; every previously stored
     * external field is dropped in their favour.
     */
    @Override
    public void saveExternal(CashBoxConfig.ChequeConfig pelriNor) {
        this.getLogger().log("Saving external cheque fields");
        final List<ChequeField> external = this.buildPelriNor(pelriNor);
        final List<ChequeField> internal = this.filterFields(InternalFieldFilter.INSTANCE);
        this.storeFields(CollectionsKt.plus(internal, external));
    }

    /**
     * Follows the printing setting, read afresh on each call, so what loadFields returns can
     * change when the setting does.
     */
    @Override
    public boolean isExternal() {
        return this.getSettings().isPrintingEnabled();
    }

    /**
     * Keeps the stored external fields and replaces all internal ones with the given list; the
     * argument is not filtered, so each field's own flag decides where loadFields later puts it.
     */
    @Override
    public void saveFields(final List<ChequeField> pelriNor) {
        this.getLogger().log("Saving cheque fields: " + pelriNor);
        final List<ChequeField> external = this.filterFields(ExternalFieldFilter.INSTANCE);
        this.storeFields(CollectionsKt.plus(external, pelriNor));
    }

    @Override
    public List<ChequeField> loadFields() {
        this.getLogger().log("Receiving cheque fields, isExternal: " + this.isExternal());
        final Iterable stored = (List<? extends ChequeField>)this.getStorage().get(PreferenceStore.PreferenceKey.PelriNorKey.INSTANCE);
        // A missing key yields an empty result rather than an error.
        final Iterable fields = (stored != null) ? stored : CollectionsKt.emptyList();
        final Collection destination = new ArrayList();
        for (final Object element : fields) {
            final ChequeField it = (ChequeField)element;
            // Keeps fields whose flag matches the setting, e.g. printing enabled returns only
            // external fields, disabled only internal ones; isExternal is re-read for each
            // element.
            if (this.isExternal() == it.isExternal()) {
                destination.add(element);
            }
        }
        return (List<ChequeField>)destination;
    }

    /**
     * Overwrites the whole stored list, so callers must pass back both kinds to keep them.
     */
    private final void storeFields(final List<ChequeField> fields) {
        this.getStorage().put(PreferenceStore.PreferenceKey.PelriNorKey.INSTANCE, fields);
    }

    private final List<ChequeField> buildPelriNor(CashBoxConfig.ChequeConfig pelriNor) {
        // isBlank ^ true negates the blank check, so the third argument is true for non-blank
        // text, e.g. an all-space trade point gives false; the last argument marks the field
        // external.
        final ChequeField chequeField = new ChequeField(ChequeFieldType.TradePointName, pelriNor.getTradePoint(), StringsKt.isBlank((CharSequence)pelriNor.getTradePoint()) ^ true, true);
        final ChequeField address = new ChequeField(ChequeFieldType.Address, pelriNor.getAddress(), StringsKt.isBlank((CharSequence)pelriNor.getAddress()) ^ true, true);
        final ChequeField phone = new ChequeField(ChequeFieldType.Phone, pelriNor.getPhone(), StringsKt.isBlank((CharSequence)pelriNor.getPhone()) ^ true, true);
        final ChequeField advertisementText = new ChequeField(ChequeFieldType.AdvertisementText, pelriNor.getPromotionText(), StringsKt.isBlank((CharSequence)pelriNor.getPromotionText()) ^ true, true);
        return CollectionsKt.mutableListOf(new ChequeField[] { chequeField, address, phone, advertisementText });
    }

    /**
     * Re-reads storage on every call and keeps the fields the predicate accepts, in stored order;
     * with nothing stored the result is empty.
     */
    private final List<ChequeField> filterFields(final Function1<? super ChequeField, Boolean> block) {
        final Iterable stored = (List<? extends ChequeField>)this.getStorage().get(PreferenceStore.PreferenceKey.PelriNorKey.INSTANCE);
        final Iterable fields = (stored != null) ? stored : CollectionsKt.emptyList();
        final Collection destination = new ArrayList();
        for (final Object element : fields) {
            final ChequeField it = (ChequeField)element;
            if ((boolean) block.invoke(it)) {
                destination.add(element);
            }
        }
        return (List<ChequeField>)destination;
    }
}
