// Stand-in for DataStore's internal State (datastore-core; the real class is package-private): the state a
// single-process DataStore publishes to its readers.
package app.callbacks;

public abstract class State {
}
