/*
 * Supplies the sheet title as one shared two-argument composable lambda. The title method opens
 * and closes a replaceable group under key -1129927910, emits trace start and end when tracing is
 * on, and returns a fixed string. Nothing is read from the composition.
 */
package ui.wifiprinter;

import functions.Function2;

import jvm.Lambda;

import runtime.Composer;
import runtime.ComposerKt;

/**
 * Title providing lambda
 */
final class WifiSettingsPrinterTitle extends Lambda implements Function2<Composer, Integer, String> {
    public static final WifiSettingsPrinterTitle INSTANCE = new WifiSettingsPrinterTitle();

    WifiSettingsPrinterTitle() {
        super(2);
    }

    @Override
    public String invoke(Composer composer, Integer integer) {
        return title(composer, integer.intValue());
    }

    public final String title(Composer composer, int i) {
        composer.startReplaceableGroup(-1129927910);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1129927910, i, -1, "by.altavia.smartx.android.ui.main.printer.wifiprinter.WifiSettingsPrinter.<anonymous> (WifiPrinterSettings.kt:35)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The group has to be closed before returning, or the caller's group structure would be
        // left open.
        composer.endReplaceableGroup();
        return "Настройки Wi-Fi принтера";
    }
}
