/*
 * Adapts the project's MessageDigest interface to a JCA java.security.MessageDigest for the Belt
 * algorithm, obtained from a named security provider. Every digest and update call is forwarded
 * unchanged to that one instance, and close drops the reference.
 */
package by.peltelin.softwarecashdesk.fiscalserver.client.impl;

import android.content.Context;

import by.peltelin.softwarecashdesk.fiscalserver.client.MessageDigest;

import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

/**
 * Belt message digest backed by the AvAndroidProvider security provider.
 */
public class MessageDigestIntImpl implements MessageDigest {


    /**
     * Set once by the constructor and cleared by close; the digest and update methods use it
     * directly.
     */
    private java.security.MessageDigest instance;

    MessageDigestIntImpl(String algorithm, Context context) throws NoSuchAlgorithmException, NoSuchProviderException {
        // The name check ignores case, so "belt" or "BELT" pass, but the provider lookup always
        // asks for "Belt"; the Context parameter is not used in the constructor.
        if (!"Belt".equalsIgnoreCase(algorithm)) {
            throw new NoSuchAlgorithmException("Only Belt message digest supported");
        }
        instance = java.security.MessageDigest.getInstance("Belt", "AvAndroidProvider");
    }

    @Override
    public void close() {
        instance = null;

    }

    @Override
    public byte[] digest() {
        return instance.digest();
    }

    @Override
    public byte[] digest(byte[] input) {
        return instance.digest(input);
    }

    @Override
    public void update(byte input) {
        instance.update(input);
    }

    @Override
    public void update(byte[] input) {
        instance.update(input);
    }

    @Override
    public void update(byte[] input, int offset, int len) {
        instance.update(input, offset, len);
    }


}
