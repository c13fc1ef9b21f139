/*
 * Keeps a JSON record, in a fixed file, of which package uses which SDK version. The file holds
 * one object with an array of entries, each with a package name, a version and two optional extra
 * fields. SdkInfoFile.write reads the current entries with read, replaces the first entry with the
 * same package name, and rewrites the whole file. getVersion supplies the version string callers
 * store. SdkInfo and SdkInfoFile are inner classes, so they are created through an SdkInfoStore
 * instance.
 */
package device;

import android.text.TextUtils;
import android.util.JsonReader;
import android.util.JsonWriter;

import logging.AppLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class SdkInfoStore {

    /**
     * Returns a fixed version string that the provider records for the calling package.
     */
    String getVersion(){
        return "3.03.001";
    }

    /**
     * Each call returns a new handle on the same file path. Handles cache no file contents.
     */
    SdkInfoFile getSdkInfoStore() {

        return new SdkInfoFile();
    }

    /**
     * Holds one record. write requires the package name and version. The two extra fields are
     * optional and are left out of the file when empty.
     */
    class SdkInfo {

        private String packageName;
        private String sdkVersion;
        private String rfu1;
        private String rfu2;

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getSdkVersion() {
            return sdkVersion;
        }

        public void setSdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
        }

        public String getRfu1() {
            return rfu1;
        }

        public void setRfu1(String rfu1) {
            this.rfu1 = rfu1;
        }

        public String getRfu2() {
            return rfu2;
        }

        public void setRfu2(String rfu2) {
            this.rfu2 = rfu2;
        }
    }

    class SdkInfoFile {

        /**
         * Both read and write use this single location.
         */
        private String path = "/private/config/DorvovanSmartSDKInfo.txt";
        /**
         * Key of the top-level array. The other keys name each entry's properties, and read skips
         * keys it does not know.
         */
        private final String arrayName = "SmartSDKInfo";
        private final String packageNameKey = "packageName";
        private final String sdkVersionKey = "sdkVersion";
        private final String rfu1Key = "rfu1";
        private final String rfu2Key = "rfu2";

        /**
         * Returns null when the file is missing or an I/O error occurs, and a possibly empty list
         * otherwise. The whole file is read into memory and parsed as one object. Each element of
         * the named array becomes an SdkInfo, and other top-level keys are skipped.
         */
        List<SdkInfo> read() {

            File file = new File(path);
            if (!file.exists()) {
                return null;
            }
            try {
                InputStream is = new FileInputStream(file);

                byte[] jsonBytes = new byte[is.available()];

                AppLog.debug("len=" + is.read(jsonBytes));
                is.close();

                String jsonStr = new String(jsonBytes);

                StringReader stringReader = new StringReader(jsonStr);
                JsonReader jsonReader = new JsonReader(stringReader);

                List<SdkInfo> sdkInfoList = new ArrayList<>();

                jsonReader.beginObject();
                while (jsonReader.hasNext()) {
                    String temp = jsonReader.nextName();
                    if (arrayName.equals(temp)) {
                        jsonReader.beginArray();
                        // If the array breaks off mid-way, JsonReader throws IllegalStateException
                        // and the entries parsed so far are returned instead of nothing.
                        try {
                            while (jsonReader.hasNext()) {
                                jsonReader.beginObject();
                                SdkInfo sdkInfo = new SdkInfo();
                                while (jsonReader.hasNext()) {
                                    String key = jsonReader.nextName();
                                    if (packageNameKey.equals(key)) {
                                        sdkInfo.setPackageName(jsonReader.nextString());
                                    } else if (sdkVersionKey.equals(key)) {
                                        sdkInfo.setSdkVersion(jsonReader.nextString());
                                    } else if (rfu1Key.equals(key)) {
                                        sdkInfo.setRfu1(jsonReader.nextString());
                                    } else if (rfu2Key.equals(key)) {
                                        sdkInfo.setRfu2(jsonReader.nextString());
                                    } else {
                                        jsonReader.skipValue();
                                    }
                                }
                                // An entry is kept even when some keys are absent; its missing
                                // fields stay null.
                                sdkInfoList.add(sdkInfo);
                                jsonReader.endObject();
                            }

                        } catch (IllegalStateException e) {
                            AppLog.error("read error");
                            return sdkInfoList;
                        }
                        jsonReader.endArray();
                    } else {
                        jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                jsonReader.close();
                return sdkInfoList;

            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }

        }

        /**
         * Rejects a null record or one without a package name or version. Otherwise it merges the
         * record into the existing list and rewrites the file, so earlier entries for other
         * packages are kept.
         */
        void write(SdkInfo sdkinfo) {

            if (sdkinfo == null || TextUtils.isEmpty(sdkinfo.getPackageName())
                    || TextUtils.isEmpty(sdkinfo.getSdkVersion())) {
                AppLog.error("parameter error");
                return;
            }
            List<SdkInfo> sdkInfoList = read();

            // Removes only the first entry with the same package name, then breaks, so the loop
            // never continues over the list it just changed.
            if (sdkInfoList != null) {
                for (SdkInfo item : sdkInfoList) {
                    if (sdkinfo.getPackageName().equals(item.getPackageName())) {
                        sdkInfoList.remove(item);
                        break;
                    }
                }
            } else {
                // A missing or unreadable file starts a fresh list.
                sdkInfoList = new ArrayList<>();
            }
            // The new record is appended, so an updated package moves to the last position in the
            // file.
            sdkInfoList.add(sdkinfo);
            AppLog.debug("info list size:{}", sdkInfoList.size());

            try {
                AppLog.debug("path:{}", path);
                
                File file = new File(path);
                // An existing file is deleted and created again, so the rewrite starts from an
                // empty file.
                if (file.exists()) {
                    AppLog.debug("file delete:{}", file.delete());
                    AppLog.debug("file create:{}", file.createNewFile());
                }

                FileOutputStream fileOutputStream = new FileOutputStream(file);

                JsonWriter jsonWriter = new JsonWriter(
                        new OutputStreamWriter(fileOutputStream, "UTF-8"));
                // Writes one object whose array holds one object per record, using the same keys
                // that read looks for.
                jsonWriter.beginObject();
                jsonWriter.name(arrayName);
                jsonWriter.beginArray();
                for (int i = 0; i < sdkInfoList.size(); i++) {
                    SdkInfo item = sdkInfoList.get(i);
                    jsonWriter.beginObject();
                    jsonWriter.name(packageNameKey).value(item.getPackageName());
                    jsonWriter.name(sdkVersionKey).value(item.getSdkVersion());
                    // Empty or null optional fields are omitted, and read then leaves them null.
                    if (!TextUtils.isEmpty(item.getRfu1())) {
                        jsonWriter.name(rfu1Key).value(item.getRfu1());
                    }
                    if (!TextUtils.isEmpty(item.getRfu2())) {
                        jsonWriter.name(rfu2Key).value(item.getRfu2());
                    }
                    jsonWriter.endObject();
                }
                jsonWriter.endArray();
                jsonWriter.endObject();
                jsonWriter.flush();
                jsonWriter.close();

            } catch (IOException | NullPointerException e) {
                // I/O failures are only printed; the caller is not told the write failed.
                e.printStackTrace();
            }
        }

    }
}
