/*
 * Returns the text after the last dot of a file's own name, or an empty string when the name has
 * no dot.
 */
package app.files;

import kotlin.jvm.internal.Intrinsics;
import java.io.File;

import kotlin.text.StringsKt;
class FileExtensionKt extends FileTextBase {
    public static String getExtension(File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        String name = file.getName();
        Intrinsics.checkNotNullExpressionValue(name, "name");
        // Only the name is inspected, so dots in parent directories never count: "a.tar.gz" gives
        // "gz", ".bashrc" gives "bashrc", "README" gives "".
        return StringsKt.substringAfterLast(name, '.', "");
    }
}
