/*
 * Adapts a HID-connected fiscal token to the FiscalSoftwareToken interface used by the cash desk.
 * Each public operation forwards to one HidFiscalToken instance, which also serves as the document
 * queue. Arguments are encoded to byte arrays with BinaryWriter and replies decoded with
 * BinaryReader or Base64. Device failures are translated the same way throughout:
 * FiscalTokenException becomes TokenException carrying its code, and DeviceNotConnectedException
 * becomes UnpluggedTokenException. Registration data read once at construction backs the
 * identifier checks in openShift and the cheque headers. getFiscalDocuments wraps queued documents
 * as signed CashDoc requests, and acceptTicket hands a returned ticket's decoded body and
 * signature back to the queue.
 */
package by.peltelin.softwarecashdesk.fiscaltoken.impl;

import by.peltelin.crypto.avcj.bake.IllegalMesssageException;
import by.peltelin.crypto.avcj.bake.IncorrectPinException;
import org.bouncycastle.asn1.ASN1Exception;
import by.peltelin.fiscal.cheque.rest.request.BasicCashDoc;
import by.peltelin.fiscal.cheque.rest.request.CashDoc;
import by.peltelin.fiscal.cheque.rest.request.DocId;
import by.peltelin.fiscal.cheque.rest.request.KeySetRecord;
import by.peltelin.fiscal.cheque.rest.request.Signature;
import by.peltelin.fiscal.cheque.rest.request.SignatureType;
import by.peltelin.fiscal.cheque.rest.request.time.TimeSyncRequest;
import by.peltelin.fiscal.cheque.rest.response.Ticket;
import by.peltelin.fiscal.hidapi.shared.DeviceNotConnectedException;
import by.peltelin.fiscal.hidapi.shared.HidDevice;
import by.peltelin.fiscal.hidapi.token.FiscalTokenException;
import by.peltelin.fiscal.hidapi.token.HidFiscalToken;
import by.peltelin.fiscal.hidapi.token.HidFiscalTokenInfo;
import by.peltelin.fiscal.hidapi.token.IHidFiscalToken;
import by.peltelin.fiscal.hidapi.token.IHidFiscalTokenInfo;
import by.peltelin.fiscal.hidapi.token.IHidFiscalTokenQueue;
import by.peltelin.fiscal.hidapi.token.ITokenDocument;
import by.peltelin.fiscal.hidapi.token.ITokenDocumentTicket;
import by.peltelin.fiscal.hidapi.token.SignResult;
import by.peltelin.fiscal.hidapi.token.param.BinaryAmount;
import by.peltelin.fiscal.hidapi.token.param.BinaryCurrencyRate;
import by.peltelin.fiscal.hidapi.token.param.CancellationParam;
import by.peltelin.fiscal.hidapi.token.param.DeviceAttributes;
import by.peltelin.fiscal.hidapi.token.param.KeySet;
import by.peltelin.fiscal.hidapi.token.param.OpenShiftParam;
import by.peltelin.fiscal.hidapi.token.param.TimeSyncData;
import by.peltelin.softwarecashdesk.event.DeviceEvent;
import by.peltelin.softwarecashdesk.event.SignedEvent;
import by.peltelin.softwarecashdesk.fiscaltoken.Amount;
import by.peltelin.softwarecashdesk.fiscaltoken.FiscalDocument;
import by.peltelin.softwarecashdesk.fiscaltoken.FiscalDocumentTicket;
import by.peltelin.softwarecashdesk.fiscaltoken.FiscalSoftwareToken;
import by.peltelin.softwarecashdesk.fiscaltoken.TokenAuthorizationException;
import by.peltelin.softwarecashdesk.fiscaltoken.TokenCurrencyRate;
import by.peltelin.softwarecashdesk.fiscaltoken.TokenDeviceInfo;
import by.peltelin.softwarecashdesk.fiscaltoken.TokenException;
import by.peltelin.softwarecashdesk.fiscaltoken.UnpluggedTokenException;
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.Cheque;
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.Deposit;
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.MoneyBack;
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.Rollback;
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.Sale;
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.Withdraw;
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.XReport;
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.ZReport;
import by.peltelin.softwarecashdesk.fiscaltoken.impl.cheque.ChequeWriter;
import by.peltelin.softwarecashdesk.fiscaltoken.impl.cheque.DepositChequeWriter;
import by.peltelin.softwarecashdesk.fiscaltoken.impl.cheque.DocumentHeader;
import by.peltelin.softwarecashdesk.fiscaltoken.impl.cheque.MoneyBackChequeWriter;
import by.peltelin.softwarecashdesk.fiscaltoken.impl.cheque.RollbackChequeWriter;
import by.peltelin.softwarecashdesk.fiscaltoken.impl.cheque.SaleChequeWriter;
import by.peltelin.softwarecashdesk.fiscaltoken.impl.cheque.WithdrawChequeWriter;
import by.peltelin.softwarecashdesk.fiscaltoken.impl.cheque.binary.BinaryReader;
import by.peltelin.softwarecashdesk.fiscaltoken.impl.cheque.binary.BinaryWriter;
import by.peltelin.softwarecashdesk.fiscaltoken.impl.facade.ClientTicketFacade;
import by.peltelin.softwarecashdesk.fiscaltoken.impl.facade.ClientTimeSyncTicketFacade;
import by.peltelin.softwarecashdesk.fiscaltoken.impl.facade.TokenDocumentFacade;
import by.peltelin.softwarecashdesk.fiscaltoken.impl.facade.TokenTimeSyncFacade;
import by.peltelin.softwarecashdesk.fiscaltoken.time.TimeSync;
import by.peltelin.softwarecashdesk.fiscaltoken.time.TimeSyncTicket;
import by.peltelin.softwarecashdesk.util.Base64;
import by.peltelin.softwarecashdesk.util.JsonCanonizationRupHelper;
import by.peltelin.softwarecashdesk.util.TokenUtil;
import lombok.SneakyThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;

