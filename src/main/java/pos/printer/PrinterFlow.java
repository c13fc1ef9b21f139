/*
 * Defines the contract for a printer setup screen. It exposes a dialog controller, a loader and an
 * observable Model, and it accepts user actions: cancel, test print, refresh, disconnect, and save
 * or select of a printer configuration. Model is a snapshot of three things: the connected
 * printer, the list of configurations and the selected configuration. Its fields are final, so an
 * update builds a new Model through copy and observers of the Value receive a fresh instance.
 */
package pos.printer;

import app.component.base.Screen;
import app.printer10.PrinterConfig;
import app.printer10.PrinterInfo;
import app.printer2.PrinterContract;
import app.ui.controller.PaymentStateController;
import com.arkivanov.decompose.value.Value;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public interface PrinterFlow extends Screen {
    PaymentStateController getDialogController();

    PrinterContract getLoader();

    Value<Model> getState();

    void onCancel();

    void printTest();

    void refreshPrinters();

    void disconnect();

    void saveConfig(PrinterConfig config);

    void selectConfig(PrinterConfig config);

    public final class Model {
        /**
         * Nullable, unlike the other two fields: the constructor does not check it, and hashCode
         * maps null to 0.
         */
        private final PrinterInfo connectedPrinter;
        private final List<PrinterConfig> configs;
        private final PrinterConfig selectedConfiguration;

        public Model(PrinterInfo connectedPrinter, List<PrinterConfig> configs, PrinterConfig selectedConfiguration) {
            Intrinsics.checkNotNullParameter(configs, "configs");
            Intrinsics.checkNotNullParameter(selectedConfiguration, "selectedConfiguration");
            this.connectedPrinter = connectedPrinter;
            this.configs = configs;
            this.selectedConfiguration = selectedConfiguration;
        }

        /**
         * Each bit of the mask keeps one old field instead of the argument: 1 keeps
         * connectedPrinter, 2 keeps configs and 4 keeps selectedConfiguration. For example, mask 6
         * keeps the list and the selection and replaces only the printer.
         */
        public static Model copy$default(Model model, PrinterInfo printerInfo, List list, PrinterConfig printerConfig, int i, Object obj) {
            if ((i & 1) != 0) {
                printerInfo = model.connectedPrinter;
            }
            if ((i & 2) != 0) {
                list = model.configs;
            }
            if ((i & 4) != 0) {
                printerConfig = model.selectedConfiguration;
            }
            return model.copy(printerInfo, list, printerConfig);
        }

        /**
         * Repeats the constructor's non-null checks, so a copy can never drop configs or the
         * selection to null.
         */
        public final Model copy(PrinterInfo connectedPrinter, List<PrinterConfig> configs, PrinterConfig selectedConfiguration) {
            Intrinsics.checkNotNullParameter(configs, "configs");
            Intrinsics.checkNotNullParameter(selectedConfiguration, "selectedConfiguration");
            return new Model(connectedPrinter, configs, selectedConfiguration);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Model)) {
                return false;
            }
            Model model = (Model) other;
            if (!Intrinsics.areEqual(this.connectedPrinter, model.connectedPrinter)) {
                return false;
            }
            // All three fields take part, and the comparison tolerates a null printer on either
            // side.
            return Intrinsics.areEqual(this.configs, model.configs) && Intrinsics.areEqual(this.selectedConfiguration, model.selectedConfiguration);
        }

        public final List<PrinterConfig> getConfigs() {
            return this.configs;
        }

        public final PrinterInfo getConnectedPrinter() {
            return this.connectedPrinter;
        }

        public final PrinterConfig getSelectedConfiguration() {
            return this.selectedConfiguration;
        }

        @Override
        public int hashCode() {
            PrinterInfo printerInfo = this.connectedPrinter;
            // Folds the fields with factor 31 in the order printer, configs, selection. With
            // hashes 1, 2 and 3 the result is (1*31+2)*31+3 = 1026; with a null printer it is
            // 2*31+3 = 65.
            return this.selectedConfiguration.hashCode() + ((this.configs.hashCode() + ((printerInfo == null ? 0 : printerInfo.hashCode()) * 31)) * 31);
        }

        @Override
        public String toString() {
            return "Model(connectedPrinter=" + this.connectedPrinter + ", configs=" + this.configs + ", selectedConfiguration=" + this.selectedConfiguration + ')';
        }
    }
}
