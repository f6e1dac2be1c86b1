// Stand-in for the Cast SDK v1 (com.google.cast, never on Maven Central): the receiver application
// a started session runs. No session starts without the SDK, so none is ever handed out.
package com.google.cast;

public class ApplicationMetadata {
}
