/*
 * Turns a token FiscalDocument into the app's FiscalDocument record, which holds the document's
 * unique id, counter, body text and signature value, all read from the cash document inside the
 * token facade.
 */
package app.fiscal.mapping;

import by.peltelin.softwarecashdesk.fiscaltoken.FiscalDocument;
import by.peltelin.softwarecashdesk.fiscaltoken.impl.facade.TokenDocumentFacade;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FiscalDocumentMapper {
    @NotNull
    public static final app.pelvolin.FiscalDocument toDocumentRecord(@NotNull FiscalDocument fiscalDocument) {
        Intrinsics.checkNotNullParameter(fiscalDocument, "<this>");
        // The cast assumes the facade implementation; any other FiscalDocument type throws
        // ClassCastException.
        TokenDocumentFacade self = (TokenDocumentFacade) fiscalDocument;
        String uniqueId = self.getCashDoc().getDocId().getUniqueId();
        // A null id, body or signature value stops the mapping with an exception before the record
        // is built.
        Intrinsics.checkNotNullExpressionValue(uniqueId, "this.cashDoc.docId.uniqueId");
        long counter = self.getCashDoc().getDocId().getCounter();
        String body = self.getCashDoc().getDocument().getBody();
        Intrinsics.checkNotNullExpressionValue(body, "this.cashDoc.document.body");
        String value = self.getCashDoc().getDocument().getSignature().getValue();
        Intrinsics.checkNotNullExpressionValue(value, "this.cashDoc.document.signature.value");
        return new app.pelvolin.FiscalDocument(uniqueId, counter, body, value);
    }
}
