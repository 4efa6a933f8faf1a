package unnamed;

/** How far a transfer has come. */
public abstract class TransferProgress {
}
