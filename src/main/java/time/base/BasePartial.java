/*
 * Abstract layer over AbstractPartial that adds only a protected no-argument constructor.
 */
package time.base;

public abstract class BasePartial extends AbstractPartial {
    protected BasePartial() {
    }
}
