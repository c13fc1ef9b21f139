/*
 * Drives a cheque-building screen. One MutableCheque held in state is changed by the view's calls,
 * and after each change updateTotals pushes its discounted total and item count back. Scales,
 * Permissions and PreferenceStore are resolved lazily from Koin on first access. The view must be
 * attached with setOutput before any method that reaches getOutput, start included, because an
 * unset output throws. submit converts the cheque into a Cheque2 and hands it to the view, or
 * shows the empty-cheque message instead.
 */
package moneyback2;

import app.authorization.Permissions;
import app.cheque4.Cheque2;
import app.cheque4.MutableCheque;
import app.cheque4.SaleItem;
import app.db.KeyRegistry;
import app.domain.Currency;
import app.error4.ServiceException;
import app.mode.ModeKt;
import presenter.BasePresenter;
import app.preferences.PreferenceStore;
import app.printer9.ResourceUtils;
import app.scales.Scales;
import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinComponent;
import org.koin.core.component.KoinScopeComponent;
import org.koin.mp.KoinPlatformTools;

public final class MoneyBackPresenter extends BasePresenter implements MoneyBackInput {
    /**
     * Set through setOutput; getOutput throws while it is still null.
     */
    public MoneyBackOutput output;
    /**
     * The cheque being edited; showCurrency and refresh replace it with a fresh cheque instead of
     * clearing it in place.
     */
    private MutableCheque state;
    // Dependencies are resolved from the Koin scope on first use
    private final Lazy cartStore = LazyKt.lazy(
            KoinPlatformTools.INSTANCE.defaultLazyMode(), (Function0) (new Function0<Scales>() {

        public Scales invoke() {
            KoinComponent component = MoneyBackPresenter.this;
            // Uses the presenter's own Koin scope when it has one, otherwise the root scope; the
            // same lookup backs settings and storage.
            return (Scales) (component instanceof KoinScopeComponent
                    ? ((KoinScopeComponent) component).getScope()
                    : component.getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(Scales.class), null, null);
        }
    }));

    /**
     * Exposes the lazily resolved Scales; the first call triggers the Koin lookup.
     */
    @Override
    public Scales getSummary() {
        Lazy lazy = this.cartStore;
        Object value = lazy.getValue();

        return (Scales) value;
    }

    private final Permissions getSettings() {
        Lazy lazy = this.settings;
        Object value = lazy.getValue();

        return (Permissions) value;
    }

    private final PreferenceStore getStorage() {
        Lazy lazy = this.storage;
        Object value = lazy.getValue();

        return (PreferenceStore) value;
    }

    private final Lazy settings = LazyKt.lazy(
            KoinPlatformTools.INSTANCE.defaultLazyMode(), (Function0) (new Function0<Permissions>() {

        public Permissions invoke() {
            KoinComponent component = MoneyBackPresenter.this;
            return (Permissions) (component instanceof KoinScopeComponent
                    ? ((KoinScopeComponent) component).getScope()
                    : component.getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(Permissions.class), null, null);
        }
    }));
    private final Lazy storage = LazyKt.lazy(
            KoinPlatformTools.INSTANCE.defaultLazyMode(), (Function0) (new Function0<PreferenceStore>() {

        public PreferenceStore invoke() {
            KoinComponent component = MoneyBackPresenter.this;
            return (PreferenceStore) (component instanceof KoinScopeComponent
                    ? ((KoinScopeComponent) component).getScope()
                    : component.getKoin().getScopeRegistry().getRootScope())
                    .get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
        }
    }));
    /**
     * Returned by isEnabled; it starts false by Java default.
     */
    private boolean busy;

    public MoneyBackPresenter() {
        super("MoneyBack");
        // Starts with no currency passed in; showCurrency later builds a cheque that carries one.
        this.state = new MutableCheque(null, null, null, null, null, null, false, 127, null);

    }

    /**
     * Sends the discounted total and item count to the view; each method here that changes state
     * calls this afterwards.
     */
    private final void updateTotals() {
        MoneyBackOutput view = this.getOutput();

        view.showPage(this.state.getTotalWithDiscount(), this.state.getItemCount());
    }

