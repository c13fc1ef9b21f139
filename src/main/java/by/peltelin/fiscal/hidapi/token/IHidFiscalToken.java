package by.peltelin.fiscal.hidapi.token;

import by.peltelin.crypto.avcj.bake.IllegalMesssageException;
import by.peltelin.crypto.avcj.bake.IncorrectPinException;
import org.bouncycastle.asn1.ASN1Exception;
import by.peltelin.fiscal.hidapi.shared.DeviceNotConnectedException;
import by.peltelin.fiscal.hidapi.token.param.BinaryAmount;
import by.peltelin.fiscal.hidapi.token.param.BinaryCurrencyRate;
import by.peltelin.fiscal.hidapi.token.param.CancellationParam;
import by.peltelin.fiscal.hidapi.token.param.DeviceAttributes;
import by.peltelin.fiscal.hidapi.token.param.KeySet;
import by.peltelin.fiscal.hidapi.token.param.OpenShiftParam;
import by.peltelin.fiscal.hidapi.token.param.TimeSyncData;

import java.io.IOException;
import java.util.List;

/**
 * Fiscal token operations layered on the document queue. Every method declares
 * DeviceNotConnectedException when the device is gone and FiscalTokenException for errors the
 * token reports.
 */
public interface IHidFiscalToken extends IHidFiscalTokenQueue {

    /**
     * Акцептует синхронизацию времени на токене
     * 
     * @param timeSync данные синхронизации
     * @throws DeviceNotConnectedException
     * @throws FiscalTokenException
     */
    void acceptTimeSync(TimeSyncData timeSync) throws DeviceNotConnectedException, FiscalTokenException;

    /**
     * Добавляет к текущему чеку данные тела
     * 
     * @param cheque данные тела чека в кодировке utf-8
     * @throws DeviceNotConnectedException
     * @throws FiscalTokenException
     */
    void addChequeBody(byte[] cheque) throws DeviceNotConnectedException, FiscalTokenException;

    /**
     * Добавляет к текущему чеку данные заголовка
     * 
     * @param cheque данные заголовка чека в кодировке utf-8
     * @throws DeviceNotConnectedException
     * @throws FiscalTokenException
     */
    void addChequeHeader(byte[] cheque) throws DeviceNotConnectedException, FiscalTokenException;

    /**
     * Добавляет к текущему чеку данные подвала и подписывает кассовый чек
     * 
     * @param cheque данные подвала чека в кодировке utf-8
     * @return электронный кассовый чек ?
     * @throws DeviceNotConnectedException
     * @throws FiscalTokenException
     */
    byte[] addChequeTotals(byte[] cheque) throws DeviceNotConnectedException, FiscalTokenException;

    /**
     * Авторизация пользователя на токене
     * 
     * @param role код роли пользователя. 0x00 - 'Пользователь'. 0x01 - 'Администратор'. 0x02 - 'Производитель'. 0xFE - 'Cервер'. 0xFD -
     *            'cертификат сотрудника'.
     * @param password пин-код пользователя
     * @throws IllegalMesssageException
     * @throws IncorrectPinException
     * @throws DeviceNotConnectedException
     * @throws FiscalTokenException
     */
    void authorize(int role, String password) throws IllegalMesssageException, IncorrectPinException,
            DeviceNotConnectedException, FiscalTokenException;

    /**
     * Позволяет изменить PIN-код носителя
     * 
     * @param pin
     * @throws DeviceNotConnectedException
     * @throws FiscalTokenException
     */
    void changePin(String pin) throws DeviceNotConnectedException, FiscalTokenException;

    /**
     * Закрывает текущую сессию с токеном
     * 
     * @throws DeviceNotConnectedException
     * @throws FiscalTokenException
     */
    void close() throws DeviceNotConnectedException, FiscalTokenException, IOException;

    /**
     * Takes a printing configuration as raw bytes and returns the resulting document as an
     * ITokenDocument, the same type the queue lists.
     */
    ITokenDocument closeShift(byte[] printingConfig) throws DeviceNotConnectedException, FiscalTokenException;

    /**
     * Has the same parameter and result types as closeShift.
     */
    ITokenDocument closeShiftEx(byte[] printingConfig) throws DeviceNotConnectedException, FiscalTokenException;
    
    /**
     * Запрашивает получение токеном нагрузки в режиме пониженного энергопотребления 
     * @throws DeviceNotConnectedException 
     * @throws FiscalTokenException 
     * 
     */
    void enableLowPowerMode() throws DeviceNotConnectedException, FiscalTokenException;

    /**
     * Возвращает бинарное представление сертификата хранимого в секции создателя токена
     * 
     * @return содержимое сертификата хранимого в DER
     * @throws DeviceNotConnectedException
     * @throws FiscalTokenException
     */
    byte[] fic() throws DeviceNotConnectedException, FiscalTokenException;

    /**
     * Produces a TimeSyncData, the type that acceptTimeSync takes.
     */
    TimeSyncData generateTimeSync() throws DeviceNotConnectedException, FiscalTokenException;

    /**
     * Запрашивает атрибуты токена
     * 
     * @return токена.
     * @throws FiscalTokenException
     * @throws DeviceNotConnectedException
     */
    DeviceAttributes getAttributes() throws DeviceNotConnectedException, FiscalTokenException;

    /**
     * Возвращает баланс касcы по зарегистрированным внесениям и выплатам.
     * 
     * @return баланс кассы
     * @throws DeviceNotConnectedException
     * @throws FiscalTokenException
     */
    List<BinaryAmount> getBalance() throws DeviceNotConnectedException, FiscalTokenException;

