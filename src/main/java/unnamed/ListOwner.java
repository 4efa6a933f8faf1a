package unnamed;

/** What a ListHolder's pending lists belong to; it is assigned after the holder is made. */
public interface ListOwner {
}
