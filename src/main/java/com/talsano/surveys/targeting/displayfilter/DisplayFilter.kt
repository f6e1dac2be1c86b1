package com.talsano.surveys.targeting.displayfilter

/**
 * One display condition of a survey's targeting; the survey may show only while every filter is satisfied.
 */
interface DisplayFilter {
    fun isSatisfied(): Boolean
}