    byte[] getCashIn(byte[] functions) throws DeviceNotConnectedException, FiscalTokenException;

    /**
     * Возвращает бинарное представление сертификата подписи документа
     * 
     * @return бинарное представление сертификата подписи документа
     * @throws DeviceNotConnectedException
     * @throws FiscalTokenException
     */
    byte[] getCertificate() throws DeviceNotConnectedException, FiscalTokenException;

    /**
     * Запрашивает данные последнего документа
     * 
     * @return данные последнего документа
     * @throws DeviceNotConnectedException
     * @throws FiscalTokenException
     */
    byte[] getLastChequeId() throws DeviceNotConnectedException, FiscalTokenException;

    /**
     * @return номер документа, который будет заверен следующей операцией с фискальным носителем (когда документ будет записан на фискальный
     *         накопитель)
     * @throws DeviceNotConnectedException
     * @throws FiscalTokenException
     */
    long getNextChequeNumber() throws DeviceNotConnectedException, FiscalTokenException;

    /**
     * Возвращает баланс кассы по зарегистрированным изъятиям.
     * 
     * @return баланс кассы
     * @throws DeviceNotConnectedException
     * @throws FiscalTokenException
     */
    List<BinaryAmount> getOutcomeBalance() throws DeviceNotConnectedException, FiscalTokenException;

    /**
     * Позволяет получить фискальные курсы валют
     * 
     * @param request
     * @return
     * @throws DeviceNotConnectedException
     * @throws FiscalTokenException
     */
    BinaryCurrencyRate getRate(byte[] request) throws DeviceNotConnectedException, FiscalTokenException;

    /**
     * Возвращает набор ключей сервера (ЦБ)
     * 
     * @return набор ключей
     * @throws DeviceNotConnectedException
     * @throws FiscalTokenException
     */
    KeySet getServerKeySet() throws DeviceNotConnectedException, FiscalTokenException;

    /**
     * Показывает текущее значение счетчика подписи.
     * 
     * 
     * @return значение счетчика подписи
     * @throws DeviceNotConnectedException
     * @throws FiscalTokenException
     */
    long getSignCounter() throws DeviceNotConnectedException, FiscalTokenException;

    /**
     * Besides device errors, declares ASN1Exception, which HidFiscalTokenInfo.createFrom throws
     * when the certificate cannot be parsed. The result exposes the organization name, UNP, device
     * id, serial number and validity period.
     */
    IHidFiscalTokenInfo getTokenInfo() throws ASN1Exception, DeviceNotConnectedException, FiscalTokenException;

    /**
     * Возвращает признак открытия смены
     * 
     * @return признак открытия смены
     * @throws DeviceNotConnectedException
     * @throws FiscalTokenException
     */
    boolean isShiftOpened() throws DeviceNotConnectedException, FiscalTokenException;

    /**
     * Открывает новую смену. Запускает последовательную нумерацию чеков в заголовке и номеров счег-фактур.
     * 
     * @param param параметры открытия смены
     * @throws DeviceNotConnectedException
     * @throws FiscalTokenException
     */
    void openShift(OpenShiftParam param) throws DeviceNotConnectedException, FiscalTokenException;

    /**
     * Тогда операция аннулирования произведена до того, как будет напечатан чек. Это не сопровождается сохранением в фискальной памяти.
     * 
     * @throws DeviceNotConnectedException
     * @throws FiscalTokenException
     */
    void registerSaleCancellation(CancellationParam program) throws DeviceNotConnectedException, FiscalTokenException;

    /**
     * Регистрация коррекции чеков. Если чек был распечатан, аннулирование сопровождается сохранением сообщения об аннулировании в фискальной
     * памяти
     * 
     * @throws DeviceNotConnectedException
     * @throws FiscalTokenException
     */
    void registerSaleCorrection(byte[] printingConfig) throws DeviceNotConnectedException, FiscalTokenException;

    /**
     * Переименование токена. Новое имя записывается в секцию владельца
     * 
     * @param label - новой название токена в кодировке utf-8
     * @throws DeviceNotConnectedException
     * @throws FiscalTokenException
     */
    void setLabel(byte[] label) throws DeviceNotConnectedException, FiscalTokenException, IOException;

    /**
     * Формирует электронную цифровую подпись.
     * 
     * @param message структура CMS, которая содержит исходные данные и ЭЦП со всеми подписанными атрибутами, кроме даты и времени подписи.
     * @return время подписи и ЭЦП открепленной подписи над данными из структуры CMS
     * @throws DeviceNotConnectedException
     * @throws FiscalTokenException
     */
    SignResult sign(byte[] message) throws DeviceNotConnectedException, FiscalTokenException;

    /**
     * Загружает набор ключей сервера (ЦБ)
     * 
     * @param keySet набор ключей
     * @throws DeviceNotConnectedException
     * @throws FiscalTokenException
     */
    void uploadServerKeySet(byte[] keySet) throws DeviceNotConnectedException, FiscalTokenException;

    /**
     * Returns the report as raw bytes, unlike closeShift, which returns an ITokenDocument.
     */
    byte[] xReport() throws DeviceNotConnectedException, FiscalTokenException;

    /**
     * Has the same result type as xReport.
     */
    byte[] xReportEx() throws DeviceNotConnectedException, FiscalTokenException;

}
