// Stand-in for DataStore's internal ReadException state (datastore-core; package-private there): reading the
// file failed, with the exception that the read threw.
package app.callbacks;

public final class ReadErrorState extends State {
    public final Throwable readException;

    public ReadErrorState(Throwable readException) {
        this.readException = readException;
    }
}
