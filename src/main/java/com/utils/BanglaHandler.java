package com.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns Unicode Bangla into the SutonnyMJ (Bijoy) encoding, for Android versions that cannot draw
 * Unicode Bangla. SutonnyMJ keeps its glyphs at Latin code points and is drawn in visual order, so
 * the pre-base vowel signs go before their consonant cluster and reph goes after it. Anything that
 * is not Bangla is left as it is.
 */
public class BanglaHandler {
	/**
	 * Entries come in pairs: a Unicode letter at an even index and its SutonnyMJ glyph right after
	 * it. An odd length would make the static block throw when the class loads.
	 */
	private static final String[] LETTERS = { "অ", "A", "আ", "Av", "ই", "B", "ঈ", "C", "উ", "D",
			"ঊ", "E", "ঋ", "F", "এ", "G", "ঐ", "H", "ও", "I", "ঔ", "J", "ক", "K", "খ", "L", "গ", "M",
			"ঘ", "N", "ঙ", "O", "চ", "P", "ছ", "Q", "জ", "R", "ঝ", "S", "ঞ", "T", "ট", "U", "ঠ", "V",
			"ড", "W", "ঢ", "X", "ণ", "Y", "ত", "Z", "থ", "_", "দ", "`", "ধ", "a", "ন", "b", "প", "c",
			"ফ", "d", "ব", "e", "ভ", "f", "ম", "g", "য", "h", "র", "i", "ল", "j", "শ", "k", "ষ", "l",
			"স", "m", "হ", "n", "\u09DC", "o", "\u09DD", "p", "\u09DF", "q", "ৎ", "r", "ং", "s", "ঃ", "t", "ঁ", "u",
			"া", "v", "ি", "w", "ী", "x", "ু", "z", "ূ", "~", "ৃ", "…", "ে", "‡", "ৈ", "‰", "্", "&",
			"।", "|" };

	/** Conjuncts that SutonnyMJ draws with glyphs of their own; others are written with hasanta. */
	private static final String[] CONJUNCTS = { "ক্ক", "°", "ক্ত", "³", "ক্ষ", "¶", "ক্র", "µ",
			"ঙ্ক", "¼", "ঙ্গ", "½", "চ্চ", "”P", "চ্ছ", "”Q", "জ্ঞ", "Á", "ঞ্চ", "Â", "ঞ্জ", "Ä",
			"ট্ট", "Æ", "ত্ত", "Ë", "ত্র", "Î", "দ্দ", "Ï", "দ্ধ", "×", "দ্ব", "Ø", "দ্ম", "Ù",
			"ন্ট", "›U", "ন্ড", "Û", "ন্ত", "šÍ", "ন্দ", "›`", "ন্দ্ব", "›Ø", "ন্ধ", "Ü", "প্ত", "ß",
			"প্প", "à", "ব্দ", "ã", "ভ্র", "å", "ম্প", "¤ú", "ম্ব", "¤^", "ল্প", "í", "শ্চ", "ð",
			"শ্ব", "k¦", "ষ্ট", "ó", "ষ্ঠ", "ô", "ষ্ণ", "ò", "স্ক", "¯‹", "স্ট", "÷", "স্ত", "¯Í",
			"স্থ", "¯’", "স্ম", "¯§", "হ্ম", "þ" };

	/**
	 * Holds single letters and conjuncts together. The longest key, ন্দ্ব, has 5 chars, which is
	 * why cluster() looks ahead at most 5.
	 */
	private static final Map<String, String> GLYPHS = new HashMap<String, String>();

	static {
		for (int i = 0; i < LETTERS.length; i += 2)
			GLYPHS.put(LETTERS[i], LETTERS[i + 1]);
		for (int i = 0; i < CONJUNCTS.length; i += 2)
			GLYPHS.put(CONJUNCTS[i], CONJUNCTS[i + 1]);
	}

