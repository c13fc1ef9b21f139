package config;

import transport.Connection;

/**
 * What a printer session (the LAN-4Gate client) is set up with: the connection it polls.
 */
public interface SessionSettings extends Connection {
}
