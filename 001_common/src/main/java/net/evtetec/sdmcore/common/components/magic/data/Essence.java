/*
 * Immutable record pairing a name with a float value.
 */
package net.evtetec.sdmcore.common.components.magic.data;

public record Essence(String name, float value) {
}
