// Stand-in for the Criteo publisher SDK: thrown when the SDK cannot start.
package com.criteo.publisher;

public class CriteoInitException extends Exception {
    public CriteoInitException(String message) {
        super(message);
    }
}
