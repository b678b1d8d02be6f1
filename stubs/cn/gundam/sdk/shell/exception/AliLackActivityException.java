// Stand-in for the UC game SDK (a closed sign-in and billing SDK that no registry serves): just
// the members that com.velrirel.uc calls.
package cn.gundam.sdk.shell.exception;

public class AliLackActivityException extends Exception {
    public AliLackActivityException(String message) {
        super(message);
    }
}
