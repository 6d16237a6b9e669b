// Stand-in for the game's tag type, known by its numeric id.
package net.minecraft.nbt;

public record TagType<T extends Tag>(int id) {
}
