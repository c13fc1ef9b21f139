/*
 * Two-valued status with no extra data: Available or Unavailable.
 */
package app.status2;

public enum Availability {
    Available, Unavailable,
}
