/*
 * An immutable record of a media session caller's package name, process id and user id, set once
 * in the constructor.
 */
package unnamed;

/** Who calls a media session (as MediaSessionManager.RemoteUserInfo): a package, its process and user ids. */
public final class CallerInfo {
    public final String packageName;
    /** Negative when the caller has no live process to check. */
    public final int pid;
    public final int uid;

    public CallerInfo(String packageName, int pid, int uid) {
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
    }
}
