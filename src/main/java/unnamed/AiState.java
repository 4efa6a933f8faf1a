/*
 * One holder shared by all rows of a list: each row reads selected to mark itself and writes it on
 * click.
 */
package unnamed;

/** Which item of a list of choices is picked (selected, Compose state; null for none), as AiRowContent's rows show and set it. */
public final class AiState {
    public final MutableValue selected = StateFactory.mutableStateOf(null);
}
