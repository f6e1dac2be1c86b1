package com.sysato.blackberryclient.networking.httpdateparser;

import java.util.Arrays;
import java.util.List;

/**
 * Lexes one token per moveNext into current. current is null until the first call.
 */
public class Tokenizer {

	public Token current;
	private final int expressionLength;
	private int currentIndex = 0;
	private int tokenStartIndex = 0;
	private boolean ignoreWhiteSpace = true;
	private final String expression;
	
	public Tokenizer(String expression)
	{
		this.expression = expression;
		this.expressionLength = expression.length();
	}

	/**
	 * Moves the current Token
	 * sets the value for the next Token
	 */
	public void moveNext()
	{
		// reading past the end of the expression is an error
		if (current != null && current.kind == Token.EOF) {
			// A second moveNext after EOF was produced throws.
			throw new RuntimeException("EOF");
		}

		// is this current index at the end already?
		if (currentIndex == expressionLength) {
			// An empty expression yields EOF on the first call.
			current = new Token(Token.EOF, currentIndex);
			return;
		}

		tokenStartIndex = currentIndex;
		int currentCharacter = this.expression.charAt(this.tokenStartIndex);
		
		switch(currentCharacter)
		{
		case ':': {
			current = new Token(Token.COLON, tokenStartIndex);
			currentIndex++;
			return;
		}
		case ',': {
			current = new Token(Token.COMMA, tokenStartIndex);
			currentIndex++;
			return;
		}
		case '+': {
			current = new Token(Token.PLUS, tokenStartIndex);
			currentIndex++;
			return;
		}
		case '-': {
			current = new Token(Token.MINUS, tokenStartIndex);
			currentIndex++;
			return;
		}
		case '0':
		case '1':
		case '2':
		case '3':
		case '4':
		case '5':
		case '6':
		case '7':
		case '8':
		case '9': {
			scanNumber();
			return;
		}
		case ' ': // white space
		case '\t':
		case '\r':
		case '\n':
			scanWhiteSpace();
			if (this.ignoreWhiteSpace) {
				// scanWhiteSpace consumes the whole run, so this recursion goes at most one level.
				moveNext();
			}
			// Reached only when whitespace is kept; current is then the WS token.
			break;
		default:
			// abc --> identifier
			scanIdentifierOrKeyword();
			return;
		}
	}

	/**
	 * Scans Keywords:
	 * {DAY|MONTH} or a timezone name
	 */
	private void scanIdentifierOrKeyword() {
		StringBuilder stringBuilder = new StringBuilder();

		boolean parsingFinished = false;
		// a-z / A-Z letters
		while (parsingFinished == false && currentIndex < expressionLength)
		{
			// is the current character a-z?
			char c = this.expression.charAt(currentIndex);
			int charIndex = (int)c;
		
			// Only ASCII letters form identifiers. Accented letters end the run.
			if((charIndex >= 97 && charIndex <= 122) || 
					(charIndex >= 65 && charIndex <= 90))
			{
				stringBuilder.append(c);
				currentIndex++;
			}
			else
			{
				parsingFinished = true;
				break;
			}
		}

		String identifierOrKeyword = stringBuilder.toString();
		// Nothing was consumed, meaning the character is not a letter, digit, whitespace or one of
		// ":,+-". A '.' throws here.
		if (identifierOrKeyword.length() == 0)
			throw new RuntimeException("identifier or keyword " + this.expression.charAt(this.currentIndex) + " character");
		// make lowercase
		identifierOrKeyword = identifierOrKeyword.toLowerCase();
		
		// Only exact three-letter forms match. "tuesday" falls through to TIMEZONE_NAME.
		List keywordsDays = Arrays.asList(
				new String[] { "mon", "tue", "wed", "thu", "fri", "sat", "sun" });
		List keywordsMonths = Arrays.asList(
				new String[] { "jan", "feb", "mar", "apr", "may", "jun", "jul", "aug", "sep", "oct", "nov", "dec" });

		int indexDays = keywordsDays.indexOf(identifierOrKeyword);
		// is Day ?
		if (indexDays > -1) {
			current = new Token(Token.DAY, identifierOrKeyword,
					indexDays, tokenStartIndex);
		} else {
			// is Month ?
			int indexMonth = keywordsMonths.indexOf(identifierOrKeyword);
			if (indexMonth > -1) {
				current = new Token(Token.MONTH,
						identifierOrKeyword,
						indexMonth,
						tokenStartIndex);
			} else {
				// Timezone
				current = new Token(Token.TIMEZONE_NAME,
						identifierOrKeyword,
						tokenStartIndex);
			}
		}
	}

	/**
	 * Scans a number
	 * 
	 */
	private void scanNumber() {
		StringBuilder numberStringBuilder = new StringBuilder();

		boolean parsingNumberFinished = false;
		// 0 - 9 digits
		while (parsingNumberFinished == false && currentIndex < expressionLength)
		{
			// is the current index part of the numbers?
			char c = this.expression.charAt(this.currentIndex);
			switch(c)
			{
				case '0':
				case '1':
				case '2':
				case '3':
				case '4':
				case '5':
				case '6':
				case '7':
				case '8':
				case '9': {
					numberStringBuilder.append(c);
					currentIndex++;
					break;
				}
				default:
					parsingNumberFinished = true;
					break;
			}
		}

		String numberString = numberStringBuilder.toString();
		// stringVal keeps leading zeros: "0130" has intVal 130. A digit run too long for int
		// throws NumberFormatException.
		current = new Token(Token.NUMBER, numberString,
				Integer.parseInt(numberString), tokenStartIndex);
	}

	/**
	 * Scans white space
	 */
	private void scanWhiteSpace()
	{
		StringBuilder stringBuilder = new StringBuilder();

		boolean parsingFinished = false;
		while (parsingFinished == false && currentIndex < expressionLength)
		{
			// is the current index part of the white space?
			char c = this.expression.charAt(this.currentIndex);
			switch(c)
			{
				// Whitespaces
				case '\t':
				case ' ':
				case '\r':
				case '\n': {
					stringBuilder.append(c);
					currentIndex++;
					break;
				}
				default:
					parsingFinished = true;
					break;
			}
		}

		current = new Token(Token.WS,
				stringBuilder.toString(),
				tokenStartIndex);
	}

	/**
	 * If set to false the WS token will not be ignored
	 */
	public boolean isIgnoreWhiteSpace() {
		return ignoreWhiteSpace;
	}
	/**
	 * If set to false the MoveNext() will not skip WS tokens
	 * If set to true the result set will not contain any WS tokens
	 */
	public void setIgnoreWhiteSpace(boolean ignoreWhiteSpace) {
		this.ignoreWhiteSpace = ignoreWhiteSpace;
	}
}
