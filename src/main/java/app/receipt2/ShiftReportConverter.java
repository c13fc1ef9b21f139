/*
 * Lays out an X or Z shift report as one printable list in three parts. The header holds
 * registration data and optional shop fields, the shift info holds dates, document numbers and
 * base-currency totals, and the last part has one counter block per currency. convertShiftReport,
 * the only public method, calls the private builders in that fixed order and joins their lists.
 * The report kind drives the title, the heading of the second date row, and the X-only cash line
 * or the Z-only accumulated turnover row.
 */
package app.receipt2;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import app.db.reports.CountSum;
import app.logging2.DecimalKt;
import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import app.printer9.DateFormats;
import cheque2.ChequeField;
import cheque2.PelriNorKt;
import printable.Printable;
import printable.PrintableBuilder;
import report.ReportCounterPrintable;
import report.ReportPrintable;
import token.TokenRegistrationInfo2;

/**
 * Converter for shift reports (X and Z) and their per-currency summaries.
 */
public final class ShiftReportConverter {

    /**
     * Two date rows come first: the shift opening, then the date from getPrintCloseDate under a
     * heading that depends on the kind. The counts that follow are left-aligned text lines, not
     * two-column rows.
     */
    private final List<Printable> buildShiftInfo(ReportPrintable report) {
        PrintableBuilder section = new PrintableBuilder();
        PrintableBuilder.addRow$default(section, new String[]{"Смена открыта:", DateFormats.formatDateTime(report.getShiftOpenDate())}, false, 2, null);
        PrintableBuilder.addRow$default(section, new String[]{reportHeading(report.getType()), DateFormats.formatDateTime(report.getPrintCloseDate())}, false, 2, null);
        PrintableBuilder.addText$default(section, "Первый пл. док-т: " + report.getFirstChequeNumber(), Printable.Alignment.Left, false, null, 0, 28, null);
        PrintableBuilder.addText$default(section, "Последний пл. док-т: " + report.getLastChequeNumber(), Printable.Alignment.Left, false, null, 0, 28, null);
        PrintableBuilder.addText$default(section, "Число валют: " + report.getCurrenciesCount(), Printable.Alignment.Left, false, null, 0, 28, null);
        PrintableBuilder.addText$default(section, "Всего пл. док-в: " + report.getSaleCount(), Printable.Alignment.Left, false, null, 0, 28, null);
        // X reports add the base cash amount. Z reports add the accumulated turnover only when
        // getIncomingBalance is not null, and the base currency formats it. Any other kind adds
        // nothing here, but reportHeading has already thrown for it on the second date row.
        switch (report.getType()) {
            case XReport:
                PrintableBuilder.addText$default(section, "Наличные: " + DecimalKt.formatTwoDecimals(report.getBaseCash()), Printable.Alignment.Left, false, null, 0, 28, null);
                break;
            case ZReport:
                BigDecimal accumulated = report.getIncomingBalance();
                if (accumulated != null) {
                    PrintableBuilder.addRow$default(section, new String[]{"Накопленный оборот:", report.getBaseCurrency().formatWithCurrency(accumulated)}, false, 2, null);
                    break;
                }
                break;
        }
        // The base-currency sale total closes the section for both kinds, with withCurrency
        // wrapping the two-decimal amount.
        PrintableBuilder.addRow$default(section, new String[]{"Итог продаж в базовой валюте:", "=" + report.getBaseCurrency().withCurrency(DecimalKt.formatTwoDecimals(report.getBaseSale()))}, false, 2, null);
        return section.build();
    }

