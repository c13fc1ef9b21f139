/*
 * Three lifecycle callbacks; the first two pass an Android Bundle that holds saved state.
 */
package app.service.client2;

import android.os.Bundle;

public interface LifecycleListener {
    void onCreate(Bundle savedInstanceState);

    void onSaveInstanceState(Bundle outState);

    void onDestroy();
}
