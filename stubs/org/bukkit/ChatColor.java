// Bukkit stand-in.
package org.bukkit;

/**
 * Swaps the alternate character for the section sign but keeps the code letter's case, unlike
 * Bukkit, which lowercases it.
 */
public class ChatColor{
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate){
		return textToTranslate.replaceAll(java.util.regex.Pattern.quote("" + altColorChar) + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
	}
}