/**
 * Package-private final implementation; one instance owns one HidDevice and the token session
 * opened on it, and close releases both.
 */
final class DefaultFiscalSoftwareToken implements FiscalSoftwareToken {
    /**
     * Package-private so package code can reach the device token directly; it refers to the same
     * object as tokenQueue.
     */
    IHidFiscalToken token;
    /**
     * The document-queue view of the token; the constructor assigns it the same HidFiscalToken as
     * token, so queue reads and device commands share one session.
     */
    IHidFiscalTokenQueue tokenQueue;
    /**
     * Kept only so close can release the underlying HID device after the token itself is closed.
     */
    private final HidDevice device;
    /**
     * Caller-supplied device description; pinCodeAuth and pukCodeAuth read the expected code
     * lengths from it, and getDeviceInfo returns it unchanged.
     */
    private final TokenDeviceInfo tokenInfo;
    /**
     * Snapshot of the token's registration data taken in the constructor; getTokenUnp and
     * getTokenCashRegisterId parse it, so later changes on the device are not seen here, unlike
     * getTokenRegistrationInfo, which reads the token again.
     */
    private final by.peltelin.softwarecashdesk.fiscaltoken.TokenRegistrationInfo registrationInfo;

    /**
     * Opening the token and reading its info both talk to the device, so a missing or failing
     * device makes construction throw DeviceNotConnectedException or FiscalTokenException
     * untranslated, unlike the public methods.
     */
    public DefaultFiscalSoftwareToken(HidDevice device, TokenDeviceInfo tokenInfo) throws ASN1Exception,
            DeviceNotConnectedException, FiscalTokenException {
        this.device = device;
        // Chained assignment: one HidFiscalToken serves as both the command interface and the
        // queue interface.
        this.tokenQueue = this.token = new HidFiscalToken(device);
        this.tokenInfo = tokenInfo;
        // Must follow the token assignment because it reads the token info from the freshly opened
        // device.
        this.registrationInfo = new TokenRegistrationInfo(this.token.getTokenInfo());
    }

    /**
     * Shared by pinCodeAuth (code type 2) and pukCodeAuth (code type 1); besides the usual
     * device-error translation it maps both authorization failures to TokenAuthorizationException
     * with a fixed Russian-language prefix before the original message.
     */
    private void authorize(int codeType, String code) throws TokenAuthorizationException, TokenException, UnpluggedTokenException {
        try {
            token.authorize(codeType, code);
        } catch (FiscalTokenException e) {
            throw new TokenException(e, e.getCode());
        } catch (DeviceNotConnectedException e) {
            throw new UnpluggedTokenException(e);
        } catch (IllegalMesssageException e) {
            throw new TokenAuthorizationException("Ошибка авторизации: " + e.getMessage(), e);
        } catch (IncorrectPinException e) {
            throw new TokenAuthorizationException("Ошибка авторизации: " + e.getMessage(), e);
        }
    }

    /**
     * Thin delegate to TokenUtil; createCashDoc uses it to turn a document id into the hex
     * uniqueId.
     */
    static String bytesToHex(byte[] bytes) {
        return TokenUtil.bytesToHex(bytes);
    }

    /**
     * Runs a command object against the token and applies the standard error translation, so
     * closeShift and getXReport need no try block of their own.
     */
    private <T> T call(TokenCmd<T> cmd) throws TokenException, UnpluggedTokenException {
        try {
            return cmd.execute(this.token);
        } catch (FiscalTokenException e) {
            throw new TokenException(e, e.getCode());
        } catch (DeviceNotConnectedException e) {
            throw new UnpluggedTokenException(e);
        }
    }

    /**
     * Delegates to TokenUtil so package code can call the checks through this class.
     */
    static void checkAlreadySet(Object obj, String name) {
        TokenUtil.checkAlreadySet(obj, name);
    }

