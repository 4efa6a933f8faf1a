/*
 * Identifies a player command by its code together with its custom action. equals and hashCode
 * both use these two fields, so equal commands hash alike in sets such as CommandSet.
 */
package unnamed;

/** A custom command sent to a player with PlayerApi.sendCustom. */
public final class Companion {
    /** The library commands a browser of a legacy service adds (media3's SessionCommand.COMMAND_CODE_LIBRARY_*). */
    public static final java.util.List<Integer> BROWSER_COMMAND_CODES = java.util.Arrays.asList(50000, 50001, 50002, 50003, 50004, 50005, 50006);
    /** The session extras command it adds too. */
    public static final java.util.List<Integer> EXTRA_COMMAND_CODES = java.util.Collections.singletonList(50100);

    /** The command's code; 0 for a custom command, which goes by its action. */
    public final int commandCode;
    public final String customAction;

    public Companion() {
        // Gives code 0 with a null action, so the result is not equal to Companion(0), whose
        // action is the empty string.
        this(0, null);
    }

    public Companion(int commandCode) {
        this(commandCode, "");
    }

    private Companion(int commandCode, String customAction) {
        this.commandCode = commandCode;
        this.customAction = customAction;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals treats two null actions as equal.
        return other instanceof Companion && ((Companion) other).commandCode == commandCode && java.util.Objects.equals(((Companion) other).customAction, customAction);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(commandCode, customAction);
    }
}
