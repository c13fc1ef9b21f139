package by.peltelin.softwarecashdesk.fiscalserver.client.revocation;

/**
 * Periodically downloads the revocation lists named by the fiscal server's configuration and
 * reports progress to its subscribers.
 */
public interface RevocationService {

    void start();

    void stop();

    void subscribe(RevocationSubscriber subscriber);

    void unsubscribe(RevocationSubscriber subscriber);
}
