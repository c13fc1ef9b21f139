package app.files;

import f20.s_2;

import java.io.File;

import z40.o_2;

class FileExtensionKt extends FileTextBase {
    public static String getExtension(File file) {
        s_2.i(file, "<this>");
        // Only the last path component is used, never the directories.
        String name = file.getName();
        s_2.h(name, "name");
        return o_2.Q0(name, '.', "");
    }
}
