/*
 * Empty package-private root of the class chain that ends at FileIoFacadeKt.
 */
package app.files;

class FileIoBase {
}
