/*
 * Declares the calls the cash desk makes to the fiscal server: a raw HTTP pass-through, sending a
 * device event, submitting a token document for a ticket, and a time synchronisation that returns
 * its own ticket. Every method declares IOException, which callers must handle.
 */
package by.peltelin.softwarecashdesk.fiscalserver.client;

import by.peltelin.softwarecashdesk.event.DeviceEvent;
import by.peltelin.softwarecashdesk.fiscalserver.http.HttpRequest;
import by.peltelin.softwarecashdesk.fiscalserver.http.HttpResponse;
import by.peltelin.softwarecashdesk.fiscaltoken.FiscalDocument;
import by.peltelin.softwarecashdesk.fiscaltoken.FiscalDocumentTicket;
import by.peltelin.softwarecashdesk.fiscaltoken.time.TimeSync;
import by.peltelin.softwarecashdesk.fiscaltoken.time.TimeSyncTicket;

import java.io.IOException;

/**
 * Client of the fiscal server: submits token documents, events and time sync requests.
 */
public interface FiscalClient {

    HttpResponse execute(HttpRequest request) throws IOException;

    void sendEvent(DeviceEvent event) throws IOException;

    FiscalDocumentTicket submitDocument(FiscalDocument document) throws IOException;

    TimeSyncTicket synchronizeTime(TimeSync timeSync) throws IOException;
}
