/*
 * Creates two composable lambda instances once, at class initialisation: one wrapping the refresh
 * indicator in CatalogContentLambda and one wrapping the scanner icon in ScannerIconLambda.
 * Callers that read them get the same objects on every composition. Each key passed to
 * composableLambdaInstance equals the trace key used inside the wrapped lambda. The getters return
 * whatever the static fields hold at the time of the call.
 */
package app.catalog2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import com.google.accompanist.swiperefresh.SwipeRefreshState;

// Composable lambdas of the catalog screen, created once and shared.
public final class CatalogSingletons {

    public static final CatalogSingletons INSTANCE = new CatalogSingletons();

    /**
     * Holds the refresh indicator lambda, typed as (state, trigger distance, composer, flags).
     */
    public static Function4<SwipeRefreshState, Dp, Composer, Integer, Unit> catalogItem = (Function4<SwipeRefreshState, Dp, Composer, Integer, Unit>) (Function4) ComposableLambdaKt.composableLambdaInstance(1687107904, false, CatalogContentLambda.INSTANCE);

    public static Function2<Composer, Integer, Unit> scannerIcon = (Function2<Composer, Integer, Unit>) (Function2) ComposableLambdaKt.composableLambdaInstance(566901326, false, ScannerIconLambda.INSTANCE);

    public final Function4<SwipeRefreshState, Dp, Composer, Integer, Unit> getCatalogItem() {
        return catalogItem;
    }

    public final Function2<Composer, Integer, Unit> getScannerIcon() {
        return scannerIcon;
    }
}
