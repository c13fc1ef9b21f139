package by.peltelin.fiscal.hidapi.token;

/**
 * A document read from the token queue.
 */
public interface ITokenDocument {

    byte[] getId();

    byte[] getDocument();

    byte[] getSign();

    long getCounter();

}
