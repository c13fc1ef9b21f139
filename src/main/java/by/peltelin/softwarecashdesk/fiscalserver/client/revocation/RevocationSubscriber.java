/*
 * Callback a subscriber implements to receive every kind of revocation service event.
 */
package by.peltelin.softwarecashdesk.fiscalserver.client.revocation;

public interface RevocationSubscriber {

    void onRevocationServiceEvent(RevocationEvent event);
}
