/*
 * Converts text to and from a code of dots and dashes with one slash after each symbol. A static
 * table, filled once when the class loads, maps each supported character to a code string in both
 * directions. The table holds codes with 0 for dot and 1 for dash: decode swaps dots and dashes to
 * 0 and 1 before looking tokens up, and encode swaps back after. Characters missing from the table
 * are written as the binary form of their code point, and decode parses unknown tokens the same
 * way.
 */
package app.util;

import java.util.HashMap;
import java.util.StringTokenizer;

import bytetext.StringDecoder;

public final class MorseCode
{
  /**
   * Keys are code strings in 0/1 form and values are Integer code points; the raw type means
   * decode must cast.
   */
  public static final HashMap charByMorse = new HashMap<>();

  /**
   * Keyed by Integer code point rather than Character so encode can look up the int code points it
   * reads from the text.
   */
  public static final HashMap morseByChar = new HashMap<>();

  /**
   * Each mapAndNext call registers the character passed in and returns the next one, so the
   * character named on each line is registered by the following line; the last mapAndNext
   * registers '$' and the closing addMapping registers '@'.
   */
  static
  {
    Character charA = 'A';
    Character charB = mapAndNext(new byte[]{}, new byte[]{}, charA, 'B');
    Character charC = mapAndNext(new byte[]{}, new byte[]{}, charB, 'C');
    Character charD = mapAndNext(new byte[]{}, new byte[]{}, charC, 'D');
    Character charE = mapAndNext(new byte[]{}, new byte[]{}, charD, 'E');
    Character charF = mapAndNext(new byte[]{}, new byte[]{}, charE, 'F');
    Character charG = mapAndNext(new byte[]{}, new byte[]{}, charF, 'G');
    Character charH = mapAndNext(new byte[]{}, new byte[]{}, charG, 'H');
    Character charI = mapAndNext(new byte[]{}, new byte[]{}, charH, 'I');
    Character charJ = mapAndNext(new byte[]{}, new byte[]{}, charI, 'J');
    Character charK = mapAndNext(new byte[]{}, new byte[]{}, charJ, 'K');
    Character charL = mapAndNext(new byte[]{}, new byte[]{}, charK, 'L');
    Character charM = mapAndNext(new byte[]{}, new byte[]{}, charL, 'M');
    Character charN = mapAndNext(new byte[]{}, new byte[]{}, charM, 'N');
    Character charO = mapAndNext(new byte[]{}, new byte[]{}, charN, 'O');
    Character charP = mapAndNext(new byte[]{}, new byte[]{}, charO, 'P');
    Character charQ = mapAndNext(new byte[]{}, new byte[]{}, charP, 'Q');
    Character charR = mapAndNext(new byte[]{}, new byte[]{}, charQ, 'R');
    Character charS = mapAndNext(new byte[]{}, new byte[]{}, charR, 'S');
    Character charT = mapAndNext(new byte[]{}, new byte[]{}, charS, 'T');
    Character charU = mapAndNext(new byte[]{}, new byte[]{}, charT, 'U');
    Character charV = mapAndNext(new byte[]{}, new byte[]{}, charU, 'V');
    Character charW = mapAndNext(new byte[]{}, new byte[]{}, charV, 'W');
    Character charX = mapAndNext(new byte[]{}, new byte[]{}, charW, 'X');
    Character charY = mapAndNext(new byte[]{}, new byte[]{}, charX, 'Y');
    Character charZ = mapAndNext(new byte[]{}, new byte[]{}, charY, 'Z');
    Character char0 = mapAndNext(new byte[]{}, new byte[]{}, charZ, '0');
    Character char1 = mapAndNext(new byte[]{}, new byte[]{}, char0, '1');
    Character char2 = mapAndNext(new byte[]{}, new byte[]{}, char1, '2');
    Character char3 = mapAndNext(new byte[]{}, new byte[]{}, char2, '3');
    Character char4 = mapAndNext(new byte[]{}, new byte[]{}, char3, '4');
    Character char5 = mapAndNext(new byte[]{}, new byte[]{}, char4, '5');
    Character char6 = mapAndNext(new byte[]{}, new byte[]{}, char5, '6');
    Character char7 = mapAndNext(new byte[]{}, new byte[]{}, char6, '7');
    Character char8 = mapAndNext(new byte[]{}, new byte[]{}, char7, '8');
    Character char9 = mapAndNext(new byte[]{}, new byte[]{}, char8, '9');
    Character charPeriod = mapAndNext(new byte[]{}, new byte[]{}, char9, '.');
    Character charComma = mapAndNext(new byte[]{}, new byte[]{}, charPeriod, ',');
    Character charQuestion = mapAndNext(new byte[]{}, new byte[]{}, charComma, '?');
    Character charApostrophe = mapAndNext(new byte[]{}, new byte[]{}, charQuestion, '\'');
    Character charExclamation = mapAndNext(new byte[]{}, new byte[]{}, charApostrophe, '!');
    Character charSlash = mapAndNext(new byte[]{}, new byte[]{}, charExclamation, '/');
    Character charOpenParen = mapAndNext(new byte[]{}, new byte[]{}, charSlash, '(');
    Character charCloseParen = mapAndNext(new byte[]{}, new byte[]{}, charOpenParen, ')');
    Character charAmpersand = mapAndNext(new byte[]{}, new byte[]{}, charCloseParen, '&');
    Character charColon = mapAndNext(new byte[]{}, new byte[]{}, charAmpersand, ':');
    Character charSemicolon = mapAndNext(new byte[]{}, new byte[]{}, charColon, ';');
    Character charEquals = mapAndNext(new byte[]{}, new byte[]{}, charSemicolon, '=');
    Character charPlus = mapAndNext(new byte[]{}, new byte[]{}, charEquals, '+');
    Character charHyphen = mapAndNext(new byte[]{}, new byte[]{}, charPlus, '-');
    Character charUnderscore = mapAndNext(new byte[]{}, new byte[]{}, charHyphen, '_');
    Character charQuote = mapAndNext(new byte[]{}, new byte[]{}, charUnderscore, '"');
    Character charDollar = mapAndNext(new byte[]{}, new byte[]{}, charQuote, '$');
    addMapping(mapAndNext(new byte[]{}, new byte[]{}, charDollar, '@'),
        StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  /**
   * A repeated character or code overwrites the earlier entry in that map only, so the two maps
   * stay inverse only while all codes are distinct.
   */
  public static void addMapping(Character character, String morse)
  {
    morseByChar.put(Integer.valueOf(character.charValue()), morse);
    charByMorse.put(morse, Integer.valueOf(character.charValue()));
  }

  /** Maps the character to its hidden Morse code and returns the next character of the table. */
  private static Character mapAndNext(byte[] data, byte[] key, Character character, char next)
  {
    addMapping(character, StringDecoder.decode(data, key));
    return Character.valueOf(next);
  }

  public final String decode(String morse)
  {
    StringBuilder builder = new StringBuilder();
    StringTokenizer tokenizer = new StringTokenizer(morse, String.valueOf('/'));
    while (tokenizer.hasMoreTokens())
    {
      // Without this swap, dotted tokens would never match the 0/1 keys in charByMorse.
      // StringTokenizer skips empty tokens, so '//' or a leading slash adds nothing.
      String token = tokenizer.nextToken().replace('.', '0').replace('-', '1');
      Integer codePoint = (Integer)charByMorse.get(token);
      if (codePoint == null)
        codePoint = Integer.valueOf(token, 2);
      builder.appendCodePoint(codePoint.intValue());
    }
    return builder.toString();
  }

  public final String encode(String text)
  {
    StringBuilder builder = new StringBuilder();
    // Uppercasing makes 'a' use the entry for 'A', so decoding gives back uppercase text.
    String upper = text.toUpperCase();
    int i = 0;
    // Walking by code point keeps a surrogate pair as one symbol.
    while (i < upper.codePointCount(0, upper.length()))
    {
      int offset = upper.offsetByCodePoints(0, i);
      int codePoint = upper.codePointAt(offset);
      String mapped = (String)morseByChar.get(Integer.valueOf(codePoint));
      String code = mapped;
      if (mapped == null)
        code = Integer.toBinaryString(codePoint);
      builder.append(code.replace('0', '.').replace('1', '-'));
      builder.append('/');
      i++;
    }
    return builder.toString();
  }
}
