package com.pax.dal;

/*
 * Stand-in for the PAX terminal system services of the DAL: only the calls the app makes.
 */
public interface ISys {

    /** Installs the APK at the path; 0 on success. */
    int installApp(String apkPath);
}