    @Override
    public void showLoading() {
        // Sorts the cheque's items and refreshes the totals inside runSafely, logging the action
        // first.
        Function0 action = new Function0() {
            public Object invoke() {
                this.run();
                return Unit.INSTANCE;
            }

            public final void run() {
                MoneyBackPresenter.this.getLogger().log("Revert last item");
                MoneyBackPresenter.this.state.sortItems();
                MoneyBackPresenter.this.updateTotals();
            }
        };

        this.runSafely(action);
    }

    @Override
    public void submit() {
        // The empty check runs on the converted Cheque2, so an empty cheque never reaches
        // showRefund; the view gets the localized empty-cheque text instead.
        Cheque2 data = this.state.toCheque();
        if (data.getItems().isEmpty()) {
            String message = ResourceUtils.resolve(KeyRegistry.strings.emptyChequeMessage());
            this.getOutput().showInfo(message);
        } else {
            this.getOutput().showRefund(data);
        }
    }

    @Override
    public void showCurrency(Currency currency) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        // Discards every item: the new cheque holds only the chosen currency, and then the view is
        // told which currency is selected.
        this.state = new MutableCheque(currency, null, null, null, null, null, false, 126, null);
        this.updateTotals();
        this.getOutput().selectItem(currency);
    }

    @Override
    public boolean isEnabled() {
        return this.busy;
    }

    @Override
    public MoneyBackOutput getOutput() {
        MoneyBackOutput current = this.output;
        if (current != null) {
            return current;
        } else {
            // Throws UninitializedPropertyAccessException, so the null return after it is never
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("output");
            return null;
        }
    }

    public void setOutput(MoneyBackOutput output) {
        Intrinsics.checkNotNullParameter(output, "<set-?>");
        this.output = output;
    }

    @Override
    public Currency getCurrency() {
        return this.state.getCurrency();
    }

    @Override
    public void hideLoading() {
        MoneyBackOutput view = this.getOutput();
        // Sections saved in preferences; when none are stored, an empty list is passed to the view
        // instead of null.
        List sections = this.getStorage().get(PreferenceStore.PreferenceKey.SectionsKey.INSTANCE);
        if (sections == null) {
            sections = CollectionsKt.emptyList();
        }

        view.showCatalog(sections);
    }

    @Override
    public void setCurrency(Currency currency) {
        Intrinsics.checkNotNullParameter(currency, "currency");
        // Switching currency while items are present is left to the view through removeItem, and
        // the cheque is kept; otherwise the cheque is reset. Example: with items in currency A,
        // setCurrency(B) calls removeItem(B), while setCurrency(A) with items still resets to an
        // empty cheque in A.
        if (this.getCurrency() != currency && this.state.isNotEmpty()) {
            this.getOutput().removeItem(currency);
        } else {
            this.showCurrency(currency);
        }
    }

    @Override
    public void refresh() {
        // Keeps the current currency but drops all items.
        this.state = new MutableCheque(this.getCurrency(), null, null, null, null, null, false, 126, null);
        this.updateTotals();
    }

    @Override
    public void start() {
        // The mode is derived from the current permissions; this needs the output to be set first.
        this.getOutput().setMode(ModeKt.resolveMode(this.getSettings()));
        this.updateTotals();
    }

    @Override
    public void showError() {
        this.getOutput().addItem(this.state.getCurrency());
    }

    @Override
    public void showDetails(SaleItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Function0 action = new Function0() {
            public Object invoke() {
                this.run();
                return Unit.INSTANCE;
            }

            public final void run() {
                try {
                    // Only an empty cheque accepts an item here; if the count is above zero, a
                    // ServiceException carrying the cart-not-empty text is thrown instead.
                    if (MoneyBackPresenter.this.state.getItemCount() > 0) {
                        throw new ServiceException(ResourceUtils.resolve(KeyRegistry.strings.cartNotEmptyMessage()), null, false, 6, null);
                    } else {
                        MoneyBackPresenter.this.state.addItem(item);
                        MoneyBackPresenter.this.updateTotals();
                    }
                } catch (Throwable thrown) {
                    // Every throwable, including the ServiceException above, leaves through
                    // rethrow unchanged, so runSafely sees the original object.
                    throw MoneyBackPresenter.rethrow(thrown);
                }
            }
        };
        this.runSafely(action);
    }

    // Lets a checked exception leave a Function0 body unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to a type parameter is erased at runtime, so the original throwable is thrown
        // as it is, checked or not; the RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
