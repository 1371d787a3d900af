/*
 * Message kinds accepted by Messages; ALL is the only one.
 */
package com.elvalio.message.utils;

public enum MessageTypes {
	ALL
}
