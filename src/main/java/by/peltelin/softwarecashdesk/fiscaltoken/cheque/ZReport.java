package by.peltelin.softwarecashdesk.fiscaltoken.cheque;

import java.util.Date;

/**
 * The report of a closed shift. getId is the token document id in hex.
 */
public interface ZReport extends XReport {

    String getId();

    Date getShiftCloseDate();
}
