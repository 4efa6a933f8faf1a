/*
 * Defers building each string entry until its first getValue; Kotlin's default lazy is
 * synchronized, so concurrent first reads build a single instance. Section reads recommended,
 * music and mixes when it loads, so those three are built along with it.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Strings of the Discover sections (Section) and of the sections' settings header (ComposableLambda3Impl). Each is its own entry of values/strings.home.cvr (RemoteCall, built on first use). */
public final class SectionStrings {
    public static final Lazy recommended = LazyKt.lazy(() -> ScreenStrings.home("home_section_recommended", 10L, 48L));
    public static final Lazy music = LazyKt.lazy(() -> ScreenStrings.home("home_section_music", 59L, 50L));
    public static final Lazy mixes = LazyKt.lazy(() -> ScreenStrings.home("home_section_mixes", 110L, 34L));
    public static final Lazy title = LazyKt.lazy(() -> ScreenStrings.home("home_sections_title", 145L, 39L));
    public static final Lazy subtitle = LazyKt.lazy(() -> ScreenStrings.home("home_sections_subtitle", 185L, 74L));

    private SectionStrings() {
    }
}