    static void checkNotEmpty(List list, String name) {
        TokenUtil.checkNotEmpty(list, name);
    }

    static void checkNotNull(Object obj, String name) {
        TokenUtil.checkNotNull(obj, name);
    }

    /**
     * Used by openShift to reject unp and cashRegisterId values outside the unsigned-int range
     * before any comparison or encoding.
     */
    private void checkUnsignedInt(long value, String name) {
        TokenUtil.checkUnsignedInt(value, name);
    }

    /**
     * Builds the request sent for one queued document: body and signature come from the document,
     * the certificate, unp and serial number from the parsed token certificate, the version from
     * the device attributes, and the key set list from the server key set.
     */
    private CashDoc createCashDoc(HidFiscalTokenInfo tokenInfo, DeviceAttributes deviceAttrs, KeySet tokenKeySet,
                                  ITokenDocument tokenDocument) {

        // BasicCashDocFactory picks the document shape; the fields set below are then filled in on
        // whatever it returns.
        BasicCashDoc basicCashDoc = createDocument(tokenDocument);
        long counter = tokenDocument.getCounter();

        Signature signature = new Signature();
        // The signature is always marked as CMS; the value is the token's signature bytes and the
        // certificate is the token's own, both Base64-encoded.
        signature.setType(SignatureType.Cms);
        signature.setValue(Base64.encodeBase64ToString(tokenDocument.getSign()));
        signature.setCertificate(Base64.encodeBase64ToString(tokenInfo.getCertificate()));

        basicCashDoc.setBody(Base64.encodeBase64ToString(tokenDocument.getDocument()));
        basicCashDoc.setSignature(signature);

        // The counter comes from the document, and the unique id is the raw id bytes rendered as
        // hex rather than Base64, unlike the other binary fields.
        DocId docId = new DocId();
        docId.setCounter(counter);
        docId.setUniqueId(bytesToHex(tokenDocument.getId()));

        List<KeySetRecord> keySet = new ArrayList<KeySetRecord>();
        // The list is attached before it is filled; records added in the loop below still reach
        // the document because the same list object is shared.
        basicCashDoc.setKeySet(keySet);

        // Each server key record is copied with its binary fields Base64-encoded and its validity
        // bounds stored through toString, so the text form depends on that type's toString.
        for (KeySet.Record keysetRecord : tokenKeySet.getKeys()) {
            KeySetRecord r = new KeySetRecord();
            r.setKeyId(Base64.encodeBase64ToString(keysetRecord.getKeyId()));
            r.setPublicKey(Base64.encodeBase64ToString(keysetRecord.getPubKey()));
            r.setCertificateSerialNumber(Base64.encodeBase64ToString(keysetRecord.getCertSn()));
            r.setNotBefore(keysetRecord.getNotBefore().toString());
            r.setNotAfter(keysetRecord.getNotAfter().toString());
            keySet.add(r);
        }

        return new CashDoc(docId, tokenInfo.getUnp(), tokenInfo.getSerialNumber(),
                deviceAttrs.getVersion(), basicCashDoc);
    }

    /**
     * Creates a new factory on every call; createCashDoc is its only caller here.
     */
    private BasicCashDoc createDocument(ITokenDocument tokenDocument) {
        return new BasicCashDocFactory().create(tokenDocument);
    }

    /**
     * Parses the unp string from the construction-time registration snapshot; TokenUtil decides
     * what happens on a non-numeric or out-of-range value.
     */
    private long getTokenUnp() {
        return stringToUnsignedInt(registrationInfo.getUnp(), "unp");
    }

    private long stringToUnsignedInt(String value, String name) {
        return TokenUtil.stringToUnsignedInt(value, name);
    }

    @Override
    public boolean acceptTicket(FiscalDocumentTicket ticket) throws TokenException, UnpluggedTokenException {
        try {
            if (!(ticket instanceof ClientTicketFacade)) {
                throw new IllegalArgumentException("Invalid ticket type");
            }

            Ticket t = ((ClientTicketFacade) ticket).getTicket();

            // Body and signature arrive Base64-encoded in the ticket and are decoded before being
            // handed to the queue.
            final byte[] request = Base64.decodeBase64(t.getBody());
            final byte[] sign = Base64.decodeBase64(t.getSignature().getValue());

            // An anonymous ITokenDocumentTicket wraps the decoded request and signature; the final
            // locals let the inner methods return them.
            tokenQueue.remove(new ITokenDocumentTicket() {
                @Override
                public byte[] getRequest() {
                    return request;
                }

                @Override
                public byte[] getSign() {
                    return sign;
                }
            });

        } catch (FiscalTokenException e) {
            throw new TokenException(e, e.getCode());
        } catch (DeviceNotConnectedException e) {
            throw new UnpluggedTokenException(e);
        }
        return true;
    }

