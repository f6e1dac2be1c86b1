package com.sysato.blackberryclient.domain;

/** 
 * Vgl. auch {@link PropertyChangedHandler} 
 */
public interface ObjectChangedHandler {

	/**
	 * Call-Back Funktion, der als Parameter eine Referenz auf das Objekt übergeben wird, das
	 * verändert wurde. Im Gegensatz zu {@link PropertyChangedHandler} wird hier keine Angabe über 
	 * den Typ der Eigenschaft gemacht, die verändert wurde. 
	 * 
	 * @param changedObject Geändertes Objekt.
	 */
	void handleObjectChanged(Object changedObject);
}
