/*
 * Single-method factory through which callers obtain a TokenManager.
 */
package by.altavia.smartx.android.avestfw.cashdesk.token;

public interface TokenManagerFactory {
    TokenManager createTokenManager();
}