    @Override
    public boolean acceptTimeSyncTicket(TimeSyncTicket ticket) throws TokenException, UnpluggedTokenException {
        try {
            if (!(ticket instanceof ClientTimeSyncTicketFacade)) {
                throw new IllegalArgumentException("Invalid ticket type");
            }
            ClientTimeSyncTicketFacade f = (ClientTimeSyncTicketFacade) ticket;
            byte[] request = Base64.decodeBase64(f.getPayload().getBody());
            byte[] sign = Base64.decodeBase64(f.getPayload().getSignature().getValue());
            // TimeSyncData takes the signature first and the request second, the reverse of the
            // order the two values were decoded in.
            token.acceptTimeSync(new TimeSyncData(sign, request));
        } catch (FiscalTokenException e) {
            throw new TokenException(e, e.getCode());
        } catch (DeviceNotConnectedException e) {
            throw new UnpluggedTokenException(e);
        }
        return true;
    }

    @Override
    public void changePinCode(String pin) throws TokenException, UnpluggedTokenException {
        try {
            token.changePin(pin);
        } catch (FiscalTokenException e) {
            throw new TokenException(e, e.getCode());
        } catch (DeviceNotConnectedException e) {
            throw new UnpluggedTokenException(e);
        }
    }

    @Override
    @SneakyThrows
    public void close() {
        // Failures from token.close are held rather than thrown at once so that device.close still
        // runs.
        FiscalTokenException error = null;
        IOException io = null;
        DeviceNotConnectedException unplugged = null;

        try {
            token.close();
        } catch (FiscalTokenException e) {
            error = e;
        } catch (DeviceNotConnectedException e) {
            unplugged = e;
        } catch (IOException e) {
            io = e;
        }
        // The device is closed even when closing the token failed; any error from it is discarded.
        try {
            device.close();
        } catch (Exception e) { }

        // Rethrows in a fixed order: a token error first, then an unplugged error, then an I/O
        // error. At most one of the three is set, since one try block fills them.
        if (error != null) {
            throw new TokenException(error, error.getCode());
        }
        if (unplugged != null) {
            throw new UnpluggedTokenException(unplugged);
        }
        if (io != null) {
            throw io;
        }
    }

    @Override
    public ZReport closeShift(Date closeDate) throws TokenException, UnpluggedTokenException {
        return call(new CloseShiftCmd(closeDate));
    }

    @Override
    public Deposit createDeposit(Cheque.Header header) throws TokenException, UnpluggedTokenException {
        return new DepositChequeWriter(token).addHeader(new DocumentHeader(
                1, getTokenCashRegisterId(), header));
    }

    @Override
    public MoneyBack createMoneyBack(Cheque.Header header) throws TokenException, UnpluggedTokenException {
        return new MoneyBackChequeWriter(token).addHeader(new DocumentHeader(
                3, getTokenCashRegisterId(), header));
    }

    @Override
    public Rollback createRollback(Cheque.Header header) throws TokenException, UnpluggedTokenException {
        return new RollbackChequeWriter(token).addHeader(new DocumentHeader(
                4, getTokenCashRegisterId(), header));
    }

    @Override
    public Sale createSale(Cheque.Header header) throws TokenException, UnpluggedTokenException {
        return new SaleChequeWriter(token).addHeader(new DocumentHeader(
                0, getTokenCashRegisterId(), header));
    }

    @Override
    public Withdraw createWithdraw(Cheque.Header header) throws TokenException, UnpluggedTokenException {
        return new WithdrawChequeWriter(token).addHeader(new DocumentHeader(
                2, getTokenCashRegisterId(), header));
    }

    @Override
    public void enableLowPowerMode() throws TokenException, UnpluggedTokenException {
        try {
            token.enableLowPowerMode();
        } catch (FiscalTokenException e) {
            throw new TokenException(e, e.getCode());
        } catch (DeviceNotConnectedException e) {
            throw new UnpluggedTokenException(e);
        }
    }

    @Override
    public TimeSync generateTimeSyncRequest() throws ASN1Exception, TokenException, UnpluggedTokenException {
        try {
            TimeSyncData timeSync = token.generateTimeSync();

            // Certificate data is read from the device on each call rather than from the
            // construction-time snapshot.
            HidFiscalTokenInfo tokenInfo = HidFiscalTokenInfo.createFrom(token.getCertificate());

            String payload = Base64.encodeBase64ToString(timeSync.getDocument());

            Signature signature = new Signature();
            signature.setType(SignatureType.Cms);
            signature.setValue(Base64.encodeBase64ToString(timeSync.getSign()));
            signature.setCertificate(Base64.encodeBase64ToString(tokenInfo.getCertificate()));

            // The request is keyed by the certificate's serial number, and its content is tagged
            // with the literal "sync".
            return new TokenTimeSyncFacade(new TimeSyncRequest(tokenInfo.getSerialNumber(),
                    new TimeSyncRequest.Content("sync", payload, signature)));

        } catch (FiscalTokenException e) {
            throw new TokenException(e, e.getCode());
        } catch (DeviceNotConnectedException e) {
            throw new UnpluggedTokenException(e);
        }
    }

