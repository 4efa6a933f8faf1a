/*
 * Maps a value, either on its own or with a TransformContext supplied.
 */
package unnamed;

public interface Transformer {
    Object map(Object value);

    Object mapWith(TransformContext context, Object value);
}
