/*
 * Defines the operations of a smart-card token for the fiscal software. They cover reading
 * registration data and general info, obtaining the fiscal token object, PIN login and logout,
 * unblocking with a PUK, updating a key set, and resetting or closing. Most calls can fail with
 * NotConnected or UnableToOpen. Authorization state is exposed as an observable flow, not as a
 * one-off query.
 */
package app.token2;

import org.bouncycastle.asn1.ASN1Exception;
import by.peltelin.softwarecashdesk.fiscaltoken.TokenException;
import by.peltelin.softwarecashdesk.fiscaltoken.UnpluggedTokenException;

import fiscal.token.HidFiscalSoftwareToken;

import java.security.cert.CertificateException;

import kotlinx.coroutines.flow.StateFlow;

import token.TokenInfo2;
import token.TokenRegistrationInfo2;

public interface SmartCardToken {
    TokenRegistrationInfo2 getRegistrationInfo() throws ASN1Exception, TokenException, UnpluggedTokenException,
            by.altavia.smartx.token.TokenException.NotConnected, by.altavia.smartx.token.TokenException.UnableToOpen,
            CertificateException;

    HidFiscalSoftwareToken getFiscalToken() throws by.altavia.smartx.token.TokenException.NotConnected,
            by.altavia.smartx.token.TokenException.UnableToOpen;

    void close();

    void reset();

    /**
     * Takes the PUK as text and reports a rejected one through WrongPuk.
     */
    void unblockPin(String puk) throws TokenException, UnpluggedTokenException,
            by.altavia.smartx.token.TokenException.NotConnected, by.altavia.smartx.token.TokenException.UnableToOpen,
            by.altavia.smartx.token.TokenException.WrongPuk;

    /**
     * A rejected PIN surfaces as WrongPin, distinct from connection failures.
     */
    void logIn(String pin) throws TokenException, UnpluggedTokenException,
            by.altavia.smartx.token.TokenException.NotConnected, by.altavia.smartx.token.TokenException.UnableToOpen,
            by.altavia.smartx.token.TokenException.WrongPin;

    TokenInfo2 getInfo() throws by.altavia.smartx.token.TokenException.NotConnected,
            by.altavia.smartx.token.TokenException.UnableToOpen;

    /**
     * StateFlow always holds a current value, so collectors get the present authorization state
     * immediately and then each change.
     */
    StateFlow<Boolean> isAuthorized();

    void logOut() throws by.altavia.smartx.token.TokenException.NotConnected,
            by.altavia.smartx.token.TokenException.UnableToOpen;

    void updateKeySet(byte[] keySet) throws TokenException, UnpluggedTokenException,
            by.altavia.smartx.token.TokenException.NotConnected, by.altavia.smartx.token.TokenException.UnableToOpen;
}