    @Override
    public Amount getCashIn(String currency) throws TokenException, UnpluggedTokenException {
        if (currency == null || currency.isEmpty()) {
            throw new IllegalArgumentException("currency can't be empty");
        }

        ByteArrayOutputStream currencyBytes = new ByteArrayOutputStream();
        // Encoding happens outside the try block, so an error raised by BinaryWriter is not
        // translated.
        new BinaryWriter(currencyBytes).writeCurrency(currency);
        try {
            byte[] cashIn = token.getCashIn(currencyBytes.toByteArray());
            BigDecimal sum = new BinaryReader(new ByteArrayInputStream(cashIn)).nextSum();
            return new Amount(sum, currency);
        } catch (FiscalTokenException e) {
            throw new TokenException(e, e.getCode());
        } catch (DeviceNotConnectedException e) {
            throw new UnpluggedTokenException(e);
        }
    }

    @Override
    public TokenCurrencyRate getCurrencyRate(String currency) throws TokenException, UnpluggedTokenException {

        if (currency == null || currency.isEmpty()) {
            throw new IllegalArgumentException("currency can't be empty");
        }
        try {
            ByteArrayOutputStream currencyOutYteArray = new ByteArrayOutputStream();

            new BinaryWriter(currencyOutYteArray).writeCurrency(currency);

            BinaryCurrencyRate rate = token.getRate(currencyOutYteArray.toByteArray());

            long unscaledValue = new BinaryReader(new ByteArrayInputStream(rate.getUnscaledValue())).nextInt();
            long scale = new BinaryReader(new ByteArrayInputStream(rate.getScale())).nextInt();
            long units = new BinaryReader(new ByteArrayInputStream(rate.getUnits())).nextInt();

            // The currency code is built from the raw bytes with the platform default charset, and
            // the decoded scale is narrowed to int by the cast.
            return new TokenCurrencyRate(new String(rate.getCurrency()), unscaledValue, (int) scale, units);

        } catch (FiscalTokenException e) {
            throw new TokenException(e, e.getCode());
        } catch (DeviceNotConnectedException e) {
            throw new UnpluggedTokenException(e);
        }
    }

    @Override
    public TokenDeviceInfo getDeviceInfo() {
        return this.tokenInfo;
    }

    @Override
    public int getDocumentsCount() throws TokenException, UnpluggedTokenException {
        int count = 0;
        try {
            count = token.getDocumentsCount();
        } catch (FiscalTokenException e) {
            throw new TokenException(e, e.getCode());
        } catch (DeviceNotConnectedException e) {
            throw new UnpluggedTokenException(e);
        }
        return count;
    }

    @Override
    public Enumeration<FiscalDocument> getFiscalDocuments() throws ASN1Exception,
            TokenException, UnpluggedTokenException {
        List<FiscalDocument> documents = new ArrayList<FiscalDocument>();

        HidFiscalTokenInfo tokenInfo = null;
        KeySet tokenKeySet = null;
        DeviceAttributes deviceAttrs = null;

        try {
            Enumeration<ITokenDocument> tokenDocuments = tokenQueue.getDocuments();

            while (tokenDocuments.hasMoreElements()) {
                // Certificate, server key set and attributes are fetched once, on the first
                // document, and reused for every later one; an empty queue returns an empty
                // enumeration without these three device calls.
                if (tokenInfo == null) {
                    tokenInfo = HidFiscalTokenInfo.createFrom(token.getCertificate());
                    tokenKeySet = token.getServerKeySet();
                    deviceAttrs = token.getAttributes();
                }
                ITokenDocument tokenDoc = tokenDocuments.nextElement();
                // Each document is only read and wrapped here; handing it back to the queue is a
                // separate step done in acceptTicket.
                documents.add(new TokenDocumentFacade(createCashDoc(tokenInfo, deviceAttrs, tokenKeySet, tokenDoc)));
            }
        } catch (FiscalTokenException e) {
            throw new TokenException(e, e.getCode());
        } catch (DeviceNotConnectedException e) {
            throw new UnpluggedTokenException(e);
        }
        return Collections.enumeration(documents);
    }

