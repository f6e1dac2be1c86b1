package com.sysato.androidclient.tracking.talsano

/** The feedback surveys shown after a rating of one to four stars, in German and English. */
enum class TalsanoSurvey {
    RATING_FEEDBACK_1,
    RATING_FEEDBACK_2,
    RATING_FEEDBACK_3,
    RATING_FEEDBACK_4,
    EN_RATING_FEEDBACK_1,
    EN_RATING_FEEDBACK_2,
    EN_RATING_FEEDBACK_3,
    EN_RATING_FEEDBACK_4,
}
