/*
 * Declares the settings navigation contract: an observable ChildStack whose entries are
 * ScreenFactory children. SettingsItem narrows those entries. SystemSettings wraps one
 * SettingsView, returns it from both screen() and component(), and compares, hashes and prints
 * itself by that view.
 */
package app.settings3;

import com.arkivanov.decompose.router.stack.ChildStack;

import app.component.base.NavigationStack;
import app.component.base.ScreenFactory;

import com.arkivanov.decompose.value.Value;

import kotlin.jvm.internal.Intrinsics;

import settingsscreen.SettingsView;

public interface SettingsContract extends NavigationStack {

    @Override
    Value<ChildStack<?, ScreenFactory>> getStack();

    public interface SettingsItem extends ScreenFactory {

        final class SystemSettings implements SettingsItem {

            private final SettingsView component;

            public SystemSettings(SettingsView component) {
                this.component = component;
            }

            @Override
            public boolean equals(Object obj) {
                // Identity short-cuts the check; otherwise two wrappers match when their views are
                // equal by Intrinsics.areEqual.
                return this == obj
                        || ((obj instanceof SettingsItem.SystemSettings)
                        && Intrinsics.areEqual(component, ((SettingsItem.SystemSettings) obj).component)
                );
            }

            @Override
            public int hashCode() {
                // Hashes by the wrapped view alone, matching the field equals compares.
                return this.component.hashCode();
            }

            @Override
            public String toString() {
                return "SystemSettings(component=" + this.component + ")";
            }

            @Override
            public SettingsView screen() {
                // screen() and component() hand back the same wrapped view.
                return this.component;
            }

            public SettingsView component() {
                return this.component;
            }
        }
    }
}
