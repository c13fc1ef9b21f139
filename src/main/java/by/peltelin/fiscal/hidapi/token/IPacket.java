package by.peltelin.fiscal.hidapi.token;

/**
 * A unit that an IPacketSender can send.
 */
public interface IPacket {
}
