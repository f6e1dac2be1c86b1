package com.sysato.blackberryclient.networking.httpdateparser;

/**
 * A single lexed token. intVal holds the numeric value for NUMBER and the 0-based keyword index
 * for DAY and MONTH.
 */
public class Token {
    /**
     * Non-Case-Sensitive Month Keyword
     */
    public final static int MONTH = 1;
    /**
     * Non-Case-Sensitive Timezone Name Keyword
     */
    public final static int TIMEZONE_NAME = 2;
    /**
     * Non-Case-Sensitive Day/Name Keyword
     */
    public final static int DAY = 3;
    public final static int COLON = 4;
    public final static int COMMA = 5;
    public final static int NUMBER = 6;
    public final static int WS = 7;
    public final static int MINUS  = 8;
    public final static int PLUS  = 9;
    public final static int EOF  = 999999;
    /**
     * Type of this Token
     */
    public final int kind;
    /**
     * start index of this Token in the expression
     */
    public final int currentIndex;
    /**
     * String Value of this Token
     */
    public String stringVal;
    /**
     * Integer representation of this Token's String value
     */
    public int intVal;

    /**
     * For punctuation and EOF, stringVal stays null and intVal stays 0.
     */
    public Token(int kind, int currentIndex)
    {
        this.kind = kind;
        this.currentIndex = currentIndex;
    }

    /**
     * Used for WS and TIMEZONE_NAME, so intVal stays 0.
     */
    public Token(int kind, String stringValue, int currentIndex)
    {
        this.kind = kind;
        this.stringVal = stringValue;
        this.currentIndex = currentIndex;
    }

    public Token(int kind,
    		String value,
                    int intValue,
                    int currentIndex)
    {
        this(kind, value, currentIndex);
        intVal = intValue;
    }
}
