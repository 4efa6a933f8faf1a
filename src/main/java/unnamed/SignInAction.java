/*
 * A no-argument action that, for kind 2, calls the retry policy's openAccount and returns Unit.
 */
package unnamed;

/** The sign-in button of the library's messages (ComposeMediaUiKt.ShowErrorMessage, kind 2): opens the account screen, where one signs in. */
public final class SignInAction implements ResourceProvider {
    private final RetryPolicy policy;
    private final int kind;

    public SignInAction(RetryPolicy policy, int kind) {
        this.policy = policy;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 2) {
            // The kind is checked only when the action is invoked, so a wrong kind fails at the
            // tap, not at construction.
            throw new IllegalStateException("no sign-in action " + kind);
        }
        policy.openAccount();
        return kotlin.Unit.INSTANCE;
    }
}
