/*
 * Contract for creating the fiscal client and its helper services: a CA store, a message digest
 * chosen by a String name, and a revocation service.
 */
package by.peltelin.softwarecashdesk.fiscalserver.client;

import by.peltelin.softwarecashdesk.fiscalserver.client.ca.CertificateAuthorityStore;
import by.peltelin.softwarecashdesk.fiscalserver.client.revocation.RevocationService;

public interface FiscalClientFactory {
    public static final String BELT_MD = "Belt";

    public CertificateAuthorityStore createCertificateAuthorityStore();

    public FiscalClient createClient();

    public MessageDigest createMessageDigest(String md);

    public RevocationService createRevocationService();
}
