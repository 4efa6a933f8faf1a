package unnamed;

import java.util.List;

/** The navigation host's back stack of destinations, top last (the home's ScreenStack). */
public interface BackStack extends List<Object> {
}
