/*
 * Keeps certificate revocation lists as files in an "avcrl" directory under the app's private
 * files directory, one file per alias. put encodes a CRL and writes it under a name made from the
 * SHA-1 hex digest of the alias plus ".c0". get derives the same name and parses the file back as
 * DER. getAll and getCount scan every ".c0" file in that directory, whatever alias it was written
 * under. The only state is the directory path.
 */
package by.peltelin.softwarecashdesk.fiscalserver.client.impl.trust;

import android.content.Context;

import by.peltelin.crypto.conscrypt.OpenSSLX509CRL;
import by.peltelin.crypto.conscrypt.OpenSSLX509CertificateFactory;
import by.peltelin.softwarecashdesk.util.Hex;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

public class CrlStorage implements CrlStorageFacility {

    private final Context context;
    private final File crlDir;

    public CrlStorage(Context context) {
        this.context = context;
        // The directory is created here, and mkdirs does nothing when it already exists. If it
        // can't be created, listFiles later returns null, which getAll and getCount treat as no
        // files.
        crlDir = new File(context.getFilesDir(), "avcrl");
        crlDir.mkdirs();
    }

    private File[] getCrlFiles() {
        return crlDir.listFiles(new FileFilter() {
            public boolean accept(File pathname) {
                // Only the ".c0" suffix added by prepareFilename is matched, so any other file in
                // the directory is ignored.
                return pathname.getName().endsWith(".c0");
            }
        });
    }

    private OpenSSLX509CRL getOpenSSLX509CRL(InputStream inputStream) throws OpenSSLX509CertificateFactory.ParsingException, IOException {
        // The whole stream is buffered in memory before parsing, and loadStreamBytes closes it.
        byte[] crlBytes = loadStreamBytes(new ByteArrayOutputStream(), inputStream);
        return OpenSSLX509CRL.fromX509DerInputStream(new ByteArrayInputStream(crlBytes));
    }

    private OpenSSLX509CRL getOpenSSLX509CRL(String filename) throws OpenSSLX509CertificateFactory.ParsingException {
        try {
            File file = new File(crlDir, filename);
            // A missing file gives null rather than an exception, so get returns null for an alias
            // never stored. Read errors also give null, while a parse failure on existing bytes
            // propagates to the caller.
            if (!file.exists())
                return null;
            return getOpenSSLX509CRL(new FileInputStream(file));
        } catch (IOException e) {
            return null;
        }
    }

    private OpenSSLX509CRL loadCrl(String name) {
        try {
            return getOpenSSLX509CRL(name);
        } catch (OpenSSLX509CertificateFactory.ParsingException e) {
            // Parse failures are absorbed here so that getAll can skip a file that doesn't parse
            // instead of failing as a whole.
            return null;
        }
    }

    private byte[] loadStreamBytes(ByteArrayOutputStream baos, InputStream es) throws IOException {
        int n;
        try {
            // Reads in 8192-byte chunks until read returns zero or -1, using a fresh buffer on
            // each pass. For a 20000-byte file that is 8192, 8192 and 3616 bytes, then -1.
            do {
                byte[] b = new byte[8192];
                n = es.read(b);
                if (n > 0)
                    baos.write(b, 0, n);
            } while (n > 0);
        } finally {
            // The input stream is closed even when a read throws, so callers need not close it.
            es.close();
        }
        return baos.toByteArray();
    }

    private String prepareFilename(String alias) {
        // The same alias always maps to the same name, so put replaces a CRL stored earlier under
        // that alias.
        String filename = CrlStorage.calcSHA1(alias) + ".c0";
        return filename;
    }

    private void saveCrl(OpenSSLX509CRL crl, String name) throws IOException {
        File file = new File(crlDir, name);
        // The getEncoded bytes are written as they are, and get reads them back with the DER
        // parser.
        byte[] buffer = crl.getEncoded();
        FileOutputStream fos = new FileOutputStream(file);
        try {
            fos.write(buffer);
        } finally {
            fos.close();
        }
    }

    /**
     * Returns a string that represents the given string as a SHA-1 digest
     */
    private static String calcSHA1(String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-1");
            byte[] inputBuffer = input.getBytes("UTF-8");
            digest.update(inputBuffer, 0, inputBuffer.length);
            return Hex.bytesToHexString(digest.digest());
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // Every Java platform must provide SHA-1 and UTF-8, so this branch is not expected to
            // run. If it does, every alias maps to "_unknown.c0".
            return "_unknown";
        }
    }

    public OpenSSLX509CRL get(String key) throws OpenSSLX509CertificateFactory.ParsingException {
        return getOpenSSLX509CRL(prepareFilename(key));
    }

    public ArrayList<OpenSSLX509CRL> getAll() {
        File[] crlFiles = getCrlFiles();
        ArrayList<OpenSSLX509CRL> result = new ArrayList<>();
        if (crlFiles != null) {
            // Order follows listFiles, which is unspecified. Files that fail to read or parse are
            // left out of the result.
            for (File f : crlFiles) {
                OpenSSLX509CRL crl = loadCrl(f.getName());
                if (crl != null) {
                    result.add(crl);
                }
            }
        }

        return result;
    }

    public int getCount() {
        File[] crlFiles = getCrlFiles();
        // Files are counted without being parsed, so this can exceed the size of getAll when some
        // files don't parse.
        return crlFiles != null ? crlFiles.length : 0;
    }

    public void put(String key, OpenSSLX509CRL crl) throws IOException {
        saveCrl(crl, prepareFilename(key));
    }
}
