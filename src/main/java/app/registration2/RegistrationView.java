package app.registration2;

import app.ui.controller.PaymentStateController;

import com.arkivanov.decompose.value.Value;

/**
 * The Brarimex settings sheet as its screen sees it: the registration number and the static QR
 * data being entered, with save and QR-scan actions. The sheet opens through goNext and is driven
 * by the router it hands to the titled bottom sheet.
 */
public interface RegistrationView {

    Value<RegistrationModel> observeModel();

    PaymentStateController getRouter();

    void goNext();

    void onRegNumberChange(String regNumber);

    void onQrDataChange(String qrData);

    void onSave();

    void onScanQr();

    final class RegistrationModel {
        private final String regNumber;
        private final String qrData;
        private final boolean saveEnabled;

        public RegistrationModel(String regNumber, String qrData, boolean saveEnabled) {
            this.regNumber = regNumber;
            this.qrData = qrData;
            this.saveEnabled = saveEnabled;
        }

        public RegistrationModel() {
            this("", "", false);
        }

        public String getRegNumber() {
            return regNumber;
        }

        public String getQrData() {
            return qrData;
        }

        public boolean isSaveEnabled() {
            return saveEnabled;
        }

        public RegistrationModel copy(String regNumber, String qrData, boolean saveEnabled) {
            return new RegistrationModel(regNumber, qrData, saveEnabled);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RegistrationModel)) {
                return false;
            }
            RegistrationModel model = (RegistrationModel) other;
            return regNumber.equals(model.regNumber) && qrData.equals(model.qrData) && saveEnabled == model.saveEnabled;
        }

        @Override
        public int hashCode() {
            return (regNumber.hashCode() * 31 + qrData.hashCode()) * 31 + (saveEnabled ? 1 : 0);
        }

        @Override
        public String toString() {
            return "RegistrationModel(regNumber=" + regNumber + ", qrData=" + qrData + ", saveEnabled=" + saveEnabled + ")";
        }
    }
}
