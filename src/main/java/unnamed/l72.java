package unnamed;

/** Kotlin's Result check under its short name: c0 throws the failure a resume value carries; any other value passes. */
public final class l72 {
    private l72() {
    }

    public static void c0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
