/*
 * Maps a track's id and type to the SampleSink that receives its samples.
 */
package unnamed;

/** Gives a parser the output of each track it finds. */
public interface OutputFactory {
    SampleSink track(int id, int type);
}
