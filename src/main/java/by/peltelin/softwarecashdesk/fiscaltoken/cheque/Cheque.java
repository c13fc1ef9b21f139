/*
 * Declares cheque documents as anything exposing a Header, which holds the cashier id, cheque
 * number, date and currency fixed at construction.
 */
package by.peltelin.softwarecashdesk.fiscaltoken.cheque;

import java.util.Date;

/**
 * A document being written into the fiscal token. Each kind (sale, money back, deposit, withdraw,
 * rollback) starts from a Header.
 */
public interface Cheque {

    public Header getHeader();

    public class Header {

        private final String cashierId;
        private final long number;
        private final Date date;
        private final String currency;

        /**
         * date and currency are rejected with IllegalArgumentException when null. cashierId is
         * stored unchecked and may be null, and number accepts any long, including zero or
         * negative values.
         */
        public Header(String cashierId, long number, Date date, String currency) {
            if (date == null) {
                throw new IllegalArgumentException("date cannot be null");
            }
            if (currency == null) {
                throw new IllegalArgumentException("currency cannot be null");
            }
            this.cashierId = cashierId;
            this.number = number;
            this.date = date;
            this.currency = currency;
        }

        public String getCashierId() {
            return cashierId;
        }

        public long getNumber() {
            return number;
        }

        public Date getDate() {
            return date;
        }

        public String getCurrency() {
            return currency;
        }

        /**
         * Prints every header field, showing null for a missing cashierId.
         */
        @Override
        public String toString() {
            return "Header [cashierId=" + cashierId + ", number=" + number + ", date=" + date
                    + ", currency=" + currency + "]";
        }
    }
}
