/*
 * Tells whether a command label matches a name, ignoring letter case.
 */
package com.elvalio.message.utils;

public class Message {
	public static boolean name(String label, String name) {
		return label.equalsIgnoreCase(name);
	}
}
