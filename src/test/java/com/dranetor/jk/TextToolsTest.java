package com.dranetor.jk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.defaults.Rc4Cipher;
import app.util.MorseCode;

@RunWith(RobolectricTestRunner.class)
public class TextToolsTest {

    // ---- the rules the jobs rest on ----

    @Test
    public void rc4CipherMatchesKnownVectorsAndUndoesItself() throws Exception {
        assertArrayEquals(new byte[]{(byte) 0xbb, (byte) 0xf3, 0x16, (byte) 0xe8, (byte) 0xd9, 0x40, (byte) 0xaf, 0x0a, (byte) 0xd3},
                Rc4Cipher.encrypt("Plaintext".getBytes(), "Key"));
        byte[] dawn = Rc4Cipher.encrypt("Attack at dawn".getBytes(), "Secret");
        assertEquals(0x45, dawn[0] & 0xff);
        assertEquals(0xf5, dawn[dawn.length - 1] & 0xff);
        assertEquals("Attack at dawn", new String(Rc4Cipher.encrypt(dawn, "Secret")));
        // a named charset maps each byte to one char; an empty one is the platform default
        String latin = Rc4Cipher.encryptString("Plaintext", "Key", "ISO-8859-1");
        assertEquals(9, latin.length());
        assertEquals(0xbb, latin.charAt(0));
        assertEquals(new String(Rc4Cipher.encrypt("Plaintext".getBytes(), "Key")), Rc4Cipher.encryptString("Plaintext", "Key", ""));
    }

    @Test
    public void morseCodeWritesUnlistedCharactersInBinaryAndReadsThemBack() {
        MorseCode morse = new MorseCode();
        assertEquals("-..---...-.--.-/--..-.--....---/", morse.encode("中文"));
        assertEquals("中文", morse.decode("-..---...-.--.-/--..-.--....---/"));
    }

    @Test(expected = NumberFormatException.class)
    public void morseCodeRefusesAnUnknownSign() {
        new MorseCode().decode("x/");
    }
}
