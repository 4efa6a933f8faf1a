package unnamed;

/** The session a remote callback service (IRemoteCallbackService.getSession) reports. */
public interface SessionInfo {
}
