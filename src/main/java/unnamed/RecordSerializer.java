package unnamed;

/** The serializer of one field of a record (RecordArrayBase keeps them). */
public interface RecordSerializer {
}
