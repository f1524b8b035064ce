/*
 * Unchecked wrapper for a route failure; firstException stays fixed, while lastException starts
 * equal to it and can be replaced.
 */
package app.network.connection;

import java.io.IOException;

public final class RouteException extends RuntimeException {
    public final IOException firstException;
    public IOException lastException;

    public RouteException(IOException iOException) {
        super(iOException);
        this.firstException = iOException;
        this.lastException = iOException;
    }

}
