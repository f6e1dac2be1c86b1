// Stand-in for the Cast SDK v1 (com.google.cast, never on Maven Central): why a session could not
// start or ended.
package com.google.cast;

public class SessionError {

    private final String message;

    public SessionError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
