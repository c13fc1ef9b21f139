package by.peltelin.softwarecashdesk.fiscaltoken.time;

/**
 * The fiscal server's answer to a TimeSync request.
 */
public interface TimeSyncTicket {

    boolean isAccepted();
}
