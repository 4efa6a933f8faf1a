package unnamed;

import androidx.compose.runtime.State;

/** Compose's State (a value whose reads composition tracks) under the name the screens use. */
public interface ReadOnlyState extends State<Object> {
}
