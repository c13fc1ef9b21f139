package app.serialize;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Represents descriptor of object's field together with its annotations.
 */
public final class FieldDescriptor {
    private final String name;
    private final Map<Class<?>, Object> properties;

    private FieldDescriptor(final String name, final Map<Class<?>, Object> properties) {
        this.name = name;
        this.properties = properties;
    }

    /**
     * Creates builder for self object
     *
     * @param name field name
     * @return builder
     */
    public static Builder builder(final String name) {
        return new Builder(name);
    }

    /**
     * Shortcuts method for creating empty (without annotations) descriptor of a field
     *
     * @param name field name
     * @return a FieldDescriptor instance
     */
    public static FieldDescriptor of(final String name) {
        // Collections.emptyMap() equals an empty HashMap, so of(name) equals builder(name).build()
        // with no annotations added.
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    /**
     * Gets name of field
     *
     * @return name of field
     */
    public String getName() {
        return this.name;
    }

    /**
     * Gets annotation by its class or null if not present
     *
     * @param annotationClass class of annotation
     * @param <T>             type of annotation
     * @return the found annotation or null
     */
    @SuppressWarnings("unchecked")
    public <T extends Annotation> T getAnnotation(final Class<T> annotationClass) {
        // The cast holds because every value is stored under its own annotationType() key.
        return (T) this.properties.get(annotationClass);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldDescriptor)) {
            return false;
        }
        final FieldDescriptor that = (FieldDescriptor) o;
        // Annotations compare by type and member values, so two descriptors built separately from
        // equal annotations are equal.
        return this.name.equals(that.name) && this.properties.equals(that.properties);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode() * 31 + this.properties.hashCode();
    }

    @Override
    public String toString() {
        return "FieldDescriptor{name=" + this.name + ", properties=" + this.properties.values() + "}";
    }

    /**
     * Builder for simpler creation of FieldDescriptor instances
     */
    public static final class Builder {
        private final String name;
        private Map<Class<?>, Object> properties;

        Builder(final String name) {
            this.name = name;
            this.properties = null;
        }

        /**
         * Builds field descriptor and stops interaction with builder
         *
         * @return field descriptor
         */
        public FieldDescriptor build() {
            // Copies the map, so annotations added to this builder afterwards never change a
            // descriptor already built.
            return new FieldDescriptor(this.name, this.properties == null ? Collections.emptyMap() :
                    Collections.unmodifiableMap(new HashMap<>(this.properties)));
        }

        /**
         * Adds an annotation to a field.
         *
         * @param annotation annotation to fields
         * @param <T>        type of annotation
         * @return builder for chain calls
         */
        @SuppressWarnings("unchecked")
        public <T extends Annotation> Builder withAnnotation(final T annotation) {
            if (this.properties == null) {
                this.properties = new HashMap<>();
            }
            // One annotation per type: adding a second of the same type replaces the first.
            this.properties.put(annotation.annotationType(), annotation);
            return this;
        }
    }
}
