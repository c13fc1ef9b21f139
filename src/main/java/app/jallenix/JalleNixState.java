/*
 * Declares the about screen's observable list of sections. Each section is an immutable value made
 * of a title and its info rows, and two sections compare equal by both.
 */
package app.jallenix;

import app.cheque.model.InfoViewModel;
import app.component.base.Screen;

import com.arkivanov.decompose.value.Value;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public interface JalleNixState extends Screen {
    Value<List<AboutSection>> getSectionsState();

    final class AboutSection {
        private final String title;

        /**
         * getAbouts and getItems both return this same list.
         */
        private final List<InfoViewModel> abouts;

        public AboutSection(String title, List<InfoViewModel> abouts) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(abouts, "abouts");
            this.title = title;
            this.abouts = abouts;
        }

        public final List<InfoViewModel> getAbouts() {
            return this.abouts;
        }

        /** The section's rows, as the screen lists them. */
        public final List<InfoViewModel> getItems() {
            return this.abouts;
        }

        public final String getTitle() {
            return this.title;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // Equal only when the other object is an AboutSection whose title is equal and whose
            // list is equal element by element.
            if (!(other instanceof AboutSection)) return false;
            AboutSection that = (AboutSection) other;
            if (!Intrinsics.areEqual(this.title, that.title)) return false;
            if (!Intrinsics.areEqual(this.abouts, that.abouts)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // The title hash times 31 plus the list's hash, which keeps it consistent with equals.
            // For example, title hash 2 and list hash 5 give 67.
            return this.title.hashCode() * 31 + this.abouts.hashCode();
        }

        @Override
        public String toString() {
            return "AboutSection(title=" + this.title + ", abouts=" + this.abouts + ")";
        }
    }
}
