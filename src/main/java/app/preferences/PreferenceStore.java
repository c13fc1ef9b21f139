/*
 * Defines a typed key-value preference store and the closed catalogue of keys it is used with.
 * Each key is a singleton PreferenceKey subclass that passes three things to the shared private
 * constructor: a storage name, a ValueType and, for Json values, a kotlinx KSerializer. String,
 * Long and Bool keys pass null instead of a serializer. Callers hand an INSTANCE to put or get,
 * and the key's type parameter fixes the value type. Key and the PrinterSettingsKey constant give
 * second names to some of these INSTANCE objects without creating new ones.
 */
package app.preferences;

import app.cheque4.ProductId;
import app.cheque4.Section;
import app.mellenix.MelleNix;
import app.domain.ChequeCounters;
import app.domain.BrarimexSettings;
import app.domain.ServerConfig;
import app.printer10.PrinterSettings;
import app.token.ExAccessToken;
import app.user.message.PelneLinBank;
import cheque2.ChequeField;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.List;
import payment.CashlessType;
import payment.OtherPaymentType;
import payment.QRPaymentType;

/**
 * Implementations receive the key object and can read getKey(), getType() and getSerializer() from
 * it to decide how a value is written. Because put and get are generic over T,
 * put(PreferenceKey.LastUserIdKey.INSTANCE, value) only compiles when the value is a Long. What
 * put's boolean reports, and what get returns for a missing key, are left to the implementation.
 */
public interface PreferenceStore {

    <T> boolean put(PreferenceKey<T> key, T value);
    <T> T get(PreferenceKey<T> key);

    /** The printer settings key under the name the HTML converter reads it by. */
    PreferenceKey<PrinterSettings> PrinterSettingsKey = PreferenceKey.PrinterSettingsKey.INSTANCE;

    /**
     * The keys under the names the Kotlin callers import (PreferenceStore.Key.X): the same singletons.
     */
    final class Key {
        /**
         * Each field holds the very object in the matching PreferenceKey INSTANCE, so code using
         * either spelling refers to one key and one stored name. Only some keys have an alias
         * here; others, such as SavedPinKey or LastWifiPrinterKey, are reached only through
         * PreferenceKey.X.INSTANCE.
         */
        public static final PreferenceKey<Long> LastUserIdKey = PreferenceKey.LastUserIdKey.INSTANCE;
        public static final PreferenceKey<String> SavedPasswordKey = PreferenceKey.SavedPasswordKey.INSTANCE;
        public static final PreferenceKey<Boolean> SavePasswordKey = PreferenceKey.SavePasswordKey.INSTANCE;
        /**
         * The alias drops the Key suffix but points to IsUserPermissionMigratedKey, whose stored
         * name is IsUserPermissionMigrated.
         */
        public static final PreferenceKey<Boolean> IsUserPermissionMigrated = PreferenceKey.IsUserPermissionMigratedKey.INSTANCE;
        public static final PreferenceKey<String> LastPrinterKey = PreferenceKey.LastPrinterKey.INSTANCE;
        public static final PreferenceKey<BrarimexSettings> BrarimexSettingsKey = PreferenceKey.BrarimexSettingsKey.INSTANCE;
        public static final PreferenceKey<String> LastBluetoothPrinterKey = PreferenceKey.LastBluetoothPrinterKey.INSTANCE;
        public static final PreferenceKey<ChequeCounters> ChequeCountersKey = PreferenceKey.ChequeCountersKey.INSTANCE;
        /**
         * This is declared with the same wildcard List type that SectionsKey uses as its
         * parameter, so the INSTANCE assigns here without a cast.
         */
        public static final PreferenceKey<List<? extends Section>> SectionsKey = PreferenceKey.SectionsKey.INSTANCE;

        /**
         * The constructor is private, so Key can't be instantiated from outside and only holds
         * constants.
         */
        private Key() {
        }
    }

    /**
     * The constructor is private, so only classes declared inside this body can extend
     * PreferenceKey. Every subclass follows one pattern: it is final, its private constructor
     * passes fixed arguments, and it has a public static INSTANCE created when the subclass is
     * first initialised. The result is one object per key.
     */
    abstract class PreferenceKey<T> {

        /**
         * Tells a store which representation to use for a key. In this catalogue every Json key
         * carries a serializer and every other key passes null.
         */
        public enum ValueType { Bool, Int, Float, Double, String, Long, Json }

        public static final class PreviousSessionsKey extends PreferenceKey<String> {
            public static final PreviousSessionsKey INSTANCE = new PreviousSessionsKey();

            private PreviousSessionsKey() {
                // A plain String value needs no conversion, so the serializer argument is null.
                super("PreviousSessions", ValueType.String, null);
            }
        }

        public static final class LastUserIdKey extends PreferenceKey<Long> {
            public static final LastUserIdKey INSTANCE = new LastUserIdKey();

