/*
 * Fetches an X-report from the fiscal token and decodes it into an XReport. execute passes the raw
 * bytes from xReport to parse. parse reads the same header and counter-block layout as the
 * Z-report parser, except that it keeps one date and attaches no document id.
 */
package by.peltelin.softwarecashdesk.fiscaltoken.impl;

import by.peltelin.fiscal.hidapi.shared.DeviceNotConnectedException;
import by.peltelin.fiscal.hidapi.token.FiscalTokenException;
import by.peltelin.fiscal.hidapi.token.IHidFiscalToken;
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.ReportCounter;
import by.peltelin.softwarecashdesk.fiscaltoken.cheque.XReport;
import by.peltelin.softwarecashdesk.fiscaltoken.impl.cheque.binary.BinaryReader;
import by.peltelin.softwarecashdesk.fiscaltoken.impl.facade.ReportCounterFacade;
import by.peltelin.softwarecashdesk.fiscaltoken.impl.facade.XReportFacade;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class XReportCmd implements TokenCmd<XReport> {

	private XReport parse(byte[] v) {

		ByteArrayInputStream bais = new ByteArrayInputStream(v);
		BinaryReader d = new BinaryReader(bais);
		// The type value is checked against 20 before reading, the same value the Z-report parser
		// expects.
		d.readAndCheckType(20);

		long version = d.nextInt();
		long id = d.nextInt();
		Date time = d.nextDate();
		// These six bytes are read and dropped only to keep the following fields aligned.
		d.next(6); // skipped bytes

		long openReceipts = d.nextShort();
		long closeReceipts = d.nextShort();

		long reportSum = d.nextInt();
		long nextCounter = d.nextInt();

		// Counter blocks follow, each decoded exactly as in the Z-report parser, and a size of
		// zero leaves the list empty.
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

		// Unlike the Z-report, no hex document id is passed, because only the raw bytes are
		// available here.
		return new XReportFacade(id, version, time, openReceipts, closeReceipts, reportSum, nextCounter, counters);
	}

	@Override
	public XReport execute(IHidFiscalToken token) throws DeviceNotConnectedException, FiscalTokenException {
		return parse(token.xReport());
	}
}
