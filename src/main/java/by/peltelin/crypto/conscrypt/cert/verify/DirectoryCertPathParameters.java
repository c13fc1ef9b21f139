/*
 * Holds an array of directory paths as path-building parameters; clone copies the array, while the
 * constructor and the getter hand over the same array object.
 */
package by.peltelin.crypto.conscrypt.cert.verify;

import java.security.cert.CertPathParameters;

public class DirectoryCertPathParameters implements CertPathParameters {
    private String[] directories;

    public DirectoryCertPathParameters(String[] directories) {
        this.directories = directories;
    }

    @Override
    public DirectoryCertPathParameters clone() {
        return new DirectoryCertPathParameters((String[]) this.directories.clone());
    }

    public String[] getDirectories() {
        return this.directories;
    }
}
