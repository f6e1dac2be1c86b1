package com.sysato.blackberryclient.domain;

import java.lang.ref.WeakReference;
import java.util.Vector;

/**
 * Registry for change handlers, that can be fired on change of objects.
 */
public class ChangedHandlerRegistry {

	/**
	 * List of weak references on {@link Object}s interested in changes.
	 */
	private final Vector changedHandlers = new Vector();

	/**
	 * Fires a given {@link ChangeEventPublisher} on all {@link Object}s
	 * interested in changes.
	 *
	 * @param changeEventPublisher the {@link ChangeEventPublisher} to fire
	 */
	public void fireChangedEvent(final ChangeEventPublisher changeEventPublisher) {
		// Cleared references are pruned while iterating, and j-- keeps the next element from being
		// skipped. Handlers are called synchronously, in the order they were added.
		for (int j = 0; j < changedHandlers.size(); j++) {
			final Object current = ((WeakReference) changedHandlers.elementAt(j)).get();
			if (current == null) {
				changedHandlers.removeElementAt(j);
				j--;
			} else {
				changeEventPublisher.fireChangeEvent(current);
			}
		}
	}

	/**
	 * Adds an {@link Object} to the list of {@link Object}s interested in changes.
	 *
	 * @param handler the {@link Object}  to add
	 */
	public void addChangedHandler(final Object handler) {
		// Handlers are matched by identity, so adding the same handler twice keeps one entry.
		boolean listenerFound = false;
		for (int i = 0; i < changedHandlers.size(); i++) {
			final Object current = ((WeakReference) changedHandlers.elementAt(i)).get();
			if (current == null) {
				changedHandlers.removeElementAt(i);
				i--;
			} else if (current == handler) {
				listenerFound = true;
			}
		}
		if (!listenerFound) {
			changedHandlers.addElement(new WeakReference(handler));
		}
	}

	/**
	 * Removes an {@link Object} from the list of {@link Object}s interested in changes.
	 *
	 * @param handler the {@link Object}  to remove
	 */
	public void removeChangedHandler(final Object handler) {
		// Removes every entry matching the handler and also prunes cleared references.
		for (int i = 0; i < changedHandlers.size(); i++) {
			final Object current = ((WeakReference) changedHandlers.elementAt(i)).get();
			if (current == null) {
				changedHandlers.removeElementAt(i);
				i--;
			} else if (current == handler) {
				changedHandlers.removeElementAt(i);
				i--;
			}
		}
	}

	/**
	 * An interface for publishing change events. Implemented by anonymous
	 * classes, that delegate to the specific change handler interface, but
	 * contain the parameters to be notified.
	 */
	public interface ChangeEventPublisher {
		void fireChangeEvent(Object changeHandler);
	}

}
