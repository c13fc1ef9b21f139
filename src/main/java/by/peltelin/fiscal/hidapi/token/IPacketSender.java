/*
 * Sends one packet and returns the raw reply bytes from the next layer.
 */
package by.peltelin.fiscal.hidapi.token;

import by.peltelin.fiscal.hidapi.shared.DeviceNotConnectedException;

public interface IPacketSender<W extends IPacket> {

    byte[] send(W packet) throws DeviceNotConnectedException, FiscalTokenException;

}
