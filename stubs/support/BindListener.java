package support;

/*
 * Stand-in for the Feitian POS SDK's bind listener (vendor code, not available here): told whether
 * PrinterSupport.bindPosServer reached the vendor's POS server.
 */
public interface BindListener {
    void onBound();

    void onError(int error);
}