	/**
	 * A null text throws a NullPointerException at the first replace. Empty text gives "".
	 */
	public static String formatToDisplay(String text) {
		// Consonant + nukta is written as the single letter that SutonnyMJ has for it.
		text = text.replace("\u09AF\u09BC", "\u09DF").replace("\u09A1\u09BC", "\u09DC")
				.replace("\u09A2\u09BC", "\u09DD");
		StringBuilder out = new StringBuilder();
		int i = 0;
		while (i < text.length()) {
			if (!isConsonant(text.charAt(i))) {
				out.append(letter(text.charAt(i)));
				i++;
				continue;
			}
			// Reph: র্ before a consonant is drawn after the cluster.
			boolean reph = text.startsWith("র্", i) && i + 2 < text.length()
					&& isConsonant(text.charAt(i + 2));
			// With a reph, the two chars র্ are skipped. The reph mark is written after the
			// cluster, so কর্ম gives "Kg©".
			int start = reph ? i + 2 : i;
			int end = start + 1;
			// Each hasanta + consonant pair extends the cluster. A hasanta with no consonant after
			// it is left outside and written as "&" on its own.
			while (end + 1 < text.length() && text.charAt(end) == '্' && isConsonant(text.charAt(end + 1)))
				end += 2;
			String before = "", after = "";
			// The char after the cluster decides the vowel sign. At the end of the text a space
			// stands in, so no sign is chosen.
			switch (end < text.length() ? text.charAt(end) : ' ') {
			case 'ি':
				before = "w";
				break;
			case 'ে':
				before = "‡";
				break;
			case 'ৈ':
				before = "‰";
				break;
			case 'ো':
				before = "‡";
				after = "v";
				break;
			case 'ৌ':
				before = "‡";
				after = "Š";
				break;
			default:
				break;
			}
			// The order is pre-base sign, cluster, reph, then the second half of ো/ৌ. For example
			// কীর্তি gives "Kx" + "w" + "Z" + "©".
			out.append(before).append(cluster(text.substring(start, end))).append(reph ? "©" : "").append(after);
			// A vowel sign that was placed is consumed here. Any other char at end, such as া, is
			// handled by the next pass as a non-consonant.
			i = before.length() > 0 ? end + 1 : end;
		}
		return out.toString();
	}

	private static String cluster(String s) {
		StringBuilder out = new StringBuilder();
		int i = 0;
		while (i < s.length()) {
			// The longest conjunct that starts here wins.
			int end = Math.min(s.length(), i + 5);
			// Single chars are never looked up here. They fall through to ্য, ্র or letter().
			while (end > i + 1 && !GLYPHS.containsKey(s.substring(i, end)))
				end--;
			if (end > i + 1) {
				out.append(GLYPHS.get(s.substring(i, end)));
				i = end;
			} else if (s.startsWith("্য", i)) {
				out.append("¨");
				i += 2;
			} else if (s.startsWith("্র", i)) {
				// Ra-phala has a narrow form under দ and a wide one elsewhere.
				out.append(out.charAt(out.length() - 1) == '`' ? "ª" : "Ö");
				i += 2;
			} else {
				out.append(letter(s.charAt(i)));
				i++;
			}
		}
		return out.toString();
	}

	private static String letter(char c) {
		// Bangla digits are contiguous, so ১২ becomes "12".
		if (c >= '০' && c <= '৯')
			return String.valueOf((char) ('0' + c - '০'));
		String glyph = GLYPHS.get(String.valueOf(c));
		// Chars with no glyph, such as Latin letters and newlines, pass through unchanged.
		return glyph != null ? glyph : String.valueOf(c);
	}

	private static boolean isConsonant(char c) {
		// ড়, ঢ় and য় count as consonants, so they join clusters and take vowel signs.
		return (c >= 'ক' && c <= 'হ') || (c >= '\u09DC' && c <= '\u09DF');
	}
}
