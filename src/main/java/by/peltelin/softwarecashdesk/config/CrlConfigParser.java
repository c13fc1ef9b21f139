/*
 * Turns the text of a revocation server configuration into a RevocationServerConfig during
 * construction. The server URL is first cut down to scheme, host and port, and that value replaces
 * the {CRL_SRV_HOST_URL} placeholder in the text. The "revocationServer" object is then parsed,
 * and each entry of its "crls" array becomes a protocol-based or resource-based CRL config. Any
 * missing or invalid piece aborts with an exception, so a constructed parser holds one config per
 * array entry, and the array is never empty.
 */
package by.peltelin.softwarecashdesk.config;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CrlConfigParser {

    private final RevocationServerConfig revocationServerConfig;

    public CrlConfigParser(String configContent, String srvUrl) throws JSONException {
        this.revocationServerConfig = parseRevocationServerConfig(configContent, extractBaseUrl(srvUrl));
    }

    private String extractBaseUrl(String urlStr) {
        try {
            URL url = new URL(urlStr);
            return urlStr.substring(0, urlStr.length() - url.getPath().length());
        } catch (MalformedURLException e) {
            throw new IllegalStateException("Ошибка в url подключения", e);
        }
    }

    /**
     * Entries are checked in order and the first bad one stops parsing. The ++i in each message
     * turns the zero-based index into a one-based position, so a fault in the first entry is
     * reported as "1".
     */
    private RevocationServerConfig parseRevocationConfig(JSONObject jsonConfig) throws JSONException {
        List<CrlConfig> crlConfig = new ArrayList<>();
        JSONArray crls = jsonConfig.optJSONArray("crls");
        if (crls == null || crls.length() == 0) {
            throw new IllegalStateException("revocationServerConfig does not contains any crl description");
        }
        for (int i = 0; i < crls.length(); i++) {
            JSONObject crl = crls.getJSONObject(i);
            if (!crl.has("subject")) {
                throw new IllegalStateException("subject must be specified at \"" + ++i + "\"");
            }
            if (!crl.has("label")) {
                throw new IllegalStateException("label must be specified at \"" + ++i + "\"");
            }
            CrlConfig crlConfig1;
            if (crl.has("crlProtocol")) {
                JSONObject protocol = crl.getJSONObject("crlProtocol");
                if (!protocol.has("url")) {
                    throw new IllegalStateException("url must be specified at \"" + ++i + "\"");
                } else {
                    String url = protocol.getString("url");
                    if (!url.startsWith("http://") && !url.startsWith("https://")) {
                        throw new IllegalStateException("unsupported protocol at \"" + ++i + "\"");
                    }
                    crlConfig1 = new CrlProtocolConfig(url, crl.getString("label"));
                }
            } else if (crl.has("url")) {
                String url = crl.getString("url");
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    throw new IllegalStateException("unsupported protocol at \"" + ++i + "\"");
                }
                crlConfig1 = new CrlResourceConfig(url, crl.getString("label"));
            } else {
                throw new IllegalStateException("url must be specified at \"" + ++i + "\"");
            }
            crlConfig.add(crlConfig1);
        }

        return new RevocationServerConfig(crlConfig);
    }

    /**
     * Null or empty content is refused before any JSON parsing. A missing "revocationServer" key
     * surfaces as JSONException from getJSONObject.
     */
    private RevocationServerConfig parseRevocationServerConfig(String content, String customUrl) throws JSONException {
        if (content == null || content.isEmpty()) {
            throw new IllegalStateException("revocationServerConfig can't be null");
        }
        String configContent = content.replace("{CRL_SRV_HOST_URL}", customUrl);
        return parseRevocationConfig(new JSONObject(configContent).getJSONObject("revocationServer"));
    }

    public RevocationServerConfig getRevocationServerConfig() {
        return revocationServerConfig;
    }
}
