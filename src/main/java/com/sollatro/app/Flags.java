/*
 * Holds a single compile-time constant switch, ENABLED, set to true.
 */
package com.sollatro.app;

public final class Flags
{
	public static final boolean ENABLED = true;
}
