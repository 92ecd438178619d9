/*
 * Carries an HTTP status code alongside the error message so callers can branch on the code, with
 * isForbidden testing for 403.
 */
package me.didit.sdk.core.network;

public final class ApiException extends Exception {
    private final int statusCode;
    private final String message;

    public static final int $stable = 0;

    public ApiException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    public final int getStatusCode() {
        return this.statusCode;
    }

    public final boolean isForbidden() {
        return this.statusCode == 403;
    }
}
