/*
 * Puts Compose content into a ComponentActivity, either reusing a ComposeView that is already the
 * activity's content or installing a new one. setContent checks the first child of the
 * android.R.id.content frame. On reuse it only updates the parent composition and the content. A
 * new view is first given its content, then the decor view gets its lifecycle, view model and
 * saved state owners, and only then is the view attached with setContentView.
 */
package compose;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActivityContentKt {
    /**
     * One shared instance used for every new ComposeView, sized to wrap its content.
     */
    private static final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);

    public static final void setContent(ComponentActivity activity, CompositionContext parent,
            Function2<? super Composer, ? super Integer, Unit> content) {
        // Only index 0 is checked, so a ComposeView placed after another child is not found and a
        // new one replaces the content.
        View firstChild = ((ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content))
                .getChildAt(0);
        ComposeView existingComposeView;
        if (firstChild instanceof ComposeView) {
            existingComposeView = (ComposeView) firstChild;
        } else {
            existingComposeView = null;
        }

        // Reuse keeps the existing view and updates it in place instead of replacing the view
        // tree.
        if (existingComposeView != null) {
            existingComposeView.setParentCompositionContext(parent);
            existingComposeView.setContent(content);
        } else {
            ComposeView composeView = new ComposeView(activity, null, 0, 6, null);
            composeView.setParentCompositionContext(parent);
            composeView.setContent(content);
            // Runs before setContentView so the owners are already on the decor view when the
            // ComposeView is attached and looks them up.
            ensureViewTreeOwners(activity);
            // The new compose view becomes the activity's whole content.
            activity.setContentView(composeView, layoutParams);
        }
    }

    /**
     * When the lowest bit of mask is set, parent is replaced by null; for example mask 1 drops
     * parent and mask 0 keeps it, while marker is ignored.
     */
    public static void setContent$default(ComponentActivity activity, CompositionContext parent, Function2 content,
            int mask, Object marker) {
        setContent(activity, (mask & 1) != 0 ? null : parent, content);
    }

    private static final void ensureViewTreeOwners(ComponentActivity activity) {
        // Set the lifecycle, view model store and saved state owners on the decor view where missing.
        View decorView = activity.getWindow().getDecorView();
        // Each owner is set only if none is found, so owners already present on the decor view are
        // never overwritten.
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            ViewTreeLifecycleOwner.set(decorView, activity);
        }
        if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
            ViewTreeViewModelStoreOwner.set(decorView, activity);
        }
        if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
            ViewTreeSavedStateRegistryOwner.set(decorView, activity);
        }
    }
}