    @Override
    public List<FiscalDocument> getFiscalDocuments(int maxCount) throws ASN1Exception,
            TokenException, UnpluggedTokenException {
        List<FiscalDocument> documents = new ArrayList<FiscalDocument>();

        HidFiscalTokenInfo tokenInfo = null;
        KeySet tokenKeySet = null;
        DeviceAttributes deviceAttrs = null;
        try {
            for (Iterator<ITokenDocument> tokenDocumentsIterator = tokenQueue.getDocuments(maxCount).iterator();
                 tokenDocumentsIterator.hasNext(); ) {

                ITokenDocument next = tokenDocumentsIterator.next();

                if (tokenInfo == null) {
                    tokenInfo = HidFiscalTokenInfo.createFrom(token.getCertificate());
                    tokenKeySet = token.getServerKeySet();
                    deviceAttrs = token.getAttributes();
                }
                documents.add(new TokenDocumentFacade(createCashDoc(tokenInfo, deviceAttrs, tokenKeySet, next)));
            }

        } catch (FiscalTokenException e) {
            throw new TokenException(e, e.getCode());
        } catch (DeviceNotConnectedException e) {
            throw new UnpluggedTokenException(e);
        }
        return documents;
    }

    @Override
    public List<Amount> getIncomeBalance() throws TokenException, UnpluggedTokenException {
        List<Amount> amounts = new ArrayList<Amount>();
        final List<BinaryAmount> balance;

        try {
            balance = token.getBalance();
        } catch (FiscalTokenException e) {
            throw new TokenException(e, e.getCode());
        } catch (DeviceNotConnectedException e) {
            throw new UnpluggedTokenException(e);
        }
        for (BinaryAmount binAmount : balance) {

            // Currency bytes become a String using the platform default charset.
            String code = new String(binAmount.getCurrency());

            BigDecimal value = new BinaryReader(new ByteArrayInputStream(binAmount.getValue())).nextSum();

            amounts.add(new Amount(value, code));

        }
        return amounts;
    }

    @Override
    public List<by.peltelin.softwarecashdesk.fiscaltoken.KeySetRecord> getKeySet() throws TokenException,
            UnpluggedTokenException {
        try {
            List<by.peltelin.softwarecashdesk.fiscaltoken.KeySetRecord> keySetList =
                    new ArrayList<by.peltelin.softwarecashdesk.fiscaltoken.KeySetRecord>();

            KeySet keySet = token.getServerKeySet();
            for (KeySet.Record serverKeySetRecord : keySet.getKeys()) {
                keySetList.add(new by.peltelin.softwarecashdesk.fiscaltoken.KeySetRecord(
                        Base64.encodeBase64ToString(serverKeySetRecord.getKeyId()),
                        Base64.encodeBase64ToString(serverKeySetRecord.getPubKey()),
                        Base64.encodeBase64ToString(serverKeySetRecord.getCertSn()),
                        serverKeySetRecord.getNotBefore().toDate(),
                        serverKeySetRecord.getNotAfter().toDate()));
            }

            return keySetList;

        } catch (FiscalTokenException e) {
            throw new TokenException(e, e.getCode());
        } catch (DeviceNotConnectedException e) {
            throw new UnpluggedTokenException(e);
        }
    }

    @Override
    public long getNextChequeNumber() throws TokenException, UnpluggedTokenException {
        try {
            return token.getNextChequeNumber();
        } catch (FiscalTokenException e) {
            throw new TokenException(e, e.getCode());
        } catch (DeviceNotConnectedException e) {
            throw new UnpluggedTokenException(e);
        }
    }

    @Override
    public long getSignCounter() throws TokenException, UnpluggedTokenException {
        try {
            return this.token.getSignCounter();
        } catch (FiscalTokenException e) {
            throw new TokenException(e, e.getCode());
        } catch (DeviceNotConnectedException e) {
            throw new UnpluggedTokenException(e);
        }
    }

    /**
     * Package-private so cheque code in this package can reuse it; it parses the device id from
     * the construction-time snapshot, and all five create methods put it in their headers.
     */
    long getTokenCashRegisterId() {
        return stringToUnsignedInt(registrationInfo.getDeviceId(), "cashRegisterId");
    }

    @Override
    public TokenRegistrationInfo getTokenRegistrationInfo() throws ASN1Exception, TokenException, UnpluggedTokenException {
        try {
            return new TokenRegistrationInfo(token.getTokenInfo());
        } catch (FiscalTokenException e) {
            throw new TokenException(e, e.getCode());
        } catch (DeviceNotConnectedException e) {
            throw new UnpluggedTokenException(e);
        }
    }

    @Override
    public XReport getXReport() throws TokenException, UnpluggedTokenException {
        return call(new XReportCmd());
    }

    @Override
    public boolean isShiftOpened() throws TokenException, UnpluggedTokenException {
        try {
            return token.isShiftOpened();
        } catch (FiscalTokenException e) {
            throw new TokenException(e, e.getCode());
        } catch (DeviceNotConnectedException e) {
            throw new UnpluggedTokenException(e);
        }
    }

    @Override
    @SneakyThrows
    public void logOut() {
        try {
            token.close();
        } catch (FiscalTokenException e) {
            throw new TokenException(e, e.getCode());
        } catch (DeviceNotConnectedException e) {
            throw new UnpluggedTokenException(e);
        }
    }

