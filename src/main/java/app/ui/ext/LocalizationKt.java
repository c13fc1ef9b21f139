/*
 * Resolves a StringResource to text inside Compose by passing its resource id and format arguments
 * to stringResource. The other two functions forward their arguments unchanged to localize.
 */
package app.ui.ext;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import app.resource.StringResource;

public final class LocalizationKt {
    public static final String localize(StringResource stringResource, Object[] args, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(stringResource, "<this>");
        Intrinsics.checkNotNullParameter(args, "args");
        // The replaceable group keyed by this constant brackets the lookup for the composer. The
        // start call must stay paired with endReplaceableGroup below.
        $composer.startReplaceableGroup(-1530892274);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1530892274, $changed, -1, "by.altavia.smartx.android.ui.extension.invoke (Localization.kt:7)");
        }
        // The args array is copied with Arrays.copyOf before being passed on as format arguments.
        String string = StringResources_androidKt.stringResource(stringResource.getResourceId(), Arrays.copyOf(args, args.length), $composer, 64);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return string;
    }

    /**
     * The name some screens call localize by.
     */
    public static final String stringResource(StringResource stringResource, Object[] args, Composer $composer, int $changed) {
        return localize(stringResource, args, $composer, $changed);
    }

    /** The name the product-edit sheet calls localize by. */
    public static final String localizedString(StringResource stringResource, Object[] args, Composer $composer, int $changed) {
        return localize(stringResource, args, $composer, $changed);
    }
}
