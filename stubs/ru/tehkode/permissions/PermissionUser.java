// PermissionsEx stand-in.
package ru.tehkode.permissions;

/**
 * PermissionsEx defines PermissionUser as a class; here it is a one-method interface, so a lambda
 * can implement it.
 */
public interface PermissionUser {
	String getPrefix(String world);
}