    @Override
    public void openShift(long unp, long cashRegisterId, Date openDate, List<TokenCurrencyRate> tokenCurrencyRates)
            throws TokenException, UnpluggedTokenException {
        // Range checks come first, then both values must equal the ones in the construction-time
        // registration snapshot; a mismatch throws IllegalStateException before anything is sent
        // to the device.
        checkUnsignedInt(unp, "unp");
        checkUnsignedInt(cashRegisterId, "cashRegisterId");

        long tokenUnp = getTokenUnp();
        long tokenCashRegisterId = getTokenCashRegisterId();

        if (unp != tokenUnp) {
            throw new IllegalStateException("unp does not match token info attribute");
        }
        if (cashRegisterId != tokenCashRegisterId) {
            throw new IllegalStateException("cashRegisterId does not match token info attribute");
        }

        try {
            List<BinaryCurrencyRate> rates = new ArrayList<BinaryCurrencyRate>();
            // Each rate's currency, unscaled value, scale and units get their own stream and
            // encoding. An empty list sends no rates; a null list makes the for-each throw
            // NullPointerException.
            for (TokenCurrencyRate rate : tokenCurrencyRates) {

                ByteArrayOutputStream currencyOutYteArray = new ByteArrayOutputStream();
                ByteArrayOutputStream unscaledValueOutYteArray = new ByteArrayOutputStream();
                ByteArrayOutputStream scaleOutYteArray = new ByteArrayOutputStream();
                ByteArrayOutputStream unitsOutYteArray = new ByteArrayOutputStream();

                new BinaryWriter(currencyOutYteArray).writeCurrency(rate.getCurrency());
                new BinaryWriter(unscaledValueOutYteArray).writeInt(rate.getUnscaledValue());
                new BinaryWriter(scaleOutYteArray).writeInt(rate.getScale());
                new BinaryWriter(unitsOutYteArray).writeInt(rate.getUnits());

                rates.add(new BinaryCurrencyRate(
                        currencyOutYteArray.toByteArray(),
                        unscaledValueOutYteArray.toByteArray(),
                        scaleOutYteArray.toByteArray(),
                        unitsOutYteArray.toByteArray()));
            }
            // unp and cashRegisterId are encoded as ints and the open date with writeDate, each
            // into a separate byte array, as OpenShiftParam expects.
            ByteArrayOutputStream unp_ = new ByteArrayOutputStream();
            ByteArrayOutputStream deviceId = new ByteArrayOutputStream();
            ByteArrayOutputStream openDateOutputStream = new ByteArrayOutputStream();
            new BinaryWriter(unp_).writeInt(unp);
            new BinaryWriter(deviceId).writeInt(cashRegisterId);
            new BinaryWriter(openDateOutputStream).writeDate(openDate);

            this.token.openShift(new OpenShiftParam(unp_.toByteArray(), deviceId.toByteArray(), openDateOutputStream.toByteArray(), rates));

        } catch (FiscalTokenException e) {
            throw new TokenException(e, e.getCode());
        } catch (DeviceNotConnectedException e) {
            throw new UnpluggedTokenException(e);
        }
    }

    @Override
    public void pinCodeAuth(String pinCode) throws TokenAuthorizationException, TokenException, UnpluggedTokenException {
        // The length must match the value from the device info exactly: if getPinCodeLength()
        // returns 4, then "12345" and null are rejected with no device call, while "1234" goes on
        // to authorize with code type 2.
        if (pinCode == null || pinCode.length() != tokenInfo.getPinCodeLength()) {
            throw new TokenAuthorizationException("Неверное значение пин кода");
        }
        authorize(2, pinCode);
    }

    @Override
    public void pukCodeAuth(String pukCode) throws TokenAuthorizationException, TokenException, UnpluggedTokenException {
        // Same length guard against getPukCodeLength(); a matching code is sent with code type 1.
        if (pukCode == null || pukCode.length() != tokenInfo.getPukCodeLength()) {
            throw new TokenAuthorizationException("Неверное значение пук кода");
        }
        authorize(1, pukCode);
    }

    @Override
    public String registerCheque(Cheque cheque) throws TokenException, UnpluggedTokenException, IOException {
        if (cheque instanceof ChequeWriter) {
            return ((ChequeWriter) cheque).write();
        } else {
            throw new IllegalArgumentException("Invalid cheque");
        }
    }

