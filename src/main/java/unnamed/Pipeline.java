package unnamed;

/** A date-time format being built, as its fields and sections are added. */
public interface Pipeline {
}
