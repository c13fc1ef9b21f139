/*
 * Contract for listing the default payment methods, reading the stored ones and replacing the
 * stored set.
 */
package app.method.registry;

import java.util.List;

import payment.PaymentType;

public interface MethodRegistry {
    List<PaymentType> getDefaultMethods();

    List<PaymentType> getMethods();

    void setMethods(List<? extends PaymentType> list);
}
