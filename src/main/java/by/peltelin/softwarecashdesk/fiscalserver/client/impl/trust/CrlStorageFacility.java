package by.peltelin.softwarecashdesk.fiscalserver.client.impl.trust;

import by.peltelin.crypto.conscrypt.OpenSSLX509CRL;
import by.peltelin.crypto.conscrypt.OpenSSLX509CertificateFactory;

import java.io.IOException;
import java.util.ArrayList;

/**
 * CRLs are addressed by a string alias; get returns the entry that put stored under the same
 * alias.
 */
public interface CrlStorageFacility {

    /**
     * Returns CRL object identified by the given alias
     */
    public OpenSSLX509CRL get(String key) throws OpenSSLX509CertificateFactory.ParsingException;

    /**
     * Returns all CRL objects
     */
    public ArrayList<OpenSSLX509CRL> getAll();

    /**
     * Returns the number of CRL objects
     */
    public int getCount();

    /**
     * Saves the CRL-object with the given alias
     */
    public void put(String key, OpenSSLX509CRL crl) throws IOException;
}
