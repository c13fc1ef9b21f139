package payment;

/**
 * Common view of cash, cashless and other kinds; the category groups them and isPelneLin flags soft
 * POS.
 */
public interface PaymentType {
    PaymentCategory getCategory();

    String getDisplayName();

    /** The title a payment row shows: the display name. */
    default String getTitle() {
        return getDisplayName();
    }

    boolean isPelneLin();
}
