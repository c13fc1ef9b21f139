/*
 * Declares one suspending operation that encrypts a list of event requests. Under Kotlin's suspend
 * convention, its Object result is either the suspension marker or Unit. Key, algorithm, padding
 * and block-size failures from javax.crypto are thrown as checked exceptions.
 */
package app.crypto;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import network.dto.request.EventRequest;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public interface ChequeCipher {

    // Suspending call; completes through the continuation.
    Object encryptFields(List<EventRequest> eventRequests, Continuation<? super Unit> continuation)
            throws InvalidKeyException, NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException;
}
