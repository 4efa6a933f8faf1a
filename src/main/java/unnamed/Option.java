package unnamed;

/** A choice a bar or a settings row offers (a home tab, a setting's value); StateSetter kind 4 keeps the picked one. */
public interface Option {
}
