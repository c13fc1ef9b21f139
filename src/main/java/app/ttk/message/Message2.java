/*
 * Base class for protocol messages. Each message keeps an ordered list of request field keys and
 * an ordered list of response field keys for a Protocol to walk. The constructor puts MessageID,
 * ECRNumber and ERN at the head of both lists, then lets the subclass append its own keys, then
 * sets the version to 1. create picks the subclass from the message type, and parse hands raw
 * bytes to a Protocol's decode, which builds the message.
 */
package app.ttk.message;

import app.ttk.message.Protocol.MessageType;
import app.ttk.message.Protocol.RequestField;
import app.ttk.message.Protocol.ResponseField;

import java.util.ArrayList;

public abstract class Message2 {
        private MessageType messageType;
        private String reference;
        private Long messageId;
        private int version;
        private byte[] data;
        private Protocol protocol;
        private ArrayList<RequestField> requestFields = new ArrayList<>();
        private ArrayList<ResponseField> responseFields = new ArrayList<>();
        boolean ready = false;

        /**
         * addFields runs inside this constructor, before the subclass's own field initializers
         * have run. An override must therefore only call addRequestField and addResponseField,
         * whose lists are already built by Message2's initializers.
         */
        public Message2(MessageType messageType) {
                this.initFields();
                this.setMessageType(messageType);
                this.setVersion(1);
        }

        /**
         * INF gives a StatusMessage and DLG gives a DialogMessage. Every other type, including all
         * the payment and service types, gives a TransactionMessage.
         */
        public static Message2 create(MessageType messageType) {
                Message2 message;
                switch (messageType) {
                        case INF:
                                message = new StatusMessage(messageType);
                                break;
                        case DLG:
                                message = new DialogMessage(messageType);
                                break;
                        default:
                                message = new TransactionMessage(messageType);
                }

                return  message;
        }

        /**
         * Always decodes with the sse flag false. Whatever decode returns, including null, is
         * passed straight back.
         */
        public static Message2 parse(Protocol protocol, byte[] data) {
                return protocol.decode(data, false);
        }

        protected void addRequestField(RequestField field) {
                this.requestFields.add(field);
        }

        protected void addResponseField(ResponseField field) {
                this.responseFields.add(field);
        }

        public Long getMessageId() {
                return this.messageId;
        }

        /**
         * Returns the list itself, not a copy, so a caller that changes it changes this message's
         * field keys.
         */
        public ArrayList<RequestField> getRequestFields() {
                return this.requestFields;
        }

        public ArrayList<ResponseField> getResponseFields() {
                return this.responseFields;
        }

        /**
         * The common keys go in first, so every subclass's lists start with MessageID, ECRNumber,
         * ERN, in that order.
         */
        void initFields() {
                this.addCommonRequestFields();
                this.addCommonResponseFields();
                this.addFields();
        }

        protected void addCommonRequestFields() {
                this.addRequestField(RequestField.MessageID);
                this.addRequestField(RequestField.ECRNumber);
                this.addRequestField(RequestField.ERN);
        }

        protected void addCommonResponseFields() {
                this.addResponseField(ResponseField.MessageID);
                this.addResponseField(ResponseField.ECRNumber);
                this.addResponseField(ResponseField.ERN);
        }

        protected abstract void addFields();

        public void setReference(String reference) {
                this.reference = reference;
        }

        public void setMessageId(Long messageId) {
                this.messageId = messageId;
        }

        public void setMessageType(MessageType messageType) {
                this.messageType = messageType;
        }

        public void setProtocol(Protocol protocol) {
                this.protocol = protocol;
        }

        public void setVersion(Integer version) {
                this.version = version;
        }

        public void setData(byte[] data) {
                this.data = data;
        }
}
