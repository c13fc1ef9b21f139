/*
 * Lists tokens as TokenInfo and opens a TokenClient for one of them, possibly failing with
 * IOException.
 */
package by.altavia.smartx.android.avestfw.cashdesk.token;

import java.io.IOException;
import java.util.List;

public interface TokenManager {
    List<TokenInfo> enumerate();

    TokenClient open(final TokenInfo tokenInfo) throws IOException;
}
