/*
 * Interface for resolving a value from input data, from a fallback record or with a validation
 * flag, and for reading the value and the fallback.
 */
package unnamed;

public interface ValueResolver {
    Object getValue();

    Object resolveFrom(ResolverInput data);

    Object resolveTemplate(BaseRecord fallback);

    Object getFallback();

    Object withFlag(boolean validate);
}
