/*
 * Declares a class with no members, so it handles nothing.
 */
package net.evtetec.sdmcore.common.events;

public class SDMLevelGenerationEvents {
}
