package payment;

/**
 * Common view of cash, cashless and other kinds; the category groups them and isPelneLin flags soft
 * POS.
 */
public interface PaymentType {
    PaymentCategory getCategory();

    String getDisplayName();

    boolean isPelneLin();
}
