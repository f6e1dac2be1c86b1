package com.talsano.surveys.entities.models

/** The eleven scores of an NPS question, from 0 to 10, in scale order. */
enum class TalsanoNpsAnswerOption(val value: Int) {
    Zero(0),
    One(1),
    Two(2),
    Three(3),
    Four(4),
    Five(5),
    Six(6),
    Seven(7),
    Eight(8),
    Nine(9),
    Ten(10),
}
