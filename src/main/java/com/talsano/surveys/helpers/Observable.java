package com.talsano.surveys.helpers;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each value passed to notifyObservers to the observers registered at that moment; a new
 * observer gets no earlier value.
 */
public class Observable<T> {

    public interface Observer<T> {
        void update(T value);
    }

    private final CopyOnWriteArrayList<Observer<T>> observers = new CopyOnWriteArrayList<>();

    public void addObserver(Observer<T> observer) {
        observers.addIfAbsent(observer);
    }

    public void removeObserver(Observer<T> observer) {
        observers.remove(observer);
    }

    public void notifyObservers(T value) {
        for (Observer<T> observer : observers) {
            observer.update(value);
        }
    }
}
