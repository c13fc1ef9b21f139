package by.peltelin.fiscal.hidapi.token;

/**
 * The server's receipt for a queued document: the request body and its signature.
 */
public interface ITokenDocumentTicket {

    byte[] getRequest();

    byte[] getSign();

}
