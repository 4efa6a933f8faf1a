package unnamed;

/** What describes a record (RecordArrayBase keeps one). */
public interface RecordDescriptor {
}
