package support

/**
 * The fiscal token the start plugs in: the stand-in (stubs/fiscaltoken/standin), chosen by the system
 * property `fiscaltoken=stand-in` unless the command line set the property otherwise.
 */
fun plugInTokenStandIn() {
    if (System.getProperty("fiscaltoken") == null) System.setProperty("fiscaltoken", "stand-in")
}
