/*
 * Reads the version.info asset as UTF-8 properties once, at construction, and answers two version
 * lookups from them. Each lookup falls back to "Unknown" when its key is absent.
 */
package app.util3;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class VersionInfo {
    private final Properties properties = new Properties();

    public VersionInfo(AssetManager assetManager) {
        try (InputStream inputStream = assetManager.open("version.info");
             InputStreamReader reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8)) {
            this.properties.load(reader);
        } catch (IOException e) {
            // On a read failure only the error is logged, and any key not loaded falls back to
            // "Unknown".
            String str = e.getMessage();
            AppLogger.error(VersionInfo.class, "Exception:" + str);
        }
    }

    public String getApiVersion() {
        return this.properties.getProperty("CAPSApiVer", "Unknown");
    }

    public String getUtilsVersion() {
        return this.properties.getProperty("CAPSUtilsVer", "Unknown");
    }
}
