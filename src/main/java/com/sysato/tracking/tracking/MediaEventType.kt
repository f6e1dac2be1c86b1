package com.sysato.tracking.tracking

enum class MediaEventType {
    LIVE_CAM,
    VIDEO,
}
