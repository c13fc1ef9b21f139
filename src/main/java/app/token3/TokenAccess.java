/*
 * Issues an access token for a pin and resolves a token back to its pin.
 */
package app.token3;

public interface TokenAccess {
    String createToken(String pin);

    String findByToken(String token);
}
