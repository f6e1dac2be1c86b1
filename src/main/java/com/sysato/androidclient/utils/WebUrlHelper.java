/*
 * Builds a lowercase URL slug from free text in four steps. It transliterates accented letters to
 * ASCII, then drops everything except ASCII letters, digits and whitespace. Runs of whitespace
 * then become hyphens, and the result is lowercased. The order matters, because stripping before
 * transliterating would delete accented letters outright.
 */
package com.sysato.androidclient.utils;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;

public final class WebUrlHelper {

    /**
     * Input must not be null, since transliterate reads its length. Example: "Zürich Süd!" becomes
     * "Zuerich Sued!", then "Zuerich Sued", then "Zuerich-Sued", and finally "zuerich-sued".
     */
    public String toSlug(String input) {
        String transliterated = transliterate(input);
        String stripedSpecialChars = stripSpecialChars(transliterated);
        String spaceReplaced = replaceSpacesWithHyphens(stripedSpecialChars);

        // Lowercasing last also covers plain ASCII capitals, because transliterate lowercases only
        // the letters it maps.
        return spaceReplaced.toLowerCase();
    }

    private String stripSpecialChars(String input) {
        // Hyphens and underscores in the input are removed here as well, so "Saint-Gallen" ends up
        // as "saintgallen"; trimming afterwards keeps the slug from starting or ending with a
        // hyphen.
        return input.replaceAll("[^a-zA-Z0-9\\s]", "").trim();
    }

    private String transliterate(String input) {
        StringBuilder sb = new StringBuilder(input.length());
        CharacterIterator iter = new StringCharacterIterator(input);

        // Walks each char until the iterator's DONE sentinel; an empty string yields DONE at once
        // and produces an empty result.
        for (char c = iter.first(); c != CharacterIterator.DONE; c = iter.next()) {
            switch (c) {
                //a
                case 'À':
                case 'Á':
                case 'Â':
                case 'Ã':
                case 'å':
                case 'Å':
                case 'Æ':
                case 'à':
                case 'á':
                case 'â':
                case 'ã':
                case 'æ':
                    sb.append('a');
                    break;
                // These expand to two letters, ä to ae, unlike the other a variants, which become
                // a single a.
                case 'Ä':
                case 'ä':
                    sb.append("ae");
                    break;
                //c
                case 'Ç':
                case 'ç':
                case 'Č':
                case 'č':
                    sb.append('c');
                    break;
                //e
                case 'È':
                case 'É':
                case 'Ê':
                case 'Ë':
                case 'è':
                case 'é':
                case 'ê':
                case 'ë':
                case 'Ě':
                case 'ě':
                    sb.append('e');
                    break;
                //i
                case 'Ì':
                case 'Í':
                case 'Î':
                case 'Ï':
                case 'ì':
                case 'í':
                case 'î':
                case 'ï':
                    sb.append('i');
                    break;
                //n
                case 'Ñ':
                case 'ñ':
                case 'Ň':
                case 'ň':
                    sb.append('n');
                    break;
                //o
                case 'Ò':
                case 'Ó':
                case 'Ô':
                case 'Õ':
                case 'Ø':
                case 'ò':
                case 'ó':
                case 'ô':
                case 'õ':
                case 'ø':
                    sb.append('o');
                    break;
                //oe
                case 'ö':
                case 'Ö':
                case 'Œ':
                case 'œ':
                    sb.append("oe");
                    break;
                //s
                case 'Š':
                case 'š':
                    sb.append('s');
                    break;
                //t
                case 'ť':
                    sb.append('t');
                    break;
                //u
                case 'ü':
                case 'Ü':
                    sb.append("ue");
                    break;
                case 'Ù':
                case 'Ú':
                case 'Û':
                case 'ù':
                case 'ú':
                case 'û':
                case 'Ů':
                case 'ů':
                    sb.append('u');
                    break;
                //y
                case 'Ý':
                case 'ý':
                case 'ÿ':
                case 'Ÿ':
                    sb.append('y');
                    break;
                //r
                case 'Ř':
                case 'ř':
                    sb.append('r');
                    break;
                //z
                case 'Ž':
                case 'ž':
                    sb.append('z');
                    break;
                //d
                case 'Ð':
                case 'ð':
                case 'ď':
                    sb.append("d");
                    break;
                //b
                case 'Þ':
                case 'þ':
                    sb.append('b');
                    break;
                // ß becomes ss, a two-letter replacement like the umlauts.
                case 'ß':
                    sb.append("ss");
                    break;
                case 'ƒ':
                case 'Ƒ':
                    sb.append('f');
                    break;
                // ASCII passes through unchanged, and so do unmapped characters. ASCII capitals
                // are lowercased later, while other non-ASCII letters are then removed by
                // stripSpecialChars.
                default:
                    sb.append(c);
            }
        }

        return sb.toString();
    }

    private String replaceSpacesWithHyphens(String input) {
        // Any run of whitespace, tabs included, becomes one hyphen, so "a  b" gives "a-b".
        return input.replaceAll("(\\s)+", "-");
    }
}
