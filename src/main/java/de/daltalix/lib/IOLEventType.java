// Stand-in for the older audience-measurement library (in no file): the event types its callers
// log (util.Tracking, the video screens).
package de.daltalix.lib;

public enum IOLEventType {
    ViewAppeared,
    DeviceOrientationChanged,
    VideoPlay,
    VideoStop
}
