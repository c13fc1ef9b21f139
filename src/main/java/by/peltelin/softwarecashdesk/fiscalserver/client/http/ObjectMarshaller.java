package by.peltelin.softwarecashdesk.fiscalserver.client.http;

import java.io.IOException;

/**
 * Marshalling objects to the HTTP calls body.
 */
public interface ObjectMarshaller {
    /**
     * Marshalling an object to its binary form.
     *
     * @param value Object
     * @return Binary representation
     */
    byte[] marshall(Object value);

    /**
     * Unmarshalling an object from its binary form.
     *
     * @param cls   An object defining the unmarshaling type
     * @param bytes Binary representation
     * @return Object
     * @throws IOException Unmarshalling error
     */
    <T> T unmarshall(Class<T> cls, byte[] bytes) throws IOException;
}
