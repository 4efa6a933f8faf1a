/*
 * A holder of six untyped, public, mutable fields with no logic of its own; every field starts
 * null, and each user casts the field it reads back to the type it stored there.
 */
package unnamed;

/**
 * One holder that several parts use for their own state, each reading only its own fields: a
 * camera's error-timeout check (callback, the camera's state callback; started, an AtomicBoolean
 * set by its first run), a camera's scheduled reopen (cancelled, an AtomicBoolean), and a device
 * playlist's import (application), pictures by key (loader, an ArtworkLoader; MultiLambda kind 25), and the
 * media segment lookup's queries (source, a MediaHeaderFactory; TaskFunction's last kind).
 */
public final class ArtworkStore {
    public Object callback;
    public Object started;
    public Object cancelled;
    public Object application;
    public Object loader;
    public Object source;
}
