package by.peltelin.fiscal.hidapi.token;

import by.peltelin.fiscal.hidapi.shared.DeviceNotConnectedException;

import java.util.Enumeration;
import java.util.List;

/**
 * Access to the documents queued on the token. Documents are removed by their ticket, not by
 * position.
 */
public interface IHidFiscalTokenQueue {

    /**
     * Возвращает перечислитель всех документов из очереди
     * 
     * @return перечислитель всех документов из очереди
     * @throws DeviceNotConnectedException
     * @throws FiscalTokenException
     */
    Enumeration<ITokenDocument> getDocuments() throws DeviceNotConnectedException, FiscalTokenException;

    /**
     * Overload that takes an int filter and returns a List rather than the Enumeration of
     * getDocuments().
     */
    List<ITokenDocument> getDocuments(int filter) throws DeviceNotConnectedException, FiscalTokenException;

    /**
     * Возвращает количество документов очереди
     * 
     * @return количество документов очереди
     * @throws DeviceNotConnectedException
     * @throws FiscalTokenException
     */
    int getDocumentsCount() throws DeviceNotConnectedException, FiscalTokenException;

    /**
     * Удаляет документ из очереди
     * 
     * @param ticket квитанцию документа
     * @throws DeviceNotConnectedException
     * @throws FiscalTokenException
     */
    void remove(ITokenDocumentTicket ticket) throws DeviceNotConnectedException, FiscalTokenException;
}
