/*
 * Status message type: to the common fields it appends only the StatusID, StatusText and Timeout
 * response field keys.
 */
package app.ttk.message;

public class StatusMessage extends Message2 {
        public StatusMessage(Protocol.MessageType messageType) {
                super(messageType);
        }

        @Override
        protected void addFields() {
                this.addResponseField(Protocol.ResponseField.StatusID);
                this.addResponseField(Protocol.ResponseField.StatusText);
                this.addResponseField(Protocol.ResponseField.Timeout);
        }
}