            private LastUserIdKey() {
                // Long values are typed directly, so getSerializer() returns null for this key.
                super("LastUserId", ValueType.Long, null);
            }
        }

        public static final class SavedPinKey extends PreferenceKey<String> {
            public static final SavedPinKey INSTANCE = new SavedPinKey();

            private SavedPinKey() {
                // SavedPinKey holds a String while SavePinKey holds a Boolean flag. The names
                // differ by one letter, so the type parameter is the quickest check when choosing
                // between them; SavedPasswordKey and SavePasswordKey pair up the same way.
                super("SavedPin", ValueType.String, null);
            }
        }

        public static final class SavedPasswordKey extends PreferenceKey<String> {
            public static final SavedPasswordKey INSTANCE = new SavedPasswordKey();

            private SavedPasswordKey() {
                super("SavedPassword", ValueType.String, null);
            }
        }

        public static final class SavePinKey extends PreferenceKey<Boolean> {
            public static final SavePinKey INSTANCE = new SavePinKey();

            private SavePinKey() {
                super("SavePin", ValueType.Bool, null);
            }
        }

        public static final class SavePasswordKey extends PreferenceKey<Boolean> {
            public static final SavePasswordKey INSTANCE = new SavePasswordKey();

            private SavePasswordKey() {
                super("SavePassword", ValueType.Bool, null);
            }
        }

        public static final class IsUserPermissionMigratedKey extends PreferenceKey<Boolean> {
            public static final IsUserPermissionMigratedKey INSTANCE = new IsUserPermissionMigratedKey();

            private IsUserPermissionMigratedKey() {
                super("IsUserPermissionMigrated", ValueType.Bool, null);
            }
        }

        public static final class LastProductNameKey extends PreferenceKey<String> {
            public static final LastProductNameKey INSTANCE = new LastProductNameKey();

            private LastProductNameKey() {
                super("LastProductName", ValueType.String, null);
            }
        }

        public static final class LastProductIdKey extends PreferenceKey<ProductId> {
            public static final LastProductIdKey INSTANCE = new LastProductIdKey();

            private LastProductIdKey() {
                // ProductId's Companion serializer is what a store needs to convert this
                // structured value to and from its stored Json form.
                super("LastProductId", ValueType.Json, ProductId.Companion.serializer());
            }
        }

        public static final class PelneLinTerminalIdKey extends PreferenceKey<Long> {
            public static final PelneLinTerminalIdKey INSTANCE = new PelneLinTerminalIdKey();

            private PelneLinTerminalIdKey() {
                super("PelneLinTerminalId", ValueType.Long, null);
            }
        }

        public static final class MelleNixKey extends PreferenceKey<MelleNix> {
            public static final MelleNixKey INSTANCE = new MelleNixKey();

            private MelleNixKey() {
                super("MelleNix", ValueType.Json, MelleNix.Companion.serializer());
            }
        }

        public static final class PrinterSettingsKey extends PreferenceKey<PrinterSettings> {
            public static final PrinterSettingsKey INSTANCE = new PrinterSettingsKey();

            private PrinterSettingsKey() {
                super("PrinterSettings", ValueType.Json, PrinterSettings.Companion.serializer());
            }
        }

        /**
         * Uses the same serializer as MelleNixKey but its own name, so the two settings are
         * stored separately.
         */
        public static final class ExternalMelleNixKey extends PreferenceKey<MelleNix>{
            public static final ExternalMelleNixKey INSTANCE = new ExternalMelleNixKey();

            private ExternalMelleNixKey() {
                super("ExternalMelleNix", ValueType.Json, MelleNix.Companion.serializer());
            }
        }

        public static final class PelneLinBanksKey extends PreferenceKey<List<? extends PelneLinBank>> {
            public static final PelneLinBanksKey INSTANCE = new PelneLinBanksKey();

            private PelneLinBanksKey() {
                // ListSerializer wraps the element serializer so the whole list is written as one
                // Json value. It returns a serializer typed for List<PelneLinBank>, which Java
                // does not accept as KSerializer<List<? extends PelneLinBank>>, so it is passed
                // through the raw KSerializer type. The other list keys below repeat this pattern.
                super("PelneLinBanks", ValueType.Json, (KSerializer) BuiltinSerializersKt.ListSerializer(PelneLinBank.Companion.serializer()));
            }
        }

        public static final class LastPrinterKey extends PreferenceKey<String> {
            public static final LastPrinterKey INSTANCE = new LastPrinterKey();

            private LastPrinterKey() {
                // LastPrinter, LastBluetoothPrinter and LastWifiPrinter are three separate String
                // entries, each under its own name.
                super("LastPrinter", ValueType.String, null);
            }
        }

        public static final class LastBluetoothPrinterKey extends PreferenceKey<String> {
            public static final LastBluetoothPrinterKey INSTANCE = new LastBluetoothPrinterKey();

