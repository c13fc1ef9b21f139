/*
 * Closes the fiscal token's current shift and turns the binary Z-report it returns into a ZReport.
 * execute encodes the given date with BinaryWriter and sends it through closeShift. It then hands
 * the resulting document to parse, which reads the header fields with BinaryReader in a fixed
 * order, builds one ReportCounter per counter block, and wraps everything in facade objects.
 */
package by.peltelin.softwarecashdesk.fiscaltoken.impl;

import by.peltelin.fiscal.hidapi.shared.DeviceNotConnectedException;
import by.peltelin.fiscal.hidapi.token.FiscalTokenException;
import by.peltelin.fiscal.hidapi.token.IHidFiscalToken;
import by.peltelin.fiscal.hidapi.token.ITokenDocument;
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.ReportCounter;
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.ZReport;
import by.peltelin.softwarecashdesk.fiscaltoken.impl.cheque.binary.BinaryReader;
import by.peltelin.softwarecashdesk.fiscaltoken.impl.cheque.binary.BinaryWriter;
import by.peltelin.softwarecashdesk.fiscaltoken.impl.facade.ReportCounterFacade;
import by.peltelin.softwarecashdesk.fiscaltoken.impl.facade.ZReportFacade;
import by.peltelin.softwarecashdesk.util.TokenUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class CloseShiftCmd implements TokenCmd<ZReport> {

	/**
	 * Date sent to the token with the close request; it is stored as given, without a null check.
	 */
	private final Date date;

	public CloseShiftCmd(Date date) {
		this.date = date;
	}

	/**
	 * Fields are read strictly in the order they appear in the document, and each read advances
	 * the stream, so swapping or dropping any read shifts every later field.
	 */
	private ZReport parse(ITokenDocument doc) {

		ByteArrayInputStream bais = new ByteArrayInputStream(doc.getDocument());
		BinaryReader d = new BinaryReader(bais);
		// The document's leading type value is checked against 20 before any field is read.
		d.readAndCheckType(20);

		long version = d.nextInt();
		long id = d.nextInt();
		Date openDate = d.nextDate();
		Date closeDate = d.nextDate();

		long openReceipts = d.nextShort();
		long closeReceipts = d.nextShort();

		long reportSum = d.nextInt();
		long nextCounter = d.nextInt();

		// Number of counter blocks that follow, and zero leaves the counters list empty; for
		// example, a size of 2 yields two ReportCounterFacade entries in document order, each read
		// with the same block layout.
		long count = d.nextSize();
		List<ReportCounter> counters = new ArrayList<>();
		for (int i = 0; i < count; i++) {
			String currency = d.nextCurrency();
			long type = d.nextShort();
			BigDecimal spendSum = d.nextSum();
			BigDecimal refundSum = d.nextSum();
			BigDecimal cancelSum = d.nextSum();

			long spendVatCount = d.nextShort();
			BigDecimal spendVatSum = d.nextSum();
			long refundVatCount = d.nextShort();
			BigDecimal refundVatSum = d.nextSum();

			long spendPayInCardCount = d.nextShort();
			BigDecimal spendPayInCardSum = d.nextSum();
			long refundPayInCardCount = d.nextShort();
			BigDecimal refundPayInCardSum = d.nextSum();

			long retailCount = d.nextShort();
			BigDecimal retailSum = d.nextSum();
			long retailRefundCount = d.nextShort();
			BigDecimal retailRefundSum = d.nextSum();

			counters.add(new ReportCounterFacade(currency, type, spendSum, refundSum, cancelSum, spendVatCount,
					spendVatSum, refundVatCount, refundVatSum, spendPayInCardCount, spendPayInCardSum,
					refundPayInCardCount, refundPayInCardSum, retailCount, retailSum, retailRefundCount,
					retailRefundSum));
		}

		// The token's document id becomes the report's hex identifier, kept apart from the numeric
		// id read from the body.
		return new ZReportFacade(TokenUtil.bytesToHex(doc.getId()), id, version, openDate, closeDate, openReceipts,
				closeReceipts, reportSum, nextCounter, counters);
	}

	@Override
	public ZReport execute(IHidFiscalToken token) throws DeviceNotConnectedException, FiscalTokenException {

		ByteArrayOutputStream out = new ByteArrayOutputStream();
		BinaryWriter writer = new BinaryWriter(out);
		// The request payload holds only the encoded date.
		writer.writeDate(date);

		ITokenDocument tokenDocument = token.closeShift(out.toByteArray());

		// A response without a body cannot be parsed, so the call fails here with the document id
		// in hex in the message instead of reaching parse.
		if (tokenDocument.getDocument() == null) {
			throw new IllegalStateException(
					"Z-отчет \"" + TokenUtil.bytesToHex(tokenDocument.getId()) + "\" не найден");
		}

		return parse(tokenDocument);
	}
}