    /**
     * Header: organization and UNP, then optional trade point, address and phone in that fixed
     * order. Each field prints only when it is found, enabled, fails the StringsKt.isBlank test and has
     * non-null text. An empty line, the title and the optional number follow.
     */
    private final List<Printable> buildShiftHeader(TokenRegistrationInfo2 tokenInfo, ReportPrintable report, List<ChequeField> pelriNor) {
        PrintableBuilder header = new PrintableBuilder();
        PrintableBuilder.addText$default(header, tokenInfo.getOrganizationName(), null, false, null, 0, 30, null);
        PrintableBuilder.addText$default(header, "УНП: " + tokenInfo.getUnp(), null, false, null, 0, 30, null);
        ChequeField tradePoint = PelriNorKt.findTradePointNameField(pelriNor);
        if (tradePoint != null && tradePoint.isEnabled() && !StringsKt.isBlank(tradePoint.getText())) {
            String text = tradePoint.getText();
            if (text != null) {
                PrintableBuilder.addText$default(header, text, null, true, null, 0, 26, null);
            }
        }
        ChequeField address = PelriNorKt.findAddressField(pelriNor);
        if (address != null && address.isEnabled() && !StringsKt.isBlank(address.getText())) {
            String text = address.getText();
            if (text != null) {
                PrintableBuilder.addText$default(header, text, null, true, null, 0, 26, null);
            }
        }
        ChequeField phoneCandidate = PelriNorKt.findPhoneField(pelriNor);
        if (phoneCandidate != null && phoneCandidate.isEnabled() && !StringsKt.isBlank(phoneCandidate.getText())) {
            ChequeField phone = phoneCandidate;
            {
                String text = phone.getText();
                if (text != null) {
                    PrintableBuilder.addText$default(header, text, null, true, null, 0, 26, null);
                }
            }
        }
        header.addEmptyLine();
        // The title and the number line are added with the same arguments as the shop fields,
        // unlike the organization and UNP lines.
        PrintableBuilder.addText$default(header, reportTitle(report.getType()), null, true, null, 0, 26, null);
        Number chequeNumber = report.getChequeNumber();
        if (chequeNumber != null) {
            // The number is printed through longValue, so any fractional part of the Number is
            // dropped. A null number prints no line.
            PrintableBuilder.addText$default(header, "№ " + chequeNumber.longValue(), null, true, null, 0, 26, null);
        }
        return header.build();
    }

    /**
     * Builds one block per counter in list order, all in a single builder, so the blocks follow
     * each other without separators other than their heading lines.
     */
    private final List<Printable> buildCurrencyReports(List<ReportCounterPrintable> counters) {
        PrintableBuilder currencyCounters = new PrintableBuilder();
        int i = 0;
        for (Object item : counters) {
            // index overflow guard
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            ReportCounterPrintable counter = (ReportCounterPrintable) item;
            // Blocks are numbered from 1 using the loop index. For example, the second counter
            // gets the heading "Отчет по валюте № 2 " followed by its currency, and the heading
            // line passes "-" as an extra option to addText.
            PrintableBuilder.addText$default(currencyCounters, "Отчет по валюте № " + (i + 1) + " " + counter.getCurrency(), null, false, "-", 0, 22, null);
            // Each block keeps a fixed order. Sales come first with their cash and cashless parts
            // and optional card and other parts. Deposits, withdrawals and refunds follow, the
            // refunds with optional cash and cashless parts. Then come annulments with optional
            // cash, card and other parts, optional discounts and increases, and finally cancels
            // and corrections. Rows whose getter returns null are skipped, while the other rows
            // print whatever values they hold.
            PrintableBuilder.addRow$default(currencyCounters, new String[]{"Продажи:(" + counter.getSaleCount() + ")", "=" + DecimalKt.formatTwoDecimals(counter.getSaleSum())}, false, 2, null);
            PrintableBuilder.addRow$default(currencyCounters, new String[]{" Из них наличными:", "=" + DecimalKt.formatTwoDecimals(counter.getSaleCashSum())}, false, 2, null);
            PrintableBuilder.addRow$default(currencyCounters, new String[]{" Из них безналичными:", "=" + DecimalKt.formatTwoDecimals(counter.getSaleCashlessSum())}, false, 2, null);
            BigDecimal saleCardSum = counter.getSaleCardSum();
            if (saleCardSum != null) {
                PrintableBuilder.addRow$default(currencyCounters, new String[]{"  По карте:", "=" + DecimalKt.formatTwoDecimals(saleCardSum)}, false, 2, null);
            }
            BigDecimal saleOtherSum = counter.getSaleOtherSum();
            if (saleOtherSum != null) {
                PrintableBuilder.addRow$default(currencyCounters, new String[]{"  Другими способами:", "=" + DecimalKt.formatTwoDecimals(saleOtherSum)}, false, 2, null);
            }
            PrintableBuilder.addRow$default(currencyCounters, new String[]{"Внесения:(" + counter.getDeposit().getCount() + ")", "=" + DecimalKt.formatTwoDecimals(counter.getDeposit().getSum())}, false, 2, null);
            PrintableBuilder.addRow$default(currencyCounters, new String[]{"Изъятия:(" + counter.getWithdraw().getCount() + ")", "=" + DecimalKt.formatTwoDecimals(counter.getWithdraw().getSum())}, false, 2, null);
            PrintableBuilder.addRow$default(currencyCounters, new String[]{"Возвраты:(" + counter.getMoneyBack().getCount() + ")", "=" + DecimalKt.formatTwoDecimals(counter.getMoneyBack().getSum())}, false, 2, null);
            CountSum moneyBackCash = counter.getMoneyBackCash();
            if (moneyBackCash != null) {
                PrintableBuilder.addRow$default(currencyCounters, new String[]{" Наличными:(" + moneyBackCash.getCount() + ")", "=" + DecimalKt.formatTwoDecimals(moneyBackCash.getSum())}, false, 2, null);
            }
            CountSum moneyBackCashless = counter.getMoneyBackCashless();
            if (moneyBackCashless != null) {
                PrintableBuilder.addRow$default(currencyCounters, new String[]{" Безналичными:(" + moneyBackCashless.getCount() + ")", "=" + DecimalKt.formatTwoDecimals(moneyBackCashless.getSum())}, false, 2, null);
            }
            PrintableBuilder.addRow$default(currencyCounters, new String[]{"Аннулирования:(" + counter.getRollback().getCount() + ")", "=" + DecimalKt.formatTwoDecimals(counter.getRollback().getSum())}, false, 2, null);
            CountSum rollbackCash = counter.getRollbackCash();
            if (rollbackCash != null) {
                PrintableBuilder.addRow$default(currencyCounters, new String[]{" Наличными:(" + rollbackCash.getCount() + ")", "=" + DecimalKt.formatTwoDecimals(rollbackCash.getSum())}, false, 2, null);
            }
            CountSum rollbackCashless = counter.getRollbackCashless();
            if (rollbackCashless != null) {
                // The cashless annulment counter is printed under the label " По карте:", while
                // the cashless refund row above uses " Безналичными:".
                PrintableBuilder.addRow$default(currencyCounters, new String[]{" По карте:(" + rollbackCashless.getCount() + ")", "=" + DecimalKt.formatTwoDecimals(rollbackCashless.getSum())}, false, 2, null);
            }
            CountSum rollbackOther = counter.getRollbackOther();
            if (rollbackOther != null) {
                PrintableBuilder.addRow$default(currencyCounters, new String[]{" Др. способами:(" + rollbackOther.getCount() + ")", "=" + DecimalKt.formatTwoDecimals(rollbackOther.getSum())}, false, 2, null);
            }
            CountSum discount = counter.getDiscount();
            if (discount != null) {
                PrintableBuilder.addRow$default(currencyCounters, new String[]{"Скидки:(" + discount.getCount() + ")", "=" + DecimalKt.formatTwoDecimals(discount.getSum())}, false, 2, null);
            }
            CountSum increase = counter.getIncrease();
            if (increase != null) {
                PrintableBuilder.addRow$default(currencyCounters, new String[]{"Надбавки:(" + increase.getCount() + ")", "=" + DecimalKt.formatTwoDecimals(increase.getSum())}, false, 2, null);
            }
            PrintableBuilder.addRow$default(currencyCounters, new String[]{"Отмены:(" + counter.getCancel().getCount() + ")", "=" + DecimalKt.formatTwoDecimals(counter.getCancel().getSum())}, false, 2, null);
            PrintableBuilder.addRow$default(currencyCounters, new String[]{"Коррекции:(" + counter.getCorrection().getCount() + ")", "=" + DecimalKt.formatTwoDecimals(counter.getCorrection().getSum())}, false, 2, null);
            i++;
        }
        return currencyCounters.build();
    }

