// Stand-in for DataStore's internal Final state (datastore-core; package-private there): the store is closed,
// with the exception that closed it.
package app.callbacks;

public final class FinalState extends State {
    public final Throwable finalException;

    public FinalState(Throwable finalException) {
        this.finalException = finalException;
    }
}
