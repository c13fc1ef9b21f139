package translation;

/**
 * One translator of the list that TranslatorList holds; the tree calls no member of it.
 */
public interface Translator {
}
