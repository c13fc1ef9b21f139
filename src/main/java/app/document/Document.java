package app.document;

import java.util.Set;

import command.CommandCode;

/**
 * An ECR request as the LAN-4Gate codec writes it: the tags it must carry (getAttachments) and may
 * carry (getEntries), whether it is complete (isClosed), and the value of each tag. EcrTransaction
 * holds the values under its own getter names; the tag getters the writer calls read them there.
 * Tags a request type has no field for read as absent (0 or null).
 */
public interface Document {
    Set<RequestTag> getEntries();

    Set<RequestTag> getAttachments();

    boolean isClosed();

    String getTitle();

    CommandCode getStatus();

    String getCode();

    String getNumber();

    long getCreatedAt();

    long getUpdatedAt();

    String getUid();

    String getHash();

    long getTotal();

    String getCashier();

    int getItemCount();

    String getCurrency();

    int getRate();

    String getDescription();

    long getTimestamp();

    String getOperator();

    int getVersion();

    default int getEcrNumber() {
        return getVersion();
    }

    default int getEcrMerchantNumber() {
        return getItemCount();
    }

    default CommandCode getOperationCode() {
        return getStatus();
    }

    default long getAmount() {
        return getTimestamp();
    }

    default int getCurrencyCode() {
        return getRate();
    }

    default String getRrn() {
        return getCode();
    }

    default String getAuthCode() {
        return getOperator();
    }

    default String getReceiptReference() {
        return getTitle();
    }

    default long getPartialAmount() {
        return 0L;
    }

    default long getTipsAmount() {
        return 0L;
    }

    default long getCashbackAmount() {
        return 0L;
    }

    default String getTransactionId() {
        return null;
    }

    default String getCardDataEnc() {
        return null;
    }

    default String getOpenTags() {
        return null;
    }

    default String getEncTags() {
        return null;
    }

    default String getProviderCode() {
        return null;
    }

    default String getAdditionalInfo() {
        return null;
    }
}
