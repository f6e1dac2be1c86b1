/*
 * Tracks whether a survey has not yet been seen by observing the set of seen survey ids. It
 * registers itself on the observable when built and starts as passed. Each update sets
 * conditionPassed to whether the id is absent from the set, and clear unregisters it. Two toggles
 * are equal when they share both the survey id and the observable.
 */
package com.talsano.surveys.targeting;

import com.talsano.surveys.ObjectsUtils;
import com.talsano.surveys.helpers.Observable;

import java.util.Set;

public class NotSeenBeforeConditionToggle extends ConditionToggle implements Observable.Observer<Set<String>> {
    private final String surveyId;
    private final Observable<Set<String>> seenSurveyIdsObservable;

    NotSeenBeforeConditionToggle(String surveyId, Observable<Set<String>> seenSurveyIdsObservable, ConditionToggle.Listener listener) {
        super(listener);
        this.surveyId = surveyId;
        this.seenSurveyIdsObservable = seenSurveyIdsObservable;
        // Counts as passed until an update arrives.
        this.conditionPassed = true;
        seenSurveyIdsObservable.addObserver(this);
    }

    @Override
    public void update(Set<String> value) {
        // Example: surveyId s1 with the seen set {s1, s2} fails; with {s2} it passes.
        conditionPassed = !value.contains(surveyId);
    }

    @Override
    void clear() {
        seenSurveyIdsObservable.removeObserver(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NotSeenBeforeConditionToggle that = (NotSeenBeforeConditionToggle) o;
        return ObjectsUtils.equals(surveyId, that.surveyId) &&
                ObjectsUtils.equals(seenSurveyIdsObservable, that.seenSurveyIdsObservable);
    }

    @Override
    public int hashCode() {
        return ObjectsUtils.hash(surveyId, seenSurveyIdsObservable);
    }
}
