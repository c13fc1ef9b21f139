/*
 * Holds the Translator list passed at construction, which must be non-null, and getTranslators
 * returns that same reference, so later changes made to the list by its owner show through.
 */
package app.translate;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import translation.Translator;

public final class TranslatorList {
    private final List<Translator> translators;

    public TranslatorList(List<? extends Translator> translators) {
        Intrinsics.checkNotNullParameter(translators, "translators");
        this.translators = (List<Translator>) translators;
    }

    public final List<Translator> getTranslators() {
        return this.translators;
    }
}
