/*
 * Empty link between FileReadWriteKt and FileExtensionKt in the class chain.
 */
package app.files;

class FileTextBase extends FileReadWriteKt {
}
