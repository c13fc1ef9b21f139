/*
 * Maps each supported reader vendor to a package name and a VendorKind.
 */
package app.printer4;

import app.di.VendorKind;

public enum ReaderVendor {
    Drarivia("com.ftpos.apiservice", VendorKind.Drarivia),
    Pax("com.pax.paxbtprinter", VendorKind.Pax),
    PaxRTX("com.pax.ipp.neptune", VendorKind.Pax),
    DorvoVan("com.dorvovan.hardwaretest", VendorKind.DorvoVan),
    Azur("com.szzt.system.sdk", VendorKind.Azur),
    Aisino("com.vanstone.appsdk.api", VendorKind.Lan4Tap),
    Urovo("com.urovo.serial", VendorKind.Urovo);
    
    /**
     * The package name for the vendor; the enum only stores and returns it.
     */
    private final String packageName;
    /**
     * Not unique: two constants share one VendorKind, so mapping a kind back to a constant is
     * ambiguous.
     */
    private final VendorKind vendor;

    ReaderVendor(String packageName, VendorKind vendor) {
        this.packageName = packageName;
        this.vendor = vendor;
    }

    public final VendorKind getVendor() {
        return this.vendor;
    }

    public final String getPackageName() {
        return this.packageName;
    }
}
