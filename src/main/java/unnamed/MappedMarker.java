package unnamed;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Kotlin's KMappedMarker (a Java class that Kotlin sees as a read-only collection type). */
public interface MappedMarker extends KMappedMarker {
}
