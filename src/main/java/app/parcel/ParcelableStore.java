/*
 * Registry that can also bundle registered state into a single saved container.
 */
package app.parcel;

public interface ParcelableStore extends ParcelableRegistry {
    eo.b_2 saveState();
}
