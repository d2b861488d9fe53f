/*
 * Pins formatToDisplay output for whole words, one test per rule: vowel-sign reordering, reph,
 * conjunct and phala lookup, and plain character mapping.
 */
package com.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BanglaHandlerTest {
    @Test
    public void preBaseVowelSignsGoBeforeTheirCluster() {
        // ব carries ি, so "w" is written before ব's "e"; in সী the sign ী stays after its cluster,
        // giving "mx".
        assertEquals("wejvmx", BanglaHandler.formatToDisplay("বিলাসী"));
        assertEquals("‡k‡li ivwÎ", BanglaHandler.formatToDisplay("শেষের রাত্রি"));
        assertEquals("‰ngšÍx", BanglaHandler.formatToDisplay("হৈমন্তী"));
        assertEquals("mgvwß", BanglaHandler.formatToDisplay("সমাপ্তি"));
    }

    @Test
    public void splitVowelSignsGoAroundTheirCluster() {
        assertEquals("‡cv÷gv÷vi", BanglaHandler.formatToDisplay("পোস্টমাস্টার"));
        // ো splits around জ's "R", and the ঁ after it is mapped on its own as "u".
        assertEquals("‡RvuK", BanglaHandler.formatToDisplay("জোঁক"));
        assertEquals("‡gŠ", BanglaHandler.formatToDisplay("মৌ"));
    }

    @Test
    public void rephGoesAfterItsCluster() {
        // In র্ম the reph is dropped from the front and written as "©" after ম's glyph "g".
        assertEquals("Kg©", BanglaHandler.formatToDisplay("কর্ম"));
        assertEquals("KxwZ©", BanglaHandler.formatToDisplay("কীর্তি"));
    }

    @Test
    public void conjunctsAndPhalasTakeTheirGlyphs() {
        // ন্দ্র has no glyph of its own, so ন্দ is matched as the longest key ("›`"), and the
        // ra-phala after "`" takes the narrow "ª".
        assertEquals("iex›`ªbv_ VvKzi", BanglaHandler.formatToDisplay("রবীন্দ্রনাথ ঠাকুর"));
        assertEquals("kirP›`ª P‡Ævcva¨vq", BanglaHandler.formatToDisplay("শরৎচন্দ্র চট্টোপাধ্যায়"));
        assertEquals("Ck¦‡ii cÖwZØ›Øx", BanglaHandler.formatToDisplay("ঈশ্বরের প্রতিদ্বন্দ্বী"));
        // ত্ব has no conjunct glyph, so the hasanta stays as "&" between the two letters.
        assertEquals("Z&e", BanglaHandler.formatToDisplay("ত্ব"));
    }

    @Test
    public void digitsAndDandaMapAndTheRestStays() {
        assertEquals("Hello, 12|\n", BanglaHandler.formatToDisplay("Hello, ১২।\n"));
    }
}