    @Override
    public void registerSalesCancellation(Amount amount, int reason, BigDecimal correctionSum) throws TokenException, UnpluggedTokenException, IOException {
        if (amount == null) { throw new IllegalArgumentException("Сумма отмены не установлена"); }
        try {
            ByteArrayOutputStream amountCurrencyBytes = new ByteArrayOutputStream();
            ByteArrayOutputStream amountValueBytes = new ByteArrayOutputStream();
            ByteArrayOutputStream reasonBytes = new ByteArrayOutputStream();
            ByteArrayOutputStream correctionSumBytes = new ByteArrayOutputStream();

            new BinaryWriter(amountCurrencyBytes).writeCurrency(amount.getCurrency());
            new BinaryWriter(amountValueBytes).writeSum(amount.getValue());
            new BinaryWriter(reasonBytes).writeShort(reason);
            new BinaryWriter(correctionSumBytes).writeSum(correctionSum == null ? BigDecimal.ZERO : correctionSum);

            token.registerSaleCancellation(new CancellationParam(
                    new BinaryAmount(amountCurrencyBytes.toByteArray(), amountValueBytes.toByteArray()),
                    reasonBytes.toByteArray(),
                    correctionSumBytes.toByteArray()));
        } catch (FiscalTokenException e) {
            throw new TokenException(e, e.getCode());
        } catch (DeviceNotConnectedException e) {
            throw new UnpluggedTokenException(e);
        }
    }

    @Override
    public void registerSalesCorrection(BigDecimal correctionSum) throws TokenException, UnpluggedTokenException {
        if (correctionSum == null) { throw new IllegalArgumentException("Сумма коррекции не установлена"); }

        ByteArrayOutputStream correctionSumBytes = new ByteArrayOutputStream();
        new BinaryWriter(correctionSumBytes).writeSum(correctionSum);
        try {
            token.registerSaleCorrection(correctionSumBytes.toByteArray());
        } catch (FiscalTokenException e) {
            throw new TokenException(e, e.getCode());
        } catch (DeviceNotConnectedException e) {
            throw new UnpluggedTokenException(e);
        }
    }

    @Override
    public void setLabel(String label) throws TokenException, UnpluggedTokenException, IOException {
        if (label == null) {
            throw new IllegalArgumentException("Label can't be null");
        }
        try {
            token.setLabel(label.getBytes());
        } catch (FiscalTokenException e) {
            throw new TokenException(e, e.getCode());
        } catch (DeviceNotConnectedException e) {
            throw new UnpluggedTokenException(e);
        }
    }

    @Override
    public byte[] sign(byte[] data) throws TokenException, UnpluggedTokenException {
        try {
            return token.sign(data).getSign();
        } catch (FiscalTokenException e) {
            throw new TokenException(e, e.getCode());
        } catch (DeviceNotConnectedException e) {
            throw new UnpluggedTokenException(e);
        }
    }

    @Override
    public SignedEvent signEvent(DeviceEvent event) throws TokenException, UnpluggedTokenException {
        try {
            String json = JsonCanonizationRupHelper.createJson(event);
            SignResult signResult = token.sign(json.getBytes(StandardCharsets.UTF_8));
            return new SignedEvent(event, new SignedEvent.Signature(
                    SignatureType.Cms.toValue(),
                    Base64.encodeBase64ToString(signResult.getSign()),
                    Base64.encodeBase64ToString(token.getCertificate())));

        } catch (FiscalTokenException e) {
            throw new TokenException(e, e.getCode());
        } catch (DeviceNotConnectedException e) {
            throw new UnpluggedTokenException(e);
        }
    }

    @Override
    public void updateKeySet(byte[] keySet) throws TokenException, UnpluggedTokenException {
        try {
            token.uploadServerKeySet(keySet);

        } catch (FiscalTokenException e) {
            throw new TokenException(e, e.getCode());
        } catch (DeviceNotConnectedException e) {
            throw new UnpluggedTokenException(e);
        }
    }

    /**
     * Inner (non-static) class, so only an instance of the enclosing class can create it through
     * its private constructor. It wraps device-reported token info, forwards each getter to it,
     * and adds a validity check.
     */
    class TokenRegistrationInfo implements by.peltelin.softwarecashdesk.fiscaltoken.TokenRegistrationInfo {
        private final IHidFiscalTokenInfo info;

        private TokenRegistrationInfo(IHidFiscalTokenInfo info) {
            this.info = info;
        }

        @Override
        public byte[] getCertificate() {
            return info.getCertificate();
        }

        @Override
        public String getDeviceId() {
            return info.getDeviceId();
        }

        @Override
        public String getOrganizationName() {
            return info.getOrganizationName();
        }

        @Override
        public String getUnp() {
            return info.getUnp();
        }

        @Override
        public boolean isRegistered() {
            // Registered means the current time lies within the certificate's validity window,
            // both ends included: with notBefore 10:00 and notAfter 18:00, a check at 09:59
            // returns false, checks at 10:00 and 18:00 return true, and one at 18:01 returns
            // false.
            Date now = new Date();
            Date notBefore = info.getNotBefore();
            Date notAfter = info.getNotAfter();

            if (now.before(notBefore)) {
                return false;
            } else return !(now.after(notAfter));
        }
    }
}
