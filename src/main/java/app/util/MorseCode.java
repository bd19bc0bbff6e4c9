package app.util;

import androidx.appcompat.widget.ufeddu628u640u642_2;

import java.util.HashMap;
import java.util.StringTokenizer;

import bytetext.StringDecoder;

public final class MorseCode
{
  public static final HashMap charByMorse = new HashMap<>();

  public static final HashMap morseByChar = new HashMap<>();

  static
  {
    Character charA = 'A';
    Character charB = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, charA, 'B');
    Character charC = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, charB, 'C');
    Character charD = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, charC, 'D');
    Character charE = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, charD, 'E');
    Character charF = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, charE, 'F');
    Character charG = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, charF, 'G');
    Character charH = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, charG, 'H');
    Character charI = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, charH, 'I');
    Character charJ = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, charI, 'J');
    Character charK = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, charJ, 'K');
    Character charL = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, charK, 'L');
    Character charM = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, charL, 'M');
    Character charN = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, charM, 'N');
    Character charO = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, charN, 'O');
    Character charP = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, charO, 'P');
    Character charQ = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, charP, 'Q');
    Character charR = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, charQ, 'R');
    Character charS = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, charR, 'S');
    Character charT = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, charS, 'T');
    Character charU = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, charT, 'U');
    Character charV = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, charU, 'V');
    Character charW = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, charV, 'W');
    Character charX = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, charW, 'X');
    Character charY = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, charX, 'Y');
    Character charZ = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, charY, 'Z');
    Character char0 = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, charZ, '0');
    Character char1 = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, char0, '1');
    Character char2 = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, char1, '2');
    Character char3 = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, char2, '3');
    Character char4 = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, char3, '4');
    Character char5 = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, char4, '5');
    Character char6 = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, char5, '6');
    Character char7 = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, char6, '7');
    Character char8 = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, char7, '8');
    Character char9 = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, char8, '9');
    Character charPeriod = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, char9, '.');
    Character charComma = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, charPeriod, ',');
    Character charQuestion = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, charComma, '?');
    Character charApostrophe = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, charQuestion, '\'');
    Character charExclamation = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, charApostrophe, '!');
    Character charSlash = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, charExclamation, '/');
    Character charOpenParen = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, charSlash, '(');
    Character charCloseParen = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, charOpenParen, ')');
    Character charAmpersand = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, charCloseParen, '&');
    Character charColon = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, charAmpersand, ':');
    Character charSemicolon = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, charColon, ';');
    Character charEquals = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, charSemicolon, '=');
    Character charPlus = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, charEquals, '+');
    Character charHyphen = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, charPlus, '-');
    Character charUnderscore = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, charHyphen, '_');
    Character charQuote = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, charUnderscore, '"');
    Character charDollar = ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, charQuote, '$');
    addMapping(ufeddu628u640u642_2.ﻝبـق(new byte[]{}, new byte[]{}, charDollar, '@'),
        StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  public static void addMapping(Character character, String morse)
  {
    morseByChar.put(Integer.valueOf(character.charValue()), morse);
    charByMorse.put(morse, Integer.valueOf(character.charValue()));
  }

  public final String decode(String morse)
  {
    StringBuilder builder = new StringBuilder();
    StringTokenizer tokenizer = new StringTokenizer(morse, String.valueOf('/'));
    while (tokenizer.hasMoreTokens())
    {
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
    String upper = text.toUpperCase();
    int i = 0;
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
