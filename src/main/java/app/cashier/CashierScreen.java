package app.cashier;

import app.calculator.CalculatorInput;
import app.eltavan.EltaVanView;
import app.cheque4.Section;
import app.component.base.Screen;
import app.currency2.CurrencyPicker;
import app.domain.Currency;
import app.catalog.CatalogNumPadComponent;
import discount.DiscountContract;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.arkivanov.decompose.router.stack.ChildStack;
import com.arkivanov.decompose.value.Value;
import app.picker.ListPickerComponent;
import pos.product.ProductView;
import ui.barcode.BarcodeViewModel;

/**
 * Screen for the cashier flow; it exposes the result, mode and loading streams and the child
 * components a view binds to.
 */
public interface CashierScreen extends Screen {
    CurrencyPicker getNavigator();

    String getTitle4();

    Value<ResultModel> observeResult();

    Value<ChildStack<?, CashierMode>> observeModes();

    Value<Boolean> observeLoading();

    BarcodeViewModel getSettings();

    DiscountContract getTerminalState();

    ListPickerComponent<Section> observeCatalog();

    void refresh();

    void hideKeyboard();

    CatalogNumPadComponent getCardState();

    void clearState();

    void onResume();

    void onStop();

    /**
     * The sale-and-return screen's total, revert and cheque buttons and its calculator and
     * catalog tabs, under the names the screen calls.
     */
    default void onTotal() {
        clearState();
    }

    default void onRevert() {
        onResume();
    }

    default void onCheque() {
        onStop();
    }

    default void onCalculator() {
        refresh();
    }

    default void onCatalog() {
        hideKeyboard();
    }

    /**
     * Result shown to the cashier. Both values are strings, so formatting happens before a
     * ResultModel is built.
     */
    public final class ResultModel {
        private final String total;
        private final String chequeCount;

        public ResultModel() {
            // Mask 3 sets both bits, so the no-arg instance is total "0.00" and chequeCount "0".
            this(null, null, 3, null);
        }

        public ResultModel(String total, String chequeCount) {
            Intrinsics.checkNotNullParameter(total, "total");
            Intrinsics.checkNotNullParameter(chequeCount, "chequeCount");
            this.total = total;
            this.chequeCount = chequeCount;
        }

        // Bits of mask select the default value for the matching argument.
        public ResultModel(String total, String chequeCount, int mask, DefaultConstructorMarker marker) {
            // Bit 1 defaults total to "0.00" and bit 2 defaults chequeCount to "0". Other bits are
            // ignored.
            this((mask & 1) != 0 ? "0.00" : total, (mask & 2) != 0 ? "0" : chequeCount);
        }

        public final ResultModel copy(String total, String chequeCount) {
            Intrinsics.checkNotNullParameter(total, "total");
            Intrinsics.checkNotNullParameter(chequeCount, "chequeCount");
            return new ResultModel(total, chequeCount);
        }

        public final String getChequeCount() {
            return chequeCount;
        }

        public final String getTotal() {
            return total;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ResultModel)) {
                return false;
            } else {
                final CashierScreen.ResultModel that = (CashierScreen.ResultModel) other;
                if (!Intrinsics.areEqual(total, that.total)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(chequeCount, that.chequeCount);
                }
            }
        }

        @Override
        public int hashCode() {
            // Uses the same two fields as equals, so equal models hash alike.
            return total.hashCode() * 31 + chequeCount.hashCode();
        }

        @Override
        public String toString() {
            return "ResultModel(total=" + total + ", chequeCount=" + chequeCount + ")";
        }
    }

    /**
     * Mode held by the screen's child stack. Input and currency events go to whichever mode is
     * active.
     */
    public abstract class CashierMode implements ModeHandler {
        /**
         * Private, so only the nested modes below can extend CashierMode.
         */
        private CashierMode() {
        }

        public CashierMode(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @Override
        public void onClear() {
            // Modes that don't override onClear fall back to the empty shared default.
            ModeHandler.ModeHandlerDefaults.onClearDefault(this);
        }

        /**
         * Forwards input, currency and clear to its ProductView.
         */
        public static final class CalculatorMode extends CashierMode {
            private final ProductView component;

            public CalculatorMode(ProductView component) {
               super(null);
               Intrinsics.checkNotNullParameter(component, "component");
               this.component = component;
            }

            @Override
            public void onInput(CalculatorInput input) {
               Intrinsics.checkNotNullParameter(input, "input");
               this.component.onInput(input);
            }

            @Override
            public void onCurrency(Currency currency) {
               Intrinsics.checkNotNullParameter(currency, "currency");
               this.component.onCurrency(currency);
            }

            public final ProductView getComponent() {
               return this.component;
            }

            @Override
            public boolean equals(Object other) {
               if (this == other) {
                  return true;
               } else if (!(other instanceof CashierScreen.CashierMode.CalculatorMode)) {
                  return false;
               } else {
                  final CashierScreen.CashierMode.CalculatorMode that = (CashierScreen.CashierMode.CalculatorMode)other;
                  // Two calculator modes are equal only when they wrap equal components. The stack
                  // relies on this to tell modes apart.
                  return Intrinsics.areEqual(this.component, that.component);
               }
            }

            @Override
            public int hashCode() {
               return this.component.hashCode();
            }

            @Override
            public void onClear() {
               // Overrides the no-op default, so clearing this mode resets its component.
               this.component.onClear();
            }

            @Override
            public String toString() {
               return "Calculator(component=" + this.component + ")";
            }
         }

         /**
          * Same forwarding as CalculatorMode, but to a EltaVanView.
          */
         public static final class CatalogMode extends CashierMode {
            private final EltaVanView component;

            public CatalogMode(EltaVanView component) {
               super(null);
               Intrinsics.checkNotNullParameter(component, "component");
               this.component = component;
            }

            @Override
            public void onInput(CalculatorInput input) {
               Intrinsics.checkNotNullParameter(input, "input");
               this.component.onInput(input);
            }

            @Override
            public void onCurrency(Currency currency) {
               Intrinsics.checkNotNullParameter(currency, "currency");
               this.component.onCurrency(currency);
            }

            public final EltaVanView getComponent() {
               return this.component;
            }

            @Override
            public boolean equals(Object other) {
               if (this == other) {
                  return true;
               } else if (!(other instanceof CashierScreen.CashierMode.CatalogMode)) {
                  return false;
               } else {
                  final CashierScreen.CashierMode.CatalogMode that = (CashierScreen.CashierMode.CatalogMode)other;
                  return Intrinsics.areEqual(this.component, that.component);
               }
            }

            @Override
            public int hashCode() {
               return this.component.hashCode();
            }

            @Override
            public void onClear() {
               this.component.onClear();
            }

            @Override
            public String toString() {
               return "Catalog(component=" + this.component + ")";
            }
         }

         /**
          * Mode with no component: input and currency are ignored and onClear keeps the no-op
          * default.
          */
         public static final class IdleMode extends CashierMode {
             /**
              * Single shared instance. Since equals isn't overridden, identity comparison is
              * enough.
              */
             public static final IdleMode INSTANCE = new IdleMode();

             private IdleMode() {
                super(null);
            }

            @Override
            public void onInput(CalculatorInput input) {
               Intrinsics.checkNotNullParameter(input, "input");
            }

            @Override
            public void onCurrency(Currency currency) {
               Intrinsics.checkNotNullParameter(currency, "currency");
            }
         }
    }
   }