    /**
     * Maps the kind to the report title. The default branch throws NoWhenBranchMatchedException,
     * so a new ReportKind value needs a case here and in reportHeading.
     */
    private final String reportTitle(ReportPrintable.ReportKind kind) {
        String title;
        switch (kind) {
            case XReport:
                title = "Сменный отчет без гашения";
                break;
            case ZReport:
                title = "Суточный(сменный) отчет(Z-отчет)";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return title;
    }

    /**
     * Maps the kind to the label of the second date row: the print time for X reports and the
     * closing time for Z reports.
     */
    private final String reportHeading(ReportPrintable.ReportKind kind) {
        String title;
        switch (kind) {
            case XReport:
                title = "Печать отчета:";
                break;
            case ZReport:
                title = "Смена закрыта:";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return title;
    }

    public List<Printable> convertShiftReport(TokenRegistrationInfo2 registrationInfo, ReportPrintable report, List<ChequeField> pelriNor) {
        // A Kotlin list builder collects the header, the shift info and the currency blocks in
        // that order, and CollectionsKt.build turns it into the returned list.
        List document = CollectionsKt.createListBuilder();
        document.addAll(buildShiftHeader(registrationInfo, report, pelriNor));
        document.addAll(buildShiftInfo(report));
        // With the placeholder from ReportCounterPrintable.empty(), a report without counters
        // still prints a block headed "Отчет по валюте № 1" using that placeholder's values.
        List<ReportCounterPrintable> counters = report.getCounters();
        // Without counters a single empty currency report is printed
        document.addAll(buildCurrencyReports(counters.isEmpty() ? CollectionsKt.listOf(ReportCounterPrintable.Companion.empty()) : counters));
        return CollectionsKt.build(document);
    }
}
