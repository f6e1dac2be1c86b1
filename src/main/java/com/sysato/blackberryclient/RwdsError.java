package com.sysato.blackberryclient;

/**
 * Regions-Wetter-Daten-Server error
 */
public class RwdsError extends Exception {
    /**
     * Kept fixed so serialized instances stay compatible across class changes.
     */
    private static final long serialVersionUID = -4965929640869983626L;

    /**
     * Constructor for RwdsError.
     * 
     * @param message
     */
    public RwdsError(String message) {
        super(message);
    }

}
