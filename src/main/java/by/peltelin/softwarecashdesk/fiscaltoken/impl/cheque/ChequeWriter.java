/*
 * Declares write, which finishes a cheque and returns a String or fails with token,
 * unplugged-token or I/O exceptions.
 */
package by.peltelin.softwarecashdesk.fiscaltoken.impl.cheque;

import by.peltelin.softwarecashdesk.fiscaltoken.TokenException;
import by.peltelin.softwarecashdesk.fiscaltoken.UnpluggedTokenException;

import java.io.IOException;

public interface ChequeWriter {

    String write() throws TokenException, UnpluggedTokenException, IOException;
}
