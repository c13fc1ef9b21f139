/*
 * Describes a session over which token packets are sent: open obtains a session id, authorize sets
 * up a secure context from a role and PIN, and close ends both. Authorizible is an immutable pair
 * of the role code and the PIN handed to authorize.
 */
package by.peltelin.fiscal.hidapi.token;

import by.peltelin.crypto.avcj.bake.IllegalMesssageException;
import by.peltelin.crypto.avcj.bake.IncorrectPinException;
import by.peltelin.fiscal.hidapi.shared.DeviceNotConnectedException;

interface ITokenSession extends IPacketSender<TokenPacket> {

    void authorize(Authorizible role) throws IllegalMesssageException, IncorrectPinException,
            DeviceNotConnectedException, FiscalTokenException;

    void close() throws DeviceNotConnectedException, FiscalTokenException;

    boolean isAuthorized();

    boolean isOpened();

    void open() throws DeviceNotConnectedException, FiscalTokenException;

    static final class Authorizible {

        private final String pinCode;
        private final int role;

        public Authorizible(int role, String pinCode) {
            super();
            this.role = role;
            this.pinCode = pinCode;
        }

        public String getPinCode() {
            return pinCode;
        }

        public int getRole() {
            return role;
        }

    }
}
