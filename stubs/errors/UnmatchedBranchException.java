// Stand-in for kotlin.NoWhenBranchMatchedException as the stdlib copy in MultiLambda throws it.
package errors;

public final class UnmatchedBranchException extends RuntimeException {
    public UnmatchedBranchException(int line, int column) {
        super("No when branch matched (" + line + ":" + column + ")");
    }
}
