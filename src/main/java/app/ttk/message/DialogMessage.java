/*
 * Describes the dialog message type. To the common MessageID, ECRNumber and ERN keys it appends
 * two request field keys (InputCode and InputData) and eleven response field keys: the input
 * template, length limits, format, caption, text, default value, currency, decimal point, items
 * and a timeout.
 */
package app.ttk.message;

public class DialogMessage extends Message2 {
        public DialogMessage(Protocol.MessageType messageType) {
                super(messageType);
        }

        @Override
        protected void addFields() {
                // These keys are appended after the common three that Message2 adds first, so the
                // request list ends up with five keys and the response list with fourteen.
                addRequestField(Protocol.RequestField.InputCode);
                addRequestField(Protocol.RequestField.InputData);

                addResponseField(Protocol.ResponseField.InputTemplateID);
                addResponseField(Protocol.ResponseField.InputMinLength);
                addResponseField(Protocol.ResponseField.InputMaxLength);
                addResponseField(Protocol.ResponseField.InputFormat);
                addResponseField(Protocol.ResponseField.InputCaption);
                addResponseField(Protocol.ResponseField.InputText);
                addResponseField(Protocol.ResponseField.InputDefaultValue);
                addResponseField(Protocol.ResponseField.InputCurrency);
                addResponseField(Protocol.ResponseField.InputDecimalPoint);
                addResponseField(Protocol.ResponseField.InputItems);
                addResponseField(Protocol.ResponseField.Timeout);
        }
}
