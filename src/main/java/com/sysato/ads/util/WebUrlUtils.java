/*
 * Turns free text into lowercase, hyphen-separated strings suited to URL paths. Both public
 * methods first map accented letters to plain ASCII; some become two letters, such as 'ä' to "ae"
 * and 'ß' to "ss". They then turn each run of whitespace into a single hyphen and lowercase the
 * result with the root locale. transformAndClean adds a step between mapping and hyphenating that
 * deletes every character outside a small allowed set and trims the ends. Mapping has to come
 * first, or the cleaning step would delete accented letters instead of converting them.
 */
package com.sysato.ads.util;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.Locale;

public final class WebUrlUtils
{

    /**
     * Keeps only ASCII letters, digits, whitespace and the characters . / : # % ? = -; anything
     * else is deleted, not replaced. Trimming runs after deletion, so spaces exposed by a removed
     * character are dropped too: "!! Koeln" becomes " Koeln" and then "Koeln".
     */
    private static String removeAdditionalCharacters(String str) {
        return str.replaceAll("[^a-zA-Z0-9\\s./:#%?=-]", "").trim();
    }

    /**
     * Works one UTF-16 char at a time through a switch; any char without a case is appended
     * unchanged. Letters like 'Z' therefore keep their case here, and only the final toLowerCase
     * in the callers lowercases them. A null argument throws at str.length() before the loop
     * starts.
     */
    private static String replaceUmlautsWithLowercaseVariants(String str) {
        final StringBuilder retStr = new StringBuilder(str.length());

        // For an empty string current() is DONE at once, so the loop body never runs and "" is
        // returned.
        for (final CharacterIterator chI = new StringCharacterIterator(str);
             chI.current() != CharacterIterator.DONE; chI.next()) {
            switch (chI.current()) {
                case 'Á':
                case 'À':
                case 'Â':
                case 'Ã':
                case 'Å':
                case 'Æ':
                case 'á':
                case 'à':
                case 'â':
                case 'ã':
                case 'å':
                case 'æ':
                    retStr.append('a');
                    break;

                case 'Ä':
                case 'ä':
                    retStr.append("ae");
                    break;

                case 'É':
                case 'È':
                case 'Ê':
                case 'Ë':
                case 'é':
                case 'è':
                case 'ê':
                case 'ë':
                case 'Ě':
                case 'ě':
                    retStr.append('e');
                    break;

                case 'Í':
                case 'Ì':
                case 'Î':
                case 'Ï':
                case 'í':
                case 'ì':
                case 'î':
                case 'ï':
                    retStr.append('i');
                    break;

                case 'Ó':
                case 'Ò':
                case 'Ô':
                case 'Õ':
                case 'Ø':
                case 'ó':
                case 'ò':
                case 'ô':
                case 'õ':
                case 'ø':
                    retStr.append('o');
                    break;

                case 'Œ':
                case 'œ':
                case 'Ö':
                case 'ö':
                    retStr.append("oe");
                    break;

                case 'Ú':
                case 'Ù':
                case 'Û':
                case 'û':
                case 'ù':
                case 'ú':
                    retStr.append('u');
                    break;

                case 'Ü':
                case 'ü':
                    retStr.append("ue");
                    break;

                case 'Ý':
                case 'ý':
                case 'ÿ':
                case 'Ÿ':
                    retStr.append('y');
                    break;

                case 'Ñ':
                case 'ñ':
                    retStr.append('n');
                    break;

                case 'Š':
                case 'š':
                    retStr.append('s');
                    break;

                case 'Ç':
                case 'ç':
                case 'Č':
                case 'č':
                    retStr.append('c');
                    break;

                case 'ď':
                    retStr.append('d');
                    break;

                case 'Ň':
                case 'ň':
                    retStr.append('n');
                    break;

                case 'ť':
                    retStr.append('t');
                    break;

                case 'Ž':
                case 'ž':
                    retStr.append('z');
                    break;

                case 'ß':
                    retStr.append("ss");
                    break;

                case 'Ř':
                case 'ř':
                    retStr.append('r');
                    break;

                case 'Ů':
                case 'ů':
                    retStr.append('u');
                    break;

                case 'ƒ':
                case 'Ƒ':
                    retStr.append('f');
                    break;

                case 'þ':
                case 'Þ':
                    retStr.append('b');
                    break;

                case 'ð':
                case 'Ð':
                    retStr.append('d');
                    break;

                // A surrogate pair is never matched by any case, so each half is copied through as
                // it is.
                default:
                    retStr.append(chI.current());
            }
        }
        return (retStr.toString());
    }

    /**
     * The + makes a whole run count once: "New  York" becomes "New-York". Leading or trailing
     * whitespace also becomes a hyphen, so " a " gives "-a-" when this runs without the trim in
     * removeAdditionalCharacters.
     */
    private static String replaceWhiteSpaces(String str) {
        return str.replaceAll("(\\s)+", "-");
    }

    /**
     * Nothing is stripped here, so punctuation survives. For example, "Über Mainz!" becomes "ueber
     * Mainz!", then "ueber-Mainz!", then "ueber-mainz!". Locale.ROOT keeps the lowercasing
     * independent of the device language.
     */
    public static String transform(String str)
    {
        return replaceWhiteSpaces(replaceUmlautsWithLowercaseVariants(str)).toLowerCase(Locale.ROOT);
    }

    /**
     * For example, "São Paulo!" becomes "Sao Paulo!", then "Sao Paulo", then "Sao-Paulo", then
     * "sao-paulo". Because of the trim, leading or trailing spaces do not become hyphens.
     */
    public static String transformAndClean(String str)
    {
        return replaceWhiteSpaces(removeAdditionalCharacters(replaceUmlautsWithLowercaseVariants(str))).toLowerCase(Locale.ROOT);
    }

}