            private LastBluetoothPrinterKey() {
                super("LastBluetoothPrinter", ValueType.String, null);
            }
        }

        public static final class LastWifiPrinterKey extends PreferenceKey<String> {
            public static final LastWifiPrinterKey INSTANCE = new LastWifiPrinterKey();

            private LastWifiPrinterKey() {
                // Unlike LastPrinterKey and LastBluetoothPrinterKey, this key has no alias in Key.
                super("LastWifiPrinter", ValueType.String, null);
            }
        }

        public static final class BrarimexSettingsKey extends PreferenceKey<BrarimexSettings> {
            public static final BrarimexSettingsKey INSTANCE = new BrarimexSettingsKey();

            private BrarimexSettingsKey() {
                super("BrarimexSettings", ValueType.Json, BrarimexSettings.Companion.serializer());
            }
        }

        public static final class CashlessMethodsKey extends PreferenceKey<List<? extends CashlessType>> {
            public static final CashlessMethodsKey INSTANCE = new CashlessMethodsKey();

            private CashlessMethodsKey() {
                // CashlessMethods, OtherMethods and QRMethods each store a list of a different
                // payment type under its own name. All three use the cast ListSerializer pattern
                // from PelneLinBanksKey.
                super("CashlessMethods", ValueType.Json, (KSerializer) BuiltinSerializersKt.ListSerializer(CashlessType.Companion.serializer()));
            }
        }

        public static final class OtherMethodsKey extends PreferenceKey<List<? extends OtherPaymentType>> {
            public static final OtherMethodsKey INSTANCE = new OtherMethodsKey();

            private OtherMethodsKey() {
                super("OtherMethods", ValueType.Json, (KSerializer) BuiltinSerializersKt.ListSerializer(OtherPaymentType.Companion.serializer()));
            }
        }

        public static final class QRMethodsKey extends PreferenceKey<List<? extends QRPaymentType>> {
            public static final QRMethodsKey INSTANCE = new QRMethodsKey();

            private QRMethodsKey() {
                super("QRMethods", ValueType.Json, (KSerializer) BuiltinSerializersKt.ListSerializer(QRPaymentType.Companion.serializer()));
            }
        }

        public static final class ExAccessTokensKey extends PreferenceKey<List<? extends ExAccessToken>> {
            public static final ExAccessTokensKey INSTANCE = new ExAccessTokensKey();

            private ExAccessTokensKey() {
                // All tokens share this one entry, and put takes the whole List, so changing a
                // single token means putting the full list back.
                super("ExAccessTokens", ValueType.Json, (KSerializer) BuiltinSerializersKt.ListSerializer(ExAccessToken.Companion.serializer()));
            }
        }

        public static final class SystemSettingsKey extends PreferenceKey<ServerConfig> {
            public static final SystemSettingsKey INSTANCE = new SystemSettingsKey();

            private SystemSettingsKey() {
                super("SystemSettings", ValueType.Json, ServerConfig.Companion.serializer());
            }
        }

        public static final class PelriNorKey extends PreferenceKey<List<? extends ChequeField>> {
            public static final PelriNorKey INSTANCE = new PelriNorKey();

            private PelriNorKey() {
                super("PelriNor", ValueType.Json, (KSerializer) BuiltinSerializersKt.ListSerializer(ChequeField.Companion.serializer()));
            }
        }

        public static final class ChequeCountersKey extends PreferenceKey<ChequeCounters> {
            public static final ChequeCountersKey INSTANCE = new ChequeCountersKey();

            private ChequeCountersKey() {
                super("ChequeCounters", ValueType.Json, ChequeCounters.Companion.serializer());
            }
        }

        public static final class SectionsKey extends PreferenceKey<List<? extends Section>> {
            public static final SectionsKey INSTANCE = new SectionsKey();

            private SectionsKey() {
                super("Sections", ValueType.Json, (KSerializer) BuiltinSerializersKt.ListSerializer(Section.Companion.serializer()));
            }
        }

        /**
         * This is the name a store files the value under. Every subclass passes a different
         * literal, and getKey() returns that literal rather than the class name; for example,
         * SystemSettingsKey returns SystemSettings and holds a ServerConfig.
         */
        private final String key;
        private final ValueType type;
        /**
         * This is null on every key whose type is not Json, so check getType() before relying on
         * it.
         */
        private final KSerializer<T> serializer;

        /**
         * Stores its arguments as given, so keeping type and serializer consistent rests on each
         * subclass's call.
         */
        private PreferenceKey(String key, ValueType type, KSerializer<T> serializer) {
            this.key = key;
            this.type = type;
            this.serializer = serializer;
        }

        public final String getKey() {
            return this.key;
        }

        /**
         * Returns the serializer each key passed, typed KSerializer<T> even for the list keys
         * whose constructors used a raw cast.
         */
        public final KSerializer<T> getSerializer() {
            return this.serializer;
        }

        public final ValueType getType() {
            return this.type;
        }
    }
}
