// Stand-in for the Cast SDK v1 (com.google.cast, never on Maven Central): the channel of a started
// session, with the message streams attached to it.
package com.google.cast;

import java.util.ArrayList;
import java.util.List;

public class ApplicationChannel {

    private final List<MediaProtocolMessageStream> streams = new ArrayList<>();

    public void attachMessageStream(MediaProtocolMessageStream stream) {
        streams.add(stream);
    }

    public void detachAllMessageStreams() {
        List<MediaProtocolMessageStream> detached = new ArrayList<>(streams);
        streams.clear();
        for (MediaProtocolMessageStream stream : detached) {
            stream.onDetached();
        }
    }
}
